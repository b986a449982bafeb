/*
 * Accumulates encoded bytes in a heap ByteBuffer that grows in steps of chunkSize. Every write
 * goes through ensureCapacity, so the written content is always bytes 0 up to position of the
 * current backing array, which matchesPrefix and toString read directly.
 */
package app.encoding;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import static java.nio.charset.StandardCharsets.US_ASCII;

public final class BufferWriter {
    public static final byte[] NULL_BYTES = "null".getBytes(US_ASCII);
    public final Charset charset;
    public int chunkSize;
    public ByteBuffer buffer;

    /**
     * Returns the smallest multiple of stride strictly above value, or stride when value is below
     * it; e.g. 40 with stride 32 gives 32*(72/32)=64, and 64 gives 96.
     */
    public static int roundUp(int value, int stride) {
        if (value >= stride) {
            return stride * ((value + stride) / stride);
        }
        return stride;
    }

    public BufferWriter() {
        this(-1, 32, US_ASCII);
    }

    public BufferWriter(byte[] backing) {
        charset = US_ASCII;
        chunkSize = 32;
        buffer = ByteBuffer.allocate(roundUp(backing.length, chunkSize));
        buffer.put(backing, 0, backing.length);
    }

    public BufferWriter(int initialCapacity, int minCapacity, Charset charset) {
        this.charset = charset;
        int defaultSize = charset == US_ASCII ? 32 : 64;
        // A minCapacity above the default is rounded with stride 32, e.g. 100 gives 128.
        chunkSize = minCapacity <= defaultSize ? defaultSize : roundUp(minCapacity, 32);
        buffer = ByteBuffer.allocate(roundUp(initialCapacity, chunkSize));
    }

    public final void writeString(String string) {
        // Null is written as the ASCII bytes of "null", whatever the charset.
        if (string == null) {
            byte[] nullBytes = NULL_BYTES;
            int len = nullBytes.length;
            ensureCapacity(len);
            buffer.put(nullBytes, 0, len);
        } else {
            byte[] stringBytes = string.getBytes(charset);
            writeBytes(stringBytes);
        }
    }

    public final void writeBytes(byte[] bytes) {
        int length = bytes.length;
        if (length > 0) {
            ensureCapacity(length);
            buffer.put(bytes, 0, length);
        }
    }

    public final void ensureCapacity(int required) {
        if (buffer.capacity() - buffer.position() < required) {
            // With position 30, required 10 and chunk 32 this allocates 64; only the written bytes
            // are copied, so writing resumes at the old position.
            ByteBuffer temp = ByteBuffer.allocate(roundUp(buffer.position() + required, chunkSize));
            temp.put(buffer.array(), 0, buffer.position());
            buffer = temp;
        }
    }

    public final boolean matchesPrefix(byte[] prefix) {
        if (prefix == null) {
            return false;
        }
        // Compares the whole written content, so the lengths must match and an empty prefix
        // matches only an empty writer.
        if (buffer.position() != prefix.length) {
            return false;
        }
        byte[] backingArray = buffer.array();
        for (int i = 0; i < prefix.length; i++) {
            if (backingArray[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Decodes only bytes 0 up to position, using the writer's charset.
        return new String(buffer.array(), 0, buffer.position(), charset);
    }
}
