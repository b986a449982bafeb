// Stand-in for the Firebase Realtime Database (not served here): TokenProvider (R8 name ne.n0_2)
// and its GetTokenCompletionListener (a_2), with a = onSuccess(token) and b = onError(message).
package com.google.firebase.database.core

class TokenProvider {
    interface a_2 {
        fun a(token: String?)

        fun b(error: String?)
    }
}
