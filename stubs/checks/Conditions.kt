// Stand-in for CameraX's Preconditions (androidx.core.util.Preconditions as CameraX calls it), bundled in the
// camera SDK: a state that must hold, with an optional message.
package checks

object Conditions {
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
