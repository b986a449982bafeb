// Stand-in for CameraX (camera-core), not served here: its futures AsyncFunction (R8 name a0.a_2),
// the step of a FutureChain that turns a result into the next future.
package a0

fun interface a_2 {
    fun apply(input: Any?): vc.b_2
}
