/*
 * Holds four alternative lists of ad configurations and chooses which one to search from
 * ABTestPresenter.resolveAdStyle(), checked on every lookup. A lookup returns the first matching
 * entry, or null. Parceling writes each list as a count followed by its items.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import com.jz.jzdj.app.presenter.ABTestPresenter

data class AdConfigBigBean(
    private val list: List<AdConfigBean> = emptyList(),
    private val new_list: List<AdConfigBean> = emptyList(),
    private val new_c_list: List<AdConfigBean> = emptyList(),
    private val new_d_list: List<AdConfigBean> = emptyList()
) : Parcelable {

    /**
     * Example: if resolveAdStyle() returns 2, only new_c_list is searched; any value other than 1,
     * 2 or 3 falls back to list.
     */
    fun getAdConfigBeanByTrigger(trigger: Int): AdConfigBean? {
        val style = ABTestPresenter.resolveAdStyle()
        return when (style) {
            1 -> new_list.find { trigger == it.trigger }
            2 -> new_c_list.find { trigger == it.trigger }
            3 -> new_d_list.find { trigger == it.trigger }
            else -> list.find { trigger == it.trigger }
        }
    }

    /**
     * Uses the same style-to-list mapping as getAdConfigBeanByTrigger, but an entry must match
     * both trigger and type.
     */
    fun getAdConfigBeanByTriggerAndType(trigger: Int, type: Int): AdConfigBean? {
        val style = ABTestPresenter.resolveAdStyle()
        return when (style) {
            1 -> new_list.find { trigger == it.trigger && type == it.type }
            2 -> new_c_list.find { trigger == it.trigger && type == it.type }
            3 -> new_d_list.find { trigger == it.trigger && type == it.type }
            else -> list.find { trigger == it.trigger && type == it.type }
        }
    }

    /**
     * True only when all four lists are empty, whatever the current style, so false here can still
     * mean lookups return null for the active style.
     */
    fun isEmpty(): Boolean {
        return new_c_list.isEmpty() && new_d_list.isEmpty() && new_list.isEmpty() && list.isEmpty()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes before the items so the reader knows where one list ends and the next
        // begins.
        out.writeInt(list.size)
        list.forEach { item -> item.writeToParcel(out, flags) }
        
        out.writeInt(new_list.size)
        new_list.forEach { item -> item.writeToParcel(out, flags) }
        
        out.writeInt(new_c_list.size)
        new_c_list.forEach { item -> item.writeToParcel(out, flags) }
        
        out.writeInt(new_d_list.size)
        new_d_list.forEach { item -> item.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfigBigBean> = object : Parcelable.Creator<AdConfigBigBean> {
            
            override fun createFromParcel(parcel: Parcel): AdConfigBigBean {
                // MutableList(n) runs its initializer n times in order, each run consuming one
                // AdConfigBean; a count of zero gives an empty list.
                val list = MutableList(parcel.readInt()) { AdConfigBean.CREATOR.createFromParcel(parcel) }
                val newList = MutableList(parcel.readInt()) { AdConfigBean.CREATOR.createFromParcel(parcel) }
                val newCList = MutableList(parcel.readInt()) { AdConfigBean.CREATOR.createFromParcel(parcel) }
                val newDList = MutableList(parcel.readInt()) { AdConfigBean.CREATOR.createFromParcel(parcel) }
                
                return AdConfigBigBean(list, newList, newCList, newDList)
            }

            override fun newArray(size: Int): Array<AdConfigBigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
