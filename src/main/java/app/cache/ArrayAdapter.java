package app.cache;

/**
 * Describes one primitive array type for an array pool: its length, how to allocate it, the
 * bytes per element and a log tag.
 */
public interface ArrayAdapter<T> {

    int getLength(Object array);

    Object newArray(int length);

    int getBytesPerElement();

    String getTag();
}
