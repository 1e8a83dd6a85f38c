/*
 * Adapts byte[] to ArrayAdapter. It creates arrays of a given length, reads a length by casting,
 * and reports 1 byte per element, so the length is the byte size.
 */
package app.cache;

public final class ByteArrayAdapter implements ArrayAdapter<byte[]> {
    public ByteArrayAdapter (){
    }

    @Override
    public final int getLength(Object array) {
        return ((byte[])array).length;
    }

    @Override
    public final Object newArray(int length) {
        return new byte[length];
    }

    @Override
    public final int getBytesPerElement() {
        return 1;
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }
}
