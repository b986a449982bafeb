// Stand-in for CameraX's Consumer (androidx.core.util.Consumer as camera-core calls it; camera-core is not
// served): takes one value.
package functions

fun interface ValueConsumer {
    fun accept(value: Any?)
}
