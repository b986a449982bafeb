// Stand-in for CameraX's Preconditions.checkState as the capture session calls it: a state that must hold.
package checks

object Checks {
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
