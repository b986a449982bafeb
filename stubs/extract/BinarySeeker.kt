// ExoPlayer's BinarySearchSeeker.SeekTimestampConverter (exoplayer-core, a protected interface that only the
// library's own seekers can implement) under the names the bundled player code uses: toTargetTime is what
// timeUsToTargetTime runs.
package extract

class BinarySeeker private constructor() {
    interface TimeConverter {
        fun toTargetTime(timeUs: Long): Long
    }
}
