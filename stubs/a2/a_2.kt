// Stand-in for Cloud Firestore's Assert (not served here) under its R8 name a2.a_2: o is
// hardAssert(condition, format, args), an internal invariant whose failure is a bug.
package a2

object a_2 {
    @JvmStatic
    fun o(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) {
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
        }
    }
}
