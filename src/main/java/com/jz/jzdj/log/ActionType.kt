/*
 * Enumerates event kinds, each with the type string it is reported under.
 */
package com.jz.jzdj.log

enum class ActionType(val type: kotlin.String) {

    EVENT_TYPE_CLICK("click"),

    EVENT_TYPE_SHOW("exposure"),

    EVENT_TYPE_ACTION("stay")

}
