// Stand-in for Firebase Performance Monitoring (not served here): AppStateMonitor (R8 name xf.a_2);
// a = getInstance, d = registerForAppState, which keeps each subscriber weakly.
package xf

import java.lang.ref.WeakReference

class a_2 {
    private val subscribers = ArrayList<WeakReference<*>>()

    fun d(subscriber: WeakReference<*>) {
        synchronized(subscribers) {
            subscribers.add(subscriber)
        }
    }

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun a(): a_2 = instance
    }
}
