package app.text.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Provides text lines from an {@link InputStream}.
 */
public final class LineReader implements Closeable {
	/** Underlying InputStream providing the text for reading. */
	public final InputStream stream;
	
	/**
	 * {@link Charset} which is used to decode bytes of the <i>input stream</i> to {@link String}
	 * object.
	 */
	public final Charset charset;
	
	/** Buffer for storing one-byte characters read from the <i>input stream</i> */
	public byte buffer[];
	
	/** Index at which the beginning of a line (in the buffer) is specified. */
	public int position;
	
	/** Index just beyond the last character in the buffer. */
	public int limit;
	
	/**
	 * Creates a new LineReader instance.
	 */
	public LineReader(FileInputStream stream, Charset charset) {
		// Throws NullPointerException for a null charset before the equality check runs.
		charset.getClass();
		// Only Encodings.SUPPORTED_CHARSET is accepted; any other charset is rejected here.
		if (!charset.equals(Encodings.SUPPORTED_CHARSET)) {
			throw new IllegalArgumentException("Unsupported encoding");
		}
		this.stream = stream;
		this.charset = charset;
		// A null buffer marks the reader closed. This 8192-byte buffer is allocated once and
		// reused for every read.
		buffer = new byte[8192];
	}
	
	// Reading methods
	
	/**
	 * Reads a line of text.
	 *
	 * @return A String containing the contents of the line, not including any line-termination
	 *         characters.
	 * @throws EOFException If the end of the stream is reached before a line terminator.
	 * @throws IOException If the reader is closed or an I/O error occurs.
	 */
	public String readLine() throws IOException {
		// Locks on the stream, the same monitor close() takes, so reading a line and closing never
		// interleave.
		synchronized (stream) {
			byte[] interpreted = buffer;
			if (interpreted == null) {
				throw new IOException("LineReader is closed");
			}

			// Refill the buffer once all of its bytes have been consumed.
			if (position >= limit) {
				int n = stream.read(interpreted, 0, interpreted.length);
				if (n == -1) {
					throw new EOFException();
				}
				position = 0;
				limit = n;
			}

			// Check whether buffer contains a terminator.
			int terminator = position;
			while (terminator != limit && interpreted[terminator] != '\n') {
				terminator += 1;
			}

			// Buffer doesn't contain a terminator at the moment.
			if (terminator == limit) {
				// Sized for the unconsumed bytes plus 80 spare, since more of the line follows in
				// later reads.
				ByteArrayOutputStream out = new ByteArrayOutputStream(limit - position + 80) {
					@Override
					public String toString() {
						// A '\r' split from its '\n' across two reads ends up last in the
						// accumulated bytes, so it is removed here rather than at the tail write.
						int count = this.count;
                        // Skip '\r'.
                        if (count > 0 && buf[count - 1] == '\r') {
                            count -= 1;
                        }
                        try {
                            // Decoding by charset name can throw UnsupportedEncodingException,
                            // which is rethrown as AssertionError.
                            return new String(buf, 0, count, charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
					}
				};
				while (true) {
					out.write(interpreted, position, limit - position);
					// Mark the buffer as empty in case the read below fails.
					limit = -1;
					interpreted = buffer;
					int n = stream.read(interpreted, 0, interpreted.length);
					// Bytes gathered so far are dropped, so a final line with no '\n' is never
					// returned.
					if (n == -1) {
						throw new EOFException();
					}
					position = 0;
					limit = n;
					
					terminator = position;
					while (terminator != limit && interpreted[terminator] != '\n') {
						terminator += 1;
					}
					
					if (terminator != limit) {
						// Line terminator has been found.
						break;
					}
				}
				// Skip line terminator.
				if (terminator != position) {
					out.write(interpreted, position, terminator - position);
				}
				// Can equal limit, which triggers a refill on the next call.
				position = terminator + 1;
				return out.toString();
			}

			// Skip line terminator if it is "\r\n".
			int end = terminator;
			// Only "\r\n" drops the '\r', and a lone '\r' stays in the line. For example,
			// "ab\r\ncd" yields "ab" and leaves position at 4.
			if (terminator != position && interpreted[terminator - 1] == '\r') {
				end = terminator - 1;
			}
			String result =
					new String(interpreted, position, end - position, charset.name());
			position = terminator + 1;
			return result;
		}
	}

	/**
	 * Closes this stream and releases any system resources associated with it.
	 * Once the stream has been closed, readLine() will throw an IOException.
	 *
	 * @throws IOException If an I/O error occurs.
	 */
	@Override
	public void close() throws IOException {
		synchronized (stream) {
			if (buffer != null) {
				buffer = null;
				// buffer is cleared first, so the reader counts as closed even if stream.close()
				// throws. A second close does nothing.
				stream.close();
			}
		}
	}
	
}
