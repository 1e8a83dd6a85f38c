// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// a source made of direct URLs (vid plus URL items with cache keys).
package com.ss.ttvideoengine.source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a source from a vid and URL items through nested builders; build copies the builder's
 * item list into an unmodifiable list, so later addItem calls don't change a built source, and
 * firstUrl skips null items and null URLs.
 */
public final class DirectUrlSource {
    private final String vid;
    private final List<UrlItem> items;

    DirectUrlSource(Builder b) {
        vid = b.vid;
        items = Collections.unmodifiableList(new ArrayList<>(b.items));
    }

    /** The first URL, or null when there is none. */
    public String firstUrl() {
        for (UrlItem item : items) {
            if (item != null && item.getUrl() != null) {
                return item.getUrl();
            }
        }
        return null;
    }

    public static final class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(this);
        }
    }

    public static final class UrlItem {
        private final String url;
        private final String cacheKey;

        UrlItem(Builder b) {
            url = b.url;
            cacheKey = b.cacheKey;
        }

        public String getUrl() {
            return url;
        }

        public static final class Builder {
            private String url;
            private String cacheKey;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(this);
            }
        }
    }
}
