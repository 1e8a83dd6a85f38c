// Stands in for rxhttp's JsonParam: the parameters are sent as one JSON object, built by the
// converter the request carries.
package rxhttp.wrapper.param;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class JsonParam extends Param {
    public JsonParam(String url, String method) {
        super(method, url);
    }

    /** The JSON object's fields, in the order they were added. */
    public LinkedHashMap<String, Object> getBody() {
        return params;
    }

    @Override
    protected RequestBody buildBody(JsonBodyBuilder json) {
        try {
            return json.build(params);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
