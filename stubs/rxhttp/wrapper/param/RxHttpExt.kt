// Stands in for the extension functions that rxhttp's annotation processor generates for the
// app's own response parser (com.lib.base_module.api.ResParser): toResponse<T>() (and RxHttp.awaitResponse<T>()).
package rxhttp.wrapper.param

import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The request, parsed by ResParser into T; an OkResponse<X> target is parsed as X and wrapped with
 * the raw response.
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
inline fun <reified T> RxHttp.toResponse(): AwaitImpl<T> {
    val type = typeOf<T>().javaType
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0) ?: type
    val parser = AppBindings.responseParser(actualType)
    val actualParser: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
    return AwaitImpl(this, actualParser as Parser<T>)
}
