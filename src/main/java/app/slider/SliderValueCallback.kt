/*
 * Single-method callback that receives a slider's float value.
 */
package app.slider

fun interface SliderValueCallback {
    fun onValue(value: Float)
}
