/*
 * Parses a serialized header byte array into an optional status line and an optional list of
 * key/value pairs, throwing IllegalArgumentException on malformed input. After checking the
 * version prefix it uses the trailing bytes to fix where the last token must end. It then walks
 * Token objects, each built from the previous one, reading the status line and then one header per
 * line until a closing end token.
 */
package app.encoding;

import util.HeaderList;

public final class SerializedHeader {
    public final int length;
    /**
     * Stays null when no header lines follow.
     */
    public HeaderList headers;
    /**
     * Stays null unless a space follows the version prefix.
     */
    public StatusLine valueRange;


    public SerializedHeader(byte[] source) {
        if (source == null || source.length == 0) {
            throw new IllegalArgumentException("Serialized header cannot be null or empty.");
        }
        // The input must start with every byte of HeaderVersion.bytes.
        for (int i = 0; i < HeaderVersion.length; i++) {
            if (source[i] != HeaderVersion.bytes[i]) {
                throw new IllegalArgumentException("Invalid header version");
            }
        }
        this.length = source.length;
        // Locate the last token of the header, which must be followed by the end marker.
        int step = length - 2;
        TokenType end = TokenType.CRLF;
        if (step >= length) {
            throw new IllegalArgumentException("Invalid header composition");
        }
        // For an input ending in CR LF, step is the CR, separationCtr becomes length - 1 and sep
        // CRLF; a trailing run of spaces starting here sets sep to SPACE instead.
        byte last = source[step];
        int stop = ' ';
        TokenType sep;
        int separationCtr;
        if (last == ' ') {
            sep = TokenType.SPACE;
            int next = step;
            do {
                separationCtr = next;
                next++;
            } while (next < length && source[next] == ' ');
        } else if (last != '\r') {
            // end is always CRLF here, so any input whose second-to-last byte is neither a space
            // nor a CR is rejected.
            if (end == TokenType.CRLF || end == TokenType.SPACE) {
                throw new IllegalArgumentException("Invalid header composition");
            }
            int altStop;
            if (end != null && end != TokenType.TEXT) {
                sep = TokenType.WORD;
                if (end == sep) {
                    altStop = '\r';
                } else {
                    sep = TokenType.KEY;
                    stop = ':';
                    altStop = stop;
                }
            } else {
                sep = TokenType.TEXT;
                stop = '\r';
                altStop = stop;
            }
            separationCtr = step;
            int scan = separationCtr;
            while (++scan < length) {
                byte current = source[scan];
                if (current == stop || current == altStop) {
                    break;
                }
                separationCtr = scan;
            }
            if (scan >= length) {
                throw new IllegalArgumentException("Invalid header composition");
            }
            if (source[scan] == '\r') {
                if (scan + 1 >= length || source[scan + 1] != '\n') {
                    throw new IllegalArgumentException("Invalid header composition");
                }
            }
        } else {
            separationCtr = step + 1;
            if (separationCtr >= length || source[separationCtr] != '\n') {
                throw new IllegalArgumentException("Invalid header composition");
            }
            sep = TokenType.CRLF;
        }

        // The first token after the prefix decides whether a status line is present: a space
        // introduces one.
        Token versionRange = new Token(source, length, HeaderVersion.length, null);
        if (versionRange.matches(TokenType.SPACE)) {
            Token word1Range = new Token(source, length, versionRange, TokenType.WORD);
            Token word2Range = new Token(source, length, word1Range, null);
            // A second space means free text follows word2 and replaces word2Range before the
            // line's end token is read; otherwise word2 itself must be the end token.
            if (word2Range.matches(TokenType.SPACE)) {
                word2Range = new Token(source, length, word2Range, TokenType.TEXT);
                versionRange = new Token(source, length, word2Range, end);
            } else if (word2Range.type != end) {
                throw new IllegalArgumentException("Invalid header composition");
            } else {
                versionRange = word2Range;
            }
            this.valueRange = new StatusLine(word1Range, word2Range);
            // The header consists of the status line only.
            if (versionRange.start == step && versionRange.end == separationCtr && versionRange.type == sep) {
                return;
            }
        }
        // Whether or not a status line was read, the current token must be an end token before
        // header lines start.
        if (!versionRange.matches(end)) {
            throw new IllegalArgumentException("Invalid header composition");
        }

        Token temp = new Token(source, length, versionRange, null);
        Token keyRange, valRange;

        // Each header line starts with a text token; the loop stops at the first token that is not
        // one.
        while (temp.matches(TokenType.TEXT)) {
            // The key is re-read from the previous end token as type KEY rather than taken from
            // temp.
            keyRange = new Token(source, length, versionRange, TokenType.KEY);
            valRange = new Token(source, length, keyRange, null);
            // One space between key and value is skipped; if the token after the key is already
            // the end token, that token is passed as the value.
            if (valRange.matches(TokenType.SPACE)) {
                valRange = new Token(source, length, valRange, null);
            }
            if (valRange.matches(TokenType.TEXT)) {
                versionRange = new Token(source, length, valRange, end);
            } else if (valRange.type == end) {
                versionRange = valRange;
            } else {
                throw new IllegalArgumentException("Invalid header composition");
            }
            // The list is created only when the first header line is found.
            if (this.headers == null) {
                this.headers = new HeaderList();
            }
            this.headers.add(keyRange.value(), valRange.value());
            temp = new Token(source, length, versionRange, null);
        }
        // The token after the last line's end token must also be an end token, so the block closes
        // with two end tokens in a row.
        if (temp.type != end) {
            throw new IllegalArgumentException("Invalid header composition");
        }
    }
}
