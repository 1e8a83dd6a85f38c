// Stand-in for the multi-type list adapter library's item entity interface (adapter.ItemEntity),
// written from its caller (TestHistoryTitleBean): a row model that tells the adapter its view type.
package adapter

interface ItemEntity {
    /** The view type the adapter uses for this row. */
    fun getItemType(): Int
}
