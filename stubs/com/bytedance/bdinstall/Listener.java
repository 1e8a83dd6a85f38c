// Stand-in for ByteDance bdinstall (com.bytedance.bdinstall), written from its callers (a copied
// install manager): it registers no device and reports nothing.
package com.bytedance.bdinstall;

import org.json.JSONObject;

public interface Listener {
    void onEvent(String event, JSONObject data);
}
