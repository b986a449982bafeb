// Stand-in for Mixpanel's AnalyticsMessages (the SDK is not served here), under the name the app's
// code gives it: the queue of messages for the SDK's worker thread. MessageData names the project
// token a message is for. Nothing is queued or sent here, so the worker has nothing to act on.
package tracking

import android.os.Message

class MessageHandler {
    class MessageData(val token: String?)

    val worker = Worker()

    class Worker {
        fun runMessage(message: Message) {}
    }
}
