/*
 * Declares an object pool with poll, sized get, put, clear and trimming.
 */
package app.cache;

/**
 * Object Pool
 */
public interface ObjectPool{

    Object poll();

    <T> T  get(int size, Class<T> elementType);

    <T> void put(T value);

    void clear();

    void trimMemory(int level);
}
