/*
 * Wraps one default-configured Gson instance in a public, mutable field.
 */
package app.json;

import com.google.gson.Gson;

public final class JsonHelper {
    public Gson gson=new Gson();
}
