/*
 * Holds the header state of one WebSocket frame. writeHeader turns the opcode, length and masking
 * key into bytes, and applyMask XORs payload bytes with the key while counting payloadLength down.
 * The input and output streams keep this state across calls, so payloadLength, maskingKey and
 * maskIndex must be set for each new frame before its payload goes through applyMask.
 */
package app.encoding;

public final class WebSocketFrame {
    /**
     * This is the whole first header byte, FIN bit included, and readers compare only its low four
     * bits with the Opcode codes.
     */
    public byte opcode;
    public boolean masked;
    /**
     * These are the payload bytes still to pass through applyMask, so this also serves as the
     * remaining count of the current frame.
     */
    public long payloadLength;
    public int maskingKey;
    /**
     * This is the position in the eight-step masking cycle. It is kept across calls so that a
     * payload split over several reads or writes is masked without a break.
     */
    public int maskIndex = 0;

    public enum Opcode {
        CONTINUATION(0x00),
        TEXT(0x01),
        BINARY(0x02),
        CLOSE(0x08),
        PING(0x09),
        PONG(0x0A),
        UNKNOWN(0x10);
        private int code;

        Opcode(int code) {
            this.code = code;
        }
        
        public int getCode() {
            return this.code;
        }
        
        /**
         * Maps a four-bit opcode value to its constant; any other value, such as 0x03 or 0x0B,
         * falls through to UNKNOWN.
         */
        public static Opcode of(int code) {
            Opcode r = UNKNOWN;
            switch (code) {
                case 0x00: {
                    r = CONTINUATION;
                    break;
                }
                case 0x01: {
                    r = TEXT;
                    break;
                }
                case 0x02: {
                    r = BINARY;
                    break;
                }
                case 0x08: {
                    r = CLOSE;
                    break;
                }
                case 0x09: {
                    r = PING;
                    break;
                }
                case 0x0A: {
                    r = PONG;
                    break;
                }
                default: {
                    break;
                }
            }
            return r;
        }
    }


    public final int applyMask(int offset, int length, byte[] buffer) {
        // The count is capped at the bytes left in the frame, after clamping those to int range;
        // with payloadLength 3 and length 10, only 3 bytes are masked, payloadLength drops to 0
        // and 3 is returned.
        length = (int) Math.min(length, this.payloadLength > Integer.MAX_VALUE ? Integer.MAX_VALUE : this.payloadLength);
        // The count is consumed whether or not the frame is masked, so unmasked frames still track
        // their remaining payload.
        this.payloadLength -= length;

        if (this.masked) {
            for (int i = 0; i < length; ++i) {
                // int shifts wrap at 32 bits, so the eight steps cycle the four key bytes twice
                buffer[offset + i] = (byte) (
                   ((int) buffer[offset + i]) ^
                   ((this.maskingKey >> (8 * (7 - this.maskIndex))) & 0xFF)
                );
                this.maskIndex = (this.maskIndex + 1) % 8;
            }
        }

        return length;
    }

    public final int writeHeader(byte[]dst, int dstLength) {
        final int headerSize;
        // The shortest length form is chosen: up to 125 fits the second byte, up to 0xFFFF needs
        // two more bytes, and anything larger needs eight; for payloadLength 300 the length bytes
        // are 0x7E, 0x01, 0x2C, a 4-byte header before any key.
        if (this.payloadLength > 0xFFFF) {
            headerSize = 10;
        } else if (this.payloadLength > 125) {
            headerSize = 4;
        } else {
            headerSize = 2;
        }
        
        // Returns 0 without writing when dst is too small; bytes always start at index 0, and
        // dstLength is used only for this check.
        if (dstLength < headerSize + (this.masked ? 4 : 0)) {
            return 0;
        }
        
        final int start = 0;
        int index = start;
        dst[index++] = (byte) this.opcode;
        final long len = this.payloadLength;
        if (len > 0xFFFF) {
            dst[index++] = (byte) (0x7F | (!this.masked ? 0x00 : 0x80));
            dst[index++] = (byte) ((len >> 56) & 0xFF);
            dst[index++] = (byte) ((len >> 48) & 0xFF);
            dst[index++] = (byte) ((len >> 40) & 0xFF);
            dst[index++] = (byte) ((len >> 32) & 0xFF);
            dst[index++] = (byte) ((len >> 24) & 0xFF);
            dst[index++] = (byte) ((len >> 16) & 0xFF);
            dst[index++] = (byte) ((len >> 8) & 0xFF);
            dst[index++] = (byte) (len & 0xFF);
        } else if (len > 125) {
            dst[index++] = (byte) (0x7E | (!this.masked ? 0x00 : 0x80));
            dst[index++] = (byte) (len >> 8);
            dst[index++] = (byte) (len & 0xFF);
        } else {
            dst[index++] = (byte) (len | (!this.masked ? 0x00 : 0x80));
        }
        if (this.masked) {
            final int mask = this.maskingKey;
            dst[index++] = (byte) ((mask >> 24) & 0xFF);
            dst[index++] = (byte) ((mask >> 16) & 0xFF);
            dst[index++] = (byte) ((mask >>  8) & 0xFF);
            dst[index++] = (byte) (mask & 0xFF);
        }
        return index - start;
    }

}
