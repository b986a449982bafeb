// Stand-in for Firebase (firebase-common): com.google.firebase.Timestamp, seconds + nanoseconds since the epoch.
package com.google.firebase

class Timestamp(val seconds: Long, val nanoseconds: Int) {
    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    companion object {
        @JvmStatic
        fun now(): Timestamp {
            val millis = System.currentTimeMillis()
            return Timestamp(millis / 1000, ((millis % 1000) * 1_000_000).toInt())
        }
    }
}
