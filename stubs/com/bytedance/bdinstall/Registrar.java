// Stand-in for ByteDance bdinstall (com.bytedance.bdinstall), written from its callers (a copied
// install manager): it registers no device and reports nothing.
package com.bytedance.bdinstall;

public interface Registrar {
    void register(String token, Config config);
}
