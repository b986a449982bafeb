// Stand-in for the Firebase Realtime Database (not served here): its Utilities (R8 name qe.i_2);
// b = hardAssert(message, condition), which throws AssertionError when the condition is false.
package com.google.firebase.database.core.utilities

object Utilities {
    @JvmStatic
    fun b(message: String, condition: Boolean) {
        if (!condition) {
            throw AssertionError("hardAssert failed: $message")
        }
    }
}
