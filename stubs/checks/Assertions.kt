// Stand-in for Firestore's Assert.hardAssert (firebase-firestore is not served): an internal invariant that
// must hold; a failure is a bug, reported as an AssertionError.
package checks

object Assertions {
    @JvmStatic
    fun verify(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}
