/*
 * Contract for a Bitmap reuse pool. get and getDirty must return a non-null bitmap of the
 * requested size and config.
 */
package app.cache;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Bitmap 复用池
 */
public interface BitmapPool {

    void put(Bitmap bitmap);

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clear();

    void trimMemory(int level);
}
