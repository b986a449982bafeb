// Stand-in for Firebase (firebase-common), not served here: com.google.firebase.FirebaseException.
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)
