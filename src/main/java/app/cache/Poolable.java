package app.cache;

/**
 * A pool key that can go back to its pool once it is no longer used.
 */
public interface Poolable {

    void recycle();
}
