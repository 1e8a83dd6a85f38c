// Stands in for rxhttp's Param (rxhttp.wrapper.param.Param): the method, URL, parameters and
// headers of one request, turned into an OkHttp Request by its subclasses.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param {
    protected final String method;
    protected String url;
    protected final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected Param(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void add(String key, Object value) {
        params.put(key, value);
    }

    public void addAll(Map<String, ?> map) {
        params.putAll(map);
    }

    public void addHeader(String key, String value) {
        headers.add(key, value);
    }

    public LinkedHashMap<String, Object> getParams() {
        return params;
    }

    /** The body of the request, or null for a request that sends its parameters in the URL. */
    protected abstract RequestBody buildBody(JsonBodyBuilder json);

    /** Builds the JSON body of a request (the converter the request is tagged with). */
    public interface JsonBodyBuilder {
        RequestBody build(LinkedHashMap<String, Object> params) throws java.io.IOException;
    }

    protected HttpUrl buildUrl() {
        return HttpUrl.get(url);
    }

    public Request.Builder buildRequest(JsonBodyBuilder json) {
        return new Request.Builder()
                .url(buildUrl())
                .headers(headers.build())
                .method(method, buildBody(json));
    }

    /** Parameter values as they go into a query string or a form field. */
    static String valueText(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
