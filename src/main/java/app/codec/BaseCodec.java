/*
 * Collects the output of an encoder whose per-byte work is left to subclasses in isInAlphabet and
 * process. encode clears all state and passes the whole input to process. It then calls process a
 * second time with -1 and copies the produced bytes, buffer from readPos up to pos, into an array
 * of exact size through readResults. The fields are shared mutable state, so an instance can run
 * only one encode at a time. Every method switches on mode, but each switch has only a default
 * arm, so the mode value never changes what runs.
 */
package app.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class BaseCodec {

    /**
     * Holds produced output from index readPos up to pos. It is null before the first allocation
     * and again after readResults has drained everything.
     */
    public byte[] buffer;
    public int pos;
    public int readPos;

    /**
     * Only reset touches these two fields in this class, setting them to 0 and false.
     */
    public int currentLinePos;
    public boolean eof;

    /**
     * Takes the lineLength argument. lineSeparatorLength is not stored.
     */
    public final int mode;

    public BaseCodec(int lineSeparatorLength, int lineLength) {
        super();
        this.mode = lineLength;
    }

    public abstract boolean isInAlphabet(byte octet);

    public abstract void process(byte[] in, int inAvail);

    public final int available() {
        switch (mode) {
            case 0:
            default:
                return buffer != null ? pos - readPos : 0;
        }
    }

    /**
     * Returns true at the first byte that has value 61 or that the subclass accepts as alphabet,
     * and false for an empty array.
     */
    public final boolean containsAlphabetOrPad(final byte[] arrayOctet) {
        switch (mode) {
            case 0:
            default:
                for (byte b : arrayOctet) {
                    if (61 == b || isInAlphabet(b)) {
                        return true;
                    }
                }
                return false;
        }
    }


    public final byte[] encodeString(String obj) {
        switch (mode) {
            case 0:
            default:
                Charset charset = StandardCharsets.UTF_8;
                return encode(obj != null ? obj.getBytes(charset) : null);
        }
    }


    public final byte[] encode(byte[] pArray) {
        switch (mode) {
            case 0:
            default:
                // Clears state from any earlier call, so output from an earlier run cannot leak
                // into this result.
                reset();
                if (pArray != null && pArray.length != 0) {
                    process(pArray, pArray.length);
                    // The second call passes -1 as inAvail after the full data has been given. The
                    // array size below is read only after this call.
                    process(pArray, -1);
                    byte[] buf = new byte[pos];
                    readResults(buf, buf.length);
                    return buf;
                }
                // Null and zero-length input come back as the same reference and are not encoded.
                return pArray;
        }
    }


    public final void ensureCapacity(int bufferResizeIncrement) {
        switch (mode) {
            case 0:
            default:
                // Calls resizeBuffer once, so a buffer of 8192 bytes with pos 8190 and an
                // increment of 4 grows to 16384.
                if (buffer == null || buffer.length < pos + bufferResizeIncrement) {
                    resizeBuffer();
                    return;
                }
                return;
        }
    }

    public final void readResults(byte[] b, int bPos) {
        switch (mode) {
            case 0:
            default:
                if (buffer != null) {
                    // Copies at most bPos bytes. With pos 10, readPos 4 and bPos 3, it copies 3
                    // bytes and readPos becomes 7.
                    final int len = Math.min(available(), bPos);
                    System.arraycopy(buffer, readPos, b, 0, len);
                    readPos += len;
                    // When every produced byte has been read, the buffer is dropped and available
                    // then reports 0.
                    if (readPos >= pos) {
                        buffer = null;
                    }
                }
                break;
        }
    }

    public final void reset() {
        switch (mode) {
            case 0:
            default:
                buffer = null;
                pos = 0;
                readPos = 0;
                currentLinePos = 0;
                eof = false;
                break;
        }
    }

    public final void resizeBuffer() {
        switch (mode) {
            case 0:
            default:
                // The first allocation is 8192 bytes and resets both positions. Each later call
                // doubles the length and keeps the existing contents.
                if (buffer == null) {
                    buffer = new byte[8192];
                    pos = 0;
                    readPos = 0;
                } else {
                    byte[] b = new byte[buffer.length * 2];
                    System.arraycopy(buffer, 0, b, 0, buffer.length);
                    buffer = b;
                }
                break;
        }
    }
}
