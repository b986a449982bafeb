// Stand-in for Firebase (firebase-common), not served here: the API asked for is not available.
package com.google.firebase

class FirebaseApiNotAvailableException(message: String) : FirebaseException(message)
