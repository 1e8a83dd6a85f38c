// Stands in for what rxhttp's annotation processor wires from the app's annotations into the
// generated RxHttp code: the default domain (NetUrl.DEV_URL) and the app's response parser
// (com.lib.base_module.api.ResParser). They are looked up by name at run time, so these stubs
// compile on their own while the app's classes are still being joined.
package rxhttp.wrapper.param

import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

object AppBindings {
    private const val NET_URL = "com.lib.base_module.api.NetUrl"
    private const val RES_PARSER = "com.lib.base_module.api.ResParser"

    /** NetUrl.DEV_URL, read at each request, so a value set at start is used. */
    @JvmStatic
    fun defaultDomain(): String {
        val netUrl = Class.forName(NET_URL)
        val instance = netUrl.getField("INSTANCE").get(null)
        return netUrl.getMethod("getDEV_URL").invoke(instance) as String
    }

    /** A new ResParser for [type]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun responseParser(type: Type): Parser<Any> =
        Class.forName(RES_PARSER).getConstructor(Type::class.java).newInstance(type) as Parser<Any>
}
