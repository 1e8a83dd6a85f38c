/*
 * A pool that keeps nothing. get and getDirty always allocate a fresh Bitmap, and put recycles the
 * bitmap at once, so the caller cannot draw it afterwards. clear and trimMemory do nothing.
 */
package app.cache;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class NoOpBitmapPool implements BitmapPool {
    public NoOpBitmapPool() {
    }

    @NonNull
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @NonNull
    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }


    @Override
    public final void clear() {
    }

    @Override
    public final  void trimMemory(int level) {
        {
        }
    }
}
