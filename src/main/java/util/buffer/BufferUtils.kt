package util.buffer

import bytebuffer.e_2
import bytebuffer.q_2
import bytebuffer.v_2
import java.io.EOFException

internal val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads the bytes before [limit] as a string and then skips the line terminator at
 * [limit]: `\r\n` when the byte before [limit] is `\r`, otherwise a single byte.
 */
@Throws(EOFException::class)
internal fun e_2.readLine(limit: Long): String {
    // Limit is the index of the terminator; the limit > 0 check keeps h(limit - 1) inside the
    // buffer.
    if (limit > 0 && h(limit - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = P(limit - 1)
        skip(2)
        return result
    } else {
        // Read everything before the terminator, then skip its single byte.
        val result = P(limit)
        skip(1)
        return result
    }
}

/**
 * Matches the bytes at the front of this buffer against the trie of [options] without
 * consuming them. Returns the index of the matched option, -1 if none matched, or -2 if
 * [selectTruncated] is set and the buffer ended before a decision was made.
 */
internal fun e_2.selectFromOptions(
    options: q_2,
    selectTruncated: Boolean
): Int {
    // Segment fields: a = data, b = pos, c = limit, f = next (the segments form a ring).
    val head: v_2 = a ?: return if (selectTruncated) -2 else -1

    var segment: v_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    val trie = options.c
    var offset = 0
    var result = -1

    navigate@ while (true) {
        // Each node starts with a scan length (negative) or a choice count, then a result index.
        val value = trie[offset++]
        val possibleResult = trie[offset++]
        if (possibleResult != -1) {
            result = possibleResult
        }

        // A null segment means every byte was read; the result recorded by this node stands.
        if (segment == null) {
            break@navigate
        }

        val nextStep: Int
        if (value < 0) {
            // Scan: each following byte must equal the next trie entry.
            val rangeLimit = offset + -1 * value
            while (true) {
                // Masking to 0..255 lets the byte compare with the non-negative trie entries.
                val b = data[pos++].toInt() and 0xff
                if (b != trie[offset++]) {
                    return result
                }
                val scanComplete = offset == rangeLimit

                // Move on to the next segment once this one is used up.
                if (pos == limit) {
                    // Wrapping back to head means the buffer is used up; an unfinished scan then
                    // ends as truncated.
                    segment = segment!!.f!!
                    pos = segment.b
                    limit = segment.c
                    data = segment.a
                    if (segment === head) {
                        if (!scanComplete) {
                            break@navigate
                        }
                        segment = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[offset]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of the following choices.
            val selectChoiceCount = value
            val b = data[pos++].toInt() and 0xff
            val selectLimit = offset + selectChoiceCount
            while (true) {
                if (offset == selectLimit) {
                    return result
                }
                if (b == trie[offset]) {
                    // Steps sit selectChoiceCount entries after their bytes: with 3 choices at
                    // offsets 10..12, the steps are at 13..15.
                    nextStep = trie[offset + selectChoiceCount]
                    break
                }
                offset++
            }

            if (pos == limit) {
                segment = segment!!.f!!
                pos = segment.b
                limit = segment.c
                data = segment.a
                if (segment === head) {
                    segment = null
                }
            }
        }

        // A non-negative step is the result; a negative one is the offset of the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        // A step of -12 continues at the node starting at trie[12].
        offset = -nextStep
    }

    // With selectTruncated set, the buffer ran out before a leaf, so -2 replaces any partial
    // result.
    return if (selectTruncated) -2 else result
}
