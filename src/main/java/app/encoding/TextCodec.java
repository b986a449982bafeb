package app.encoding;

import java.util.Arrays;

public abstract class TextCodec {
    private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final int BYTE_SIZE = 8;
    public static final int[] REVERSE_ALPHABET;
    static {
        REVERSE_ALPHABET = new int[256];
        Arrays.fill(REVERSE_ALPHABET, 255);
        for (int i = 0; i < 32; i++) {
            char c = BASE32_ALPHABET.charAt(i);
            REVERSE_ALPHABET[c - '0'] = i;
        }
    }

    public static char[] base32Encode(byte[] data) {
        char[] map = BASE32_ALPHABET.toCharArray();
        int allocatedSize = ((data.length + 7) * 8) / 5;
        char[] encoded = new char[allocatedSize];
        int offset = 0;
        if (data.length == 0) {
            return new char[0];
        }
        int buffer = data[offset++];
        int bitCount = BYTE_SIZE;
        int written = 0;

        while (bitCount > 0 || offset < data.length) {
            if (bitCount < 5) {
                if (offset < data.length) {
                    buffer <<= BYTE_SIZE;
                    buffer |= (data[offset++] & 0xff);
                    bitCount += BYTE_SIZE;
                } else {
                    final int wrapUp = 5 - bitCount;
                    buffer <<= wrapUp;
                    bitCount += wrapUp;
                }
            }
            int localIndex = (buffer >> (bitCount - 5)) & 0x1F;
            bitCount -= 5;
            encoded[written++] = map[localIndex];
        }
        // Drop the unused trailing slots of the over-allocated array.
        int realSize = allocatedSize - 1;
        while (realSize >= 0 && encoded[realSize] == '\u0000') {
            realSize--;
        }
        char[] exactArray = new char[realSize + 1];
        System.arraycopy(encoded, 0, exactArray, 0, exactArray.length);
        Arrays.fill(encoded, '\u0000');
        return exactArray;
    }

    public static void escapeJson(StringBuilder jsonBuilder, String input) {
        int len = input.length();
        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            switch (c) {
                case '\b':
                    jsonBuilder.append("\\b");
                    break;
                case '\t':
                    jsonBuilder.append("\\t");
                    break;
                case '\n':
                    jsonBuilder.append("\\n");
                    break;
                case '\f':
                    jsonBuilder.append("\\f");
                    break;
                case '\r':
                    jsonBuilder.append("\\r");
                    break;
                case '"':
                    jsonBuilder.append("\\\"");
                    break;
                case '\\':
                    jsonBuilder.append("\\\\");
                    break;
                case '/':
                    jsonBuilder.append("\\/");
                    break;
                default:
                    if (c < 32) {
                        jsonBuilder.append(String.format("\\u%04x", (int) c));
                    } else {
                        jsonBuilder.append(c);
                    }
            }
        }
    }

}
