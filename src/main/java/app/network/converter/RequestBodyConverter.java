/*
 * Contract for turning ordered request parameters into an OkHttp body, and a response body into an
 * object of a given type.
 */
package app.network.converter;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface RequestBodyConverter {
    RequestBody buildRequestBody(LinkedHashMap<String,Object> params) throws IOException;
    Object parseResponse(ResponseBody body, java.lang.reflect.Type type,boolean specialDecrypt) throws IOException;
}
