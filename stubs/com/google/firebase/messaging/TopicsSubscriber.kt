// Stand-in for Firebase Cloud Messaging's TopicsSubscriber (R8 name f0_2; FCM is not served here): the topic
// operations still to send, and whether a sync is scheduled or running. With no FCM server a sync sends
// nothing: it takes the pending operations off the store and ends.
package com.google.firebase.messaging

class TopicsSubscriber {
    /** TopicsStore (R8 name h): the pending topic operations, oldest first. */
    class Store {
        private val operations = ArrayDeque<String>()

        /** getNextTopicOperation: the oldest pending operation, or null. */
        fun a(): String? = synchronized(operations) { operations.firstOrNull() }

        fun poll(): String? = synchronized(operations) { operations.removeFirstOrNull() }
    }

    @JvmField val h = Store()

    /** syncScheduledOrRunning */
    @JvmField var g = false

    /** syncWithDelaySecondsInternal: runs the sync after [delaySeconds] (none here: it runs at once). */
    fun h(delaySeconds: Long) {
        synchronized(this) { g = true }
        while (h.poll() != null) {
            // Each operation would be sent to the FCM server here.
        }
        synchronized(this) { g = false }
    }
}
