/*
 * Represents one byte string whose bytes are spread across several byte arrays, passing an empty
 * array to the ByteString constructor and keeping the real bytes in segments. The directory array
 * holds the layout in two halves. Its first segments.size entries are the running end offset of
 * each segment in the logical string. The next segments.size entries are where each segment's
 * bytes start inside its own array. Every method walks the segments in order using both halves,
 * and the text, base64, lowercase and toString methods first flatten everything through
 * toByteArray.
 */
package bytebuffer

import bytesegment.segment
import com.google.gson.internal.c_2
import java.security.MessageDigest

/**
 * Example layout: two segments holding 3 and 5 bytes, starting at array positions 2 and 0, give
 * directory [3, 8, 2, 0] and size 8.
 */
internal class SegmentedByteString(
  @Transient internal val segments: Array<ByteArray>,
  @Transient internal val directory: IntArray
) : ByteString(EMPTY.data) {

  override fun utf8(): String = ByteString(toByteArray()).utf8()

  override fun digest(algorithm: String): ByteString {
    val digest = MessageDigest.getInstance(algorithm)
    val segmentCount = segments.size
    var s = 0
    var pos = 0
    while (s < segmentCount) {
      // Each segment contributes directory[s] - pos bytes, the gap between consecutive running
      // offsets; in the example that is 3 bytes from position 2, then 5 bytes from position 0.
      val segmentPos = directory[segmentCount + s]
      val nextSegmentOffset = directory[s]
      digest.update(segments[s], segmentPos, nextSegmentOffset - pos)
      pos = nextSegmentOffset
      s++
    }
    return ByteString(digest.digest())
  }

  /**
   * The last running offset is the total length, so this indexing needs at least one segment.
   */
  override fun size(): Int = directory[segments.size - 1]

  /** Compares the first [offset] bytes of this string with those of [other]. */
  override fun rangeEquals(other: ByteString, offset: Int): Boolean {
    // A string shorter than the requested prefix can't match.
    if (size() - offset < 0) {
      return false
    }

    val endIndex = offset
    var pos = 0
    var otherOffset = 0
    var s = segment(0)
    while (pos < endIndex) {
      // segmentOffset is where segment s starts in the logical string, so pos - segmentOffset +
      // segmentPos turns a logical position into an index in segments[s]; stepSize stops at
      // whichever comes first, the segment end or endIndex.
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val stepSize = minOf(endIndex, directory[s]) - pos
      val segmentPos = directory[segments.size + s]
      if (!other.rangeEquals(otherOffset, segments[s], pos - segmentOffset + segmentPos, stepSize)) {
        return false
      }
      otherOffset += stepSize
      pos += stepSize
      s++
    }

    return true
  }

  override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
    // Out-of-range requests on either side return false instead of throwing.
    if (offset < 0 || offset > size() - byteCount ||
        otherOffset < 0 || otherOffset > other.size - byteCount) {
      return false
    }

    var offset = offset
    var otherOffset = otherOffset
    val endIndex = offset + byteCount
    // Example with directory [3, 8, 2, 0]: if segment(5) gives 1, then segmentOffset is 3, the
    // array index is 5 - 3 + 0 = 2, and the first step covers min(endIndex, 8) - 5 bytes.
    var s = segment(offset)
    while (offset < endIndex) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val stepSize = minOf(endIndex, directory[s]) - offset
      val segmentPos = directory[segments.size + s]
      if (!c_2.c(offset - segmentOffset + segmentPos, segments[s], otherOffset, other, stepSize)) {
        return false
      }
      offset += stepSize
      otherOffset += stepSize
      s++
    }

    return true
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other is ByteString) {
      // Any ByteString with the same size and the same bytes over the full length is equal,
      // whether or not it is segmented.
      if (other.size() == size() && rangeEquals(other, size())) {
        return true
      }
    }
    return false
  }

  override fun base64(): String = ByteString(toByteArray()).base64()
  override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()
  /**
   * Returns a fresh copy on every call, because no single backing array exists.
   */
  override fun internalArray(): ByteArray = toByteArray()
  override fun toByteArray(): ByteArray {
    val result = ByteArray(size())
    val segmentCount = segments.size
    var s = 0
    var pos = 0
    var resultPos = 0
    while (s < segmentCount) {
      val segmentPos = directory[segmentCount + s]
      val nextSegmentOffset = directory[s]
      val byteCount = nextSegmentOffset - pos
      segments[s].copyInto(result, resultPos, segmentPos, segmentPos + byteCount)
      resultPos += byteCount
      pos = nextSegmentOffset
      s++
    }
    return result
  }

  /**
   * Reading one byte uses the same mapping as rangeEquals: find the segment, subtract its logical
   * start, and add its array start.
   */
  override fun getByte(pos: Int): Byte {
    c_2.d(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
    val segment = segment(pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val pos1 = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + pos1]
  }

  /**
   * Appends the first offset bytes to buffer. Each segment slice becomes a new Segment built over
   * that segment's array and range.
   */
  override fun write(buffer: Buffer2, offset: Int) {
    val offset = 0 + offset
    var s = segment(0)
    var pos = 0
    while (pos < offset) {
      val size = if (s == 0) 0 else directory[s - 1]
      val stepSize = minOf(offset, directory[s]) - pos
      val data = segments[s]
      val segmentOffset = directory[segments.size + s] + (pos - size)
      val segment = Segment(data, segmentOffset, segmentOffset + stepSize,true)
      val head = buffer.head
      when (head) {
        // An empty buffer gets a one-element circular list whose segment links to itself.
        null -> {
          segment.prev = segment
          segment.next = segment
          buffer.head = segment
        }
        else -> {
          // Otherwise the segment is pushed onto head.prev, the tail of the circular list.
          head.prev!!.push(segment)
        }
      }

      pos += stepSize
      s++
    }
    // The buffer size is raised once, by the full count, after all segments are linked.
    buffer.size += offset
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed, so a string whose hash really is 0 is recomputed
    // on each call.
    var result = hash
    if (result == 0) {
      result = 1
      val segmentCount = segments.size
      var s = 0
      var pos = 0
      while (s < segmentCount) {
        val segmentPos = directory[segmentCount + s]
        val nextSegmentOffset = directory[s]
        val segment = segments[s]
        // size is the end index inside segments[s], not a length; bytes are folded as 31 * result
        // + byte, starting from 1, in segment order.
        val size = nextSegmentOffset - pos + segmentPos
        for (j in segmentPos until size) {
          result = 31 * result + segment[j]
        }
        pos = nextSegmentOffset
        s++
      }
      hash = result
    }
    return result
  }

  override fun toString(): String = ByteString(toByteArray()).toString()
}
