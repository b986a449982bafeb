// Stand-in for CameraX's Consumer of a surface request's result (camera-core is not served): takes one value.
package util

fun interface ResultConsumer {
    fun accept(value: Any?)
}
