// Stand-in for androidx.arch.core.util.Function as CameraX (not served here) uses it (R8 name m.a_2)
// to map a future's result: the merged callbacks name its apply apply_2, since they also carry
// CameraX's AsyncFunction.apply.
package m

fun interface a_2 {
    fun apply_2(input: Any?): Any?
}
