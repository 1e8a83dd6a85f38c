// Stand-in for ByteDance AppLog (com.bytedance.applog), written from its callers: it accepts its
// calls and records nothing; the report region is kept as given.
package com.bytedance.applog;

public final class UriConfig {
    private final int region;

    private UriConfig(int region) {
        this.region = region;
    }

    public static UriConfig createUriConfig(int region) {
        return new UriConfig(region);
    }
}
