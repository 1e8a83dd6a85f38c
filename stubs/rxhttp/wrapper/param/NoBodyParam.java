// Stands in for rxhttp's NoBodyParam: a GET (or other body-less) request whose parameters go
// into the query string.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class NoBodyParam extends Param {
    public NoBodyParam(String url, String method) {
        super(method, url);
    }

    @Override
    protected HttpUrl buildUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), valueText(e.getValue()));
        }
        return builder.build();
    }

    @Override
    protected RequestBody buildBody(JsonBodyBuilder json) {
        return null;
    }
}
