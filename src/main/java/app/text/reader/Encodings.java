package app.text.reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset LineReader reads: one byte per character, so '\n' and '\r' are found byte by byte
 * (DiskLruCache's US_ASCII, under the name this code uses).
 */
public final class Encodings {
    public static final Charset SUPPORTED_CHARSET = StandardCharsets.US_ASCII;

    private Encodings() {
    }
}
