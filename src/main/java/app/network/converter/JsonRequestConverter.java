/*
 * Request body converter that also fixes the JSON media type constant.
 */
package app.network.converter;

import okhttp3.MediaType;

public interface JsonRequestConverter extends RequestBodyConverter {
    MediaType JSON_MEDIA_TYPE=MediaType.get("application/json; charset=UTF-8");
}
