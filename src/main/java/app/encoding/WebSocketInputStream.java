/*
 * Reads the payload bytes of WebSocket frames from an underlying stream and hides the framing.
 * Whenever the shared frame has no payload left, a read parses a new header into it; it then reads
 * at most the remaining payload and unmasks it in place through applyMask, which also counts the
 * frame down. Empty non-CLOSE frames are passed over. A CLOSE frame, or end of input inside a
 * header, ends the stream with -1, and mark and reset are not supported.
 */
package app.encoding;

import java.io.IOException;
import java.io.InputStream;

final public class WebSocketInputStream extends InputStream{
    /**
     * Fourteen bytes hold the largest header: two base bytes, eight of extended length and four of
     * masking key.
     */
    final public byte[] headerBuffer = new byte[14];
    /**
     * The frame starts with opcode 0 and payloadLength 0, so the first read parses a header.
     */
    final public WebSocketFrame frame = new WebSocketFrame();
    final public InputStream input;
    
    public WebSocketInputStream(InputStream input) {
        this.input = input;   
    }

    @Override
    public final int available() throws IOException {
        return this.input.available();
    }
    
    @Override
    public final void close() throws IOException {
        this.input.close();
    }
    
    @Override
    public final void mark(int readLimit) {
    }
    
    @Override
    public final boolean markSupported() {
        return false;
    }
    
    @Override
    public final int read(byte []buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    final public byte[] singleByte = new byte[1];
    @Override
    public final int read() throws IOException {
        // This goes through the framed read, so the byte comes back unmasked; the result is 0 to
        // 255, or -1 at end of stream.
        int r = this.read(this.singleByte, 0, 1);
        if (-1 == r) {
            return r;
        }
        return (int) (this.singleByte[0] & 0xFF);
    }

    @Override
    public final int read(byte []buffer, final int offset, final int length) throws IOException {
        // A frame other than CLOSE with an empty payload is passed over by reading the next header.
        // Payload is only requested once a frame has bytes left.
        while (0 == this.frame.payloadLength
                && WebSocketFrame.Opcode.CLOSE != WebSocketFrame.Opcode.of((int)(this.frame.opcode & 0x0F))) {
            boolean gotHeader = false;
            int received = 0;
            readHeader:
            while (true) {
                if (received >= 2) {
                    // base header, plus mask key and extended length as announced in the second byte
                    int headerSize = (this.headerBuffer[1] & 0x80) != 0 ? 6 : 2;
                    switch (this.headerBuffer[1] & 0x7F) {
                        case 0x7E: {
                            headerSize += 2;
                            break;
                        }
                        case 0x7F: {
                            headerSize += 8;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // For a second byte of 0xFE (mask bit set, length code 126) the header is 2 +
                    // 4 + 2 = 8 bytes; with no mask and a length under 126 it stays at 2 and
                    // nothing more is read.
                    if (headerSize > 2) {
                        while (received < headerSize) {
                            final int r = this.input.read(this.headerBuffer, received, headerSize - received);
                            // End of input inside the header leaves gotHeader false, so read
                            // returns -1.
                            if (r < 0) {
                                break readHeader;
                            }
                            received += r;
                        }
                    }
                    if (headerSize >= 2) {
                        int expectedHeaderSize = (this.headerBuffer[1] & 0x80) != 0 ? 6 : 2;
                        switch (this.headerBuffer[1] & 0x7F) {
                            case 0x7E: {
                                expectedHeaderSize += 2;
                                break;
                            }
                            case 0x7F: {
                                expectedHeaderSize += 8;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        if (expectedHeaderSize <= headerSize) {
                            int index = 0;
                            this.frame.opcode = this.headerBuffer[index++];
                            this.frame.masked = (this.headerBuffer[index] & 0x80) != 0;
                            // The mask bit is stripped here; 126 and 127 mark a two-byte or
                            // eight-byte big-endian length that follows.
                            long len = (long) (this.headerBuffer[index++] & 0x7F);
                            this.frame.payloadLength = len;
                            if (126 == len) {
                                this.frame.payloadLength = 0x00000000L;
                                for (int i = 0; i < 2; ++i) {
                                    this.frame.payloadLength <<= 8L;
                                    this.frame.payloadLength |= (long) (this.headerBuffer[index++] & 0xFF);
                                }
                            } else if (127 == len) {
                                this.frame.payloadLength = 0x00000000L;
                                for (int i = 0; i < 8; ++i) {
                                    this.frame.payloadLength <<= 8L;
                                    this.frame.payloadLength |= (long) (this.headerBuffer[index++] & 0xFF);
                                }
                            }
                            if (this.frame.masked) {
                                this.frame.maskingKey = 0;
                                this.frame.maskIndex = 0;
                                // The key is built big-endian and maskIndex restarts at 0, so the
                                // new payload begins at the key's first byte.
                                for (int i = 0; i < 4; ++i) {
                                    this.frame.maskingKey <<= 8;
                                    this.frame.maskingKey |= (int) (this.headerBuffer[index++] & 0xFF);
                                }
                            }
                        }
                    }
                    gotHeader = true;
                    break;
                }
                // Fewer than two base bytes have arrived; short reads loop until both are in.
                final int r = this.input.read(this.headerBuffer, received, 2 - received);
                if (r < 0) {
                    break;
                }
                received += r;
            }
            if (!gotHeader) {
                return -1;
            }
        }

        // Once a CLOSE header is parsed the frame keeps that opcode, because the header loop runs
        // only for non-CLOSE frames, so this read and every later one skip payloadLength bytes and
        // return -1.
        if (WebSocketFrame.Opcode.CLOSE == WebSocketFrame.Opcode.of((int)(this.frame.opcode & 0x0F))) {
            this.input.skip(this.frame.payloadLength);
            return -1;
        }

        // This never asks for more than the frame has left, so the next frame's header is not
        // taken as payload.
        int count = this.input.read(buffer, offset, (int) Math.min(length, this.frame.payloadLength));
        if (-1 == count) {
           return count;
        }

        // The returned count equals the bytes read, because count already fits within the
        // remaining payload and applyMask caps only at that.
        return this.frame.applyMask(offset, count, buffer);
    }
    
}
