// Stand-in for Firebase Remote Config, not served here: the error a fetch ends with when the
// backend throttles it, with the time until which fetches are throttled.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigFetchThrottledException(message: String, val throttleEndTimeMillis: Long) :
    FirebaseException(message)
