// Stand-in for Firebase (firebase-common): the exception Firebase calls fail with on network errors.
package com.google.firebase

class FirebaseNetworkException(message: String) : FirebaseException(message)
