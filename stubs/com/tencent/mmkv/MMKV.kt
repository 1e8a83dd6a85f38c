// Stand-in for Tencent MMKV (com.tencent:mmkv). The real library needs its Android-only native
// libmmkv.so; this one keeps each MMKV id in its own android SharedPreferences file
// ("mmkv_<id>"). Parcelables are stored as Base64 of their Parcel bytes. Only the members this app
// calls are here.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = put { putBoolean(key, value) }

    fun encode(key: String, value: Int): Boolean = put { putInt(key, value) }

    fun encode(key: String, value: Long): Boolean = put { putLong(key, value) }

    fun encode(key: String, value: Float): Boolean = put { putFloat(key, value) }

    fun encode(key: String, value: Double): Boolean = put { putLong(key, java.lang.Double.doubleToRawLongBits(value)) }

    fun encode(key: String, value: String?): Boolean =
        put { if (value == null) remove(key) else putString(key, value) }

    fun encode(key: String, value: ByteArray?): Boolean =
        put { if (value == null) remove(key) else putString(key, Base64.encodeToString(value, Base64.NO_WRAP)) }

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put { remove(key) }
        val parcel = Parcel.obtain()
        return try {
            value.writeToParcel(parcel, 0)
            val bytes = parcel.marshall()
            put { putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)) }
        } finally {
            parcel.recycle()
        }
    }

    fun encode(key: String, value: Set<String>?): Boolean =
        put { if (value == null) remove(key) else putStringSet(key, HashSet(value)) }

    /** A copy of the stored set (free to change), or [defaultValue] when none is stored. */
    fun decodeStringSet(key: String, defaultValue: Set<String>?): Set<String>? =
        read(defaultValue) { prefs.getStringSet(key, null)?.let { HashSet(it) } ?: defaultValue }

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        read(defaultValue) { prefs.getBoolean(key, defaultValue) }

    fun decodeInt(key: String, defaultValue: Int = 0): Int = read(defaultValue) { prefs.getInt(key, defaultValue) }

    fun decodeLong(key: String, defaultValue: Long = 0L): Long = read(defaultValue) { prefs.getLong(key, defaultValue) }

    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = read(defaultValue) { prefs.getFloat(key, defaultValue) }

    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double =
        if (!prefs.contains(key)) defaultValue
        else read(defaultValue) { java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) }

    fun decodeString(key: String): String? = decodeString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? =
        read(defaultValue) { prefs.getString(key, defaultValue) }

    fun decodeBytes(key: String): ByteArray? =
        read(null) { prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? = decodeParcelable(key, tClass, null)

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T?): T? {
        val text = read<String?>(null) { prefs.getString(key, null) } ?: return defaultValue
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        } finally {
            parcel.recycle()
        }
    }

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun removeValueForKey(key: String) {
        put { remove(key) }
    }

    fun clearAll() {
        put { clear() }
    }

    /**
     * Each write ends in commit(), which writes the whole SharedPreferences file to disk on the
     * calling thread, the main thread included, and returns whether the write succeeded. MMKV
     * itself writes into a memory-mapped file instead.
     */
    private inline fun put(block: SharedPreferences.Editor.() -> Unit): Boolean {
        val editor = prefs.edit()
        editor.block()
        return editor.commit()
    }

    /** A value stored under another type reads as the default, as in MMKV. */
    private inline fun <T> read(defaultValue: T, block: () -> T): T =
        try {
            block()
        } catch (e: ClassCastException) {
            defaultValue
        }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"
        private var appContext: Context? = null
        private val instances = HashMap<String, MMKV>()

        /** Remembers the application context and returns the storage folder. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            // The returned folder is never created or used here, because the values live in
            // SharedPreferences files. MMKV creates this folder and keeps its files in it.
            return appContext!!.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV? = mmkvWithID(DEFAULT_ID)

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val context = appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            synchronized(instances) {
                return instances.getOrPut(mmapID) {
                    MMKV(context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
                }
            }
        }
    }
}
