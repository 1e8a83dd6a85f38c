// Stand-in for the outside security SDK's encoded string table (package ms.bz.bd.install), written
// from its callers. The table is not part of this build and nothing is decoded: every lookup
// answers null ("not available").
package ms.bz.bd.install;

public final class StringDecoder {
    private StringDecoder() {}

    public static Object decode(int key, int index, long seed, String extra, byte[] data) {
        return null;
    }
}
