// Stand-in for Cloud Firestore (not served here): ConnectivityMonitor (R8 name d_2) and its NetworkStatus
// (a_2), whether the backend can be reached.
package com.google.firebase.firestore.remote

interface d_2 {
    enum class a_2 { REACHABLE, UNREACHABLE }
}
