// Stand-in for Firebase Performance Monitoring (not served here): AppStateMonitor (R8 name xf.a_2);
// a = getInstance, d = registerForAppState, which keeps each subscriber weakly.
package com.google.firebase.perf.application

import java.lang.ref.WeakReference

class AppStateMonitor {
    private val subscribers = ArrayList<WeakReference<*>>()

    fun d(subscriber: WeakReference<*>) {
        synchronized(subscribers) {
            subscribers.add(subscriber)
        }
    }

    companion object {
        private val instance = AppStateMonitor()

        @JvmStatic
        fun a(): AppStateMonitor = instance
    }
}
