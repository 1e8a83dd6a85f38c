// Stands in for rxhttp's FormParam: a form-encoded body, or a multipart body once a multipart
// type or a part is set. The app's upload code reads and writes the multipart type and the parts
// list directly.
package rxhttp.wrapper.param;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormParam extends Param {
    /** Multipart type (for example MultipartBody.FORM); null for a url-encoded form. */
    public MediaType multiType;
    /** Multipart parts sent after the plain fields; created by the caller when first needed. */
    public List<MultipartBody.Part> partList;

    public FormParam(String url, String method) {
        super(method, url);
    }

    public boolean isMultipart() {
        return multiType != null || (partList != null && !partList.isEmpty());
    }

    @Override
    protected RequestBody buildBody(JsonBodyBuilder json) {
        if (isMultipart()) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(multiType != null ? multiType : MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), valueText(e.getValue()));
            }
            if (partList != null) {
                for (MultipartBody.Part part : partList) builder.addPart(part);
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.add(e.getKey(), valueText(e.getValue()));
        }
        return builder.build();
    }
}
