/*
 * Sends each write call as one WebSocket frame. The header goes into a 1440-byte buffer, the
 * payload is copied after it and masked with a fresh random key, and the buffer is written out;
 * any overflow follows in buffer-sized masked chunks. close sends a CLOSE frame header before
 * closing the underlying stream.
 */
package app.encoding;

import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;

final public class WebSocketOutputStream extends OutputStream{

    final public WebSocketFrame frame = new WebSocketFrame();
    final public OutputStream output;
    final public boolean masking;
    final public SecureRandom random;
    
    
    public WebSocketOutputStream(OutputStream output) {        
        super();
        // 0x80 sets the FIN bit, so every frame is a complete binary message.
        this.frame.opcode = (byte)(WebSocketFrame.Opcode.BINARY.getCode() | 0x80);
        this.frame.masked = false;
        this.random = new SecureRandom();
        this.output = output;
        // With masking true, every write marks its frame masked and draws a new key, overriding
        // the masked false set above.
        this.masking = true;
    }
    
    @Override
    public final void close() throws IOException {
        // The close frame carries no payload and is masked like data frames.
        WebSocketFrame closeFrame = new WebSocketFrame();
        closeFrame.opcode = (byte)(WebSocketFrame.Opcode.CLOSE.getCode() | 0x80);
        closeFrame.masked = this.masking;
        closeFrame.maskingKey = this.random.nextInt();
        closeFrame.payloadLength = 0L;

        try {
            byte []buf = WebSocketOutputStream.this.buffer;
            // With masking set, this header is 2 base bytes plus 4 of key, 6 in all.
            int writelen = closeFrame.writeHeader(buf, buf.length);
            this.output.write(buf, 0, writelen);
        } finally {
            this.output.close();
        }
    }
    
    @Override
    public final void flush() throws IOException {
        this.output.flush();
    }

    @Override
    public final void write(byte []buffer) throws IOException {
        this.write(buffer, 0, buffer.length);
    }
    
    final public byte[] singleByte = new byte[1];
    @Override
    public final void write(int value) throws IOException {
        this.singleByte[0] = (byte)(value & 0xFF);
        // Each single byte becomes its own frame with its own header.
        this.write(this.singleByte, 0, 1);
    }
    
    final public byte[] buffer = new byte[1440];
    @Override
    public final void write(byte []buffer, int offset, int length) throws IOException {
        this.frame.payloadLength = length;
        if (WebSocketOutputStream.this.masking) {
            this.frame.masked = true;
            this.frame.maskingKey = this.random.nextInt();
            this.frame.maskIndex = 0;
        }
        byte []buf = WebSocketOutputStream.this.buffer;
        int len2 = WebSocketOutputStream.this.frame.writeHeader(buf, buf.length);

        // For length 2000 with masking the header is 4 + 4 = 8 bytes, so 1432 payload bytes go
        // with the first write and the remaining 568 follow in one chunk.
        int n = (int) Math.min(length, buf.length - len2);
        System.arraycopy(buffer, offset, buf, len2, n);
        WebSocketOutputStream.this.frame.applyMask(len2, n, buf);
        this.output.write(buf, 0, len2 + n);
        if (n < length) {
            // the rest of the payload does not fit the frame buffer and is sent in buffer-sized chunks
            length -= n;
            offset += n;
            while (length > 0) {
                int m = Math.min(length, buf.length);
                System.arraycopy(buffer, offset, buf, 0, m);
                // Masking carries on from where the first write stopped, since applyMask keeps
                // maskIndex and payloadLength between calls.
                WebSocketOutputStream.this.frame.applyMask(0, m, buf);
                this.output.write(buf, 0, m);
                length -= m;
                offset += m;
            }
        }
    }
    
}
