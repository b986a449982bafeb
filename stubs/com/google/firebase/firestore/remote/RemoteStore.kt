// Stand-in for Cloud Firestore (not served here): RemoteStore (R8 name j_2). g is networkEnabled,
// a() disables the network (stops both streams), b() enables it again (starts them), f is the
// online-state tracker (c = updateState), h and i the watch and write streams (b = inhibitBackoff).
package com.google.firebase.firestore.remote

import app.sync.NetworkState

class RemoteStore {
    class OnlineStateTracker {
        @JvmField var state: NetworkState = NetworkState.UNKNOWN

        /** The current state, under its R8 name. */
        val a: NetworkState get() = state

        fun c(state: NetworkState) {
            this.state = state
        }
    }

    class Stream {
        @JvmField var started: Boolean = false
        @JvmField var backoffInhibited: Boolean = false

        fun b() {
            backoffInhibited = true
        }
    }

    /** ConnectivityMonitor (R8 name d): shutdown() stops watching the network. */
    class ConnectivityMonitor {
        @JvmField var stopped: Boolean = false

        fun shutdown() {
            stopped = true
        }
    }

    /** Datastore (R8 name c): d is its GrpcCallProvider, whose d is the provider of the channel. */
    class Datastore {
        class CallProvider {
            @JvmField val d = remote.ChannelProvider()
        }

        @JvmField val d = CallProvider()
    }

    @JvmField val d = ConnectivityMonitor()
    @JvmField val c = Datastore()

    @JvmField var g: Boolean = false
    @JvmField val f = OnlineStateTracker()
    @JvmField val h = Stream()
    @JvmField val i = Stream()

    fun a() {
        h.started = false
        i.started = false
    }

    fun b() {
        g = true
        h.started = true
        i.started = true
    }
}
