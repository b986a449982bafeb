// ExoPlayer's Assertions.checkArgument (exoplayer-core) under the name the bundled media code uses: an
// argument that must be valid.
package checks

import com.google.android.exoplayer2.util.Assertions as ExoAssertions

object ArgumentGuard {
    @JvmStatic
    fun check(condition: Boolean) {
        ExoAssertions.checkArgument(condition)
    }
}
