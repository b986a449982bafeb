// Stand-in for Cloud Firestore (not served here): OnlineStateTracker (R8 name f_2), the tracker of
// the client's online state. a is the state, c the pending online-state timer, a(reason) logs why the
// client counts as offline, b(state) sets the state. f_2.a_2 is an internal callback interface of its
// remote layer that the app's R8 build merged into a shared callback class; no code here calls its
// method, so it declares none.
package com.google.firebase.firestore.remote

import android.util.Log
import app.sync.NetworkState

class f_2 {
    interface a_2

    @JvmField var a: NetworkState = NetworkState.UNKNOWN
    @JvmField var c: Any? = null

    fun a(reason: String) {
        Log.d("OnlineStateTracker", "Could not reach Cloud Firestore backend. $reason")
    }

    fun b(state: NetworkState) {
        a = state
    }
}
