// Stand-in for the phone maker's push-service SDK (mcs), written from its caller (AppUtils2): one
// statistics record, sent as its text value.
package mcs.model

class StatisticItem(private val text: String) {
    fun value(): String = text
}
