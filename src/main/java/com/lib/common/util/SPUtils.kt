/*
 * Stores and reads values in one of two KeyValueStore instances, a per-user one and a global one,
 * chosen by isGlobal through getMmkv and each created only on first use. putValue writes
 * Parcelables through the store's mmkv encode, values whose class simple name is a listed boxed
 * type through putPrimitive, and anything else as a fastjson string. getStoredValue reverses this
 * by inspecting the default value's class: Parcelables go to decodeParcelable, listed types to
 * getPrimitive, and others are parsed from JSON into the default's class. The getValue overloads
 * and getGlobalValue only fix the store and cast the result.
 */
package com.lib.common.util

import android.os.Parcelable
import com.alibaba.fastjson.JSON
import storagepkg.KeyValueStore
import java.io.Serializable

object SPUtils {

    private val userMmkvHolder = lazy { KeyValueStore("app_mmkv_storage") }
    private val globalMmkvHolder = lazy { KeyValueStore("app_mmkv_storage_global") }

    fun putValue(key: String, isGlobal: Boolean, data: Any?): Boolean {
        // A null value writes nothing and reports false; it does not clear an existing key.
        if (data == null) return false

        val store = getMmkv(isGlobal)
        return try {
            when (data) {
                is android.os.Parcelable -> store.mmkv.encode(key, data)
                else -> {
                    // Matching is by simple class name, so a Kotlin Int passed as Any is
                    // java.lang.Integer and matches "Integer", while a data class falls through to
                    // JSON.
                    val type = data.javaClass.simpleName ?: ""
                    when (type) {
                        "Integer", "Long", "Float", "Boolean", "Double", "String", "ByteArray" -> store.putPrimitive(
                            data,
                            key
                        )
                        else -> store.putPrimitive(JSON.toJSONString(data), key)
                    }
                }
            }
            // True means only that no exception was thrown; the result of the encode call is
            // discarded.
            true
        } catch (_: Exception) {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> getValue(defaultValue: T, key: String): T = getStoredValue(
        key = key,
        isGlobal = false,
        defaultValue = defaultValue
    ) as T

    /** [key] in the global or the user store, [defaultValue] when nothing is stored there. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> getValue(key: String, isGlobal: Boolean, defaultValue: T): T =
        getStoredValue(key, isGlobal, defaultValue) as T

    /**
     * The default is cast to Serializable, so a default that is not Serializable throws
     * ClassCastException here.
     */
    fun getGlobalValue(defaultValue: Any, key: String): Any = getStoredValue(
        key = key,
        isGlobal = true,
        defaultValue = defaultValue as Serializable
    )

    /**
     * Only the user store is touched; a key in the global store stays.
     */
    fun removeValue(key: String) {
        getMmkv(isGlobal = false).mmkv.removeValueForKey(key)
    }

    fun getParcelable(clazz: Class<out Parcelable>, key: String, isGlobal: Boolean = false): android.os.Parcelable? =
        getMmkv(isGlobal).mmkv.decodeParcelable(key, clazz)

    fun getMmkv(isGlobal: Boolean): KeyValueStore =
        if (isGlobal) globalMmkvHolder.value else userMmkvHolder.value

    fun getStoredValue(key: String, isGlobal: Boolean, defaultValue: Serializable): Any {
        val store = getMmkv(isGlobal)
        val type = defaultValue.javaClass.simpleName ?: ""

        return try {
            when {
                defaultValue is android.os.Parcelable -> getParcelable((defaultValue as Parcelable).javaClass, key, isGlobal)
                type == "Integer" || type == "Long" || type == "Float" || type == "Boolean" || type == "Double" || type == "String" ->
                    store.getPrimitive(defaultValue, key)
                else -> {
                    val jsonStr = store.mmkv.decodeString(key, "")
                    // Parsed objects are returned as-is, even when parsing yields null
                    return if (jsonStr.isNullOrBlank()) defaultValue else JSON.parseObject(jsonStr, defaultValue.javaClass)
                }
            }
        } catch (e: Exception) {
            // Any exception from the branches is printed and turned into null, and a null
            // Parcelable read also lands on the trailing elvis, so both end as defaultValue.
            e.printStackTrace()
            null
        } ?: defaultValue
    }
}
