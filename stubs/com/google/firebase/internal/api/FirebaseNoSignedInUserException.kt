// Stand-in for Firebase (firebase-common), not served here: a token was asked for with no user
// signed in.
package com.google.firebase.internal.api

import com.google.firebase.FirebaseException

class FirebaseNoSignedInUserException(message: String) : FirebaseException(message)
