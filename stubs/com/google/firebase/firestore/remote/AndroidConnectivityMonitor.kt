// Stand-in for Cloud Firestore (not served here): AndroidConnectivityMonitor (R8 name a_2). a is the
// context its broadcast receiver is registered on, b the connectivity manager its network callback is
// registered with; a_3 is that network callback and b_2 the connectivity broadcast receiver used before
// API 24. Both report network changes as d_2.a_2 to the monitor's callbacks.
package com.google.firebase.firestore.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network

class AndroidConnectivityMonitor(@JvmField val a: Context) {
    @JvmField val b: ConnectivityManager = a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @JvmField val callbacks: MutableList<(d_2.a_2) -> Unit> = ArrayList()

    fun report(status: d_2.a_2) {
        for (callback in callbacks) callback(status)
    }

    inner class a_3 : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = report(d_2.a_2.REACHABLE)

        override fun onLost(network: Network) = report(d_2.a_2.UNREACHABLE)
    }

    inner class b_2 : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connected = b.activeNetworkInfo?.isConnected == true
            report(if (connected) d_2.a_2.REACHABLE else d_2.a_2.UNREACHABLE)
        }
    }
}
