/*
 * Adapts int[] to ArrayAdapter. It creates and measures arrays by casting and reports 4 bytes per
 * element, so 256 elements are 1024 bytes.
 */
package app.cache;

public final class IntArrayAdapter implements ArrayAdapter<int[]> {
    public IntArrayAdapter (){
    }

    @Override
    public final int getLength(Object array) {
        return ((int[])array).length;
    }

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }

    @Override
    public final int getBytesPerElement() {
        return 4;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }
}
