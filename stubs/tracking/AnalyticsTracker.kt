// Stand-in for Mixpanel's MixpanelAPI (the SDK is not served here), under the name the app's code
// gives it. It keeps the per-token, per-context instances and the identified user; nothing is sent.
package tracking

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class AnalyticsTracker(val context: Context, val referralInfo: Future<SharedPreferences>?) {

    /** The id events are filed under, once identify has been called. */
    var distinctId: String? = null
        private set

    /** Whether the id is also the people-profile (user) id. */
    var isUserIdentified: Boolean = false
        private set

    /** The SDK's identity object, which the stand-in is itself. */
    val mixpanel: AnalyticsTracker get() = this

    fun identify(distinctId: String, markAsUserId: Boolean) {
        this.distinctId = distinctId
        this.isUserIdentified = markAsUserId
    }

    /** The project token this instance sends under (set when the instance is filed in instanceMap). */
    var token: String? = null

    /** The stored identity (PersistentIdentity): clear() forgets the user, distinctId() is the id in use, a new anonymous one once cleared. */
    val identity = Identity()

    inner class Identity {
        fun clear() {
            distinctId = null
            isUserIdentified = false
        }

        fun distinctId(): String = distinctId ?: UUID.randomUUID().toString().also { distinctId = it }
    }

    private val messageHandler = MessageHandler()

    /** The queue of messages to send (AnalyticsMessages). */
    fun getMessageHandler(): MessageHandler = messageHandler

    /** Sends queued events; the stand-in queues none. */
    fun flush() {}

    /** Loads a preferences file off the caller's path, as the SDK's loader does. */
    class PreferencesLoader {
        fun load(context: Context, name: String, listener: Any?): Future<SharedPreferences> =
            CompletableFuture.completedFuture(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }

    companion object {
        /** Instances by project token, then by application context. */
        val instanceMap: MutableMap<String, MutableMap<Context, AnalyticsTracker>> = HashMap()

        /** The referral-info preferences, loaded once for all instances. */
        var referralInfoClass: Future<SharedPreferences>? = null

        val referralInfoLoader = PreferencesLoader()

        /** The SDK hooks app-link listeners here; the stand-in has none. */
        fun attachInstance(context: Context, instance: AnalyticsTracker) {}

        /** The SDK checks the launch intent for an inbound app link here; the stand-in has none. */
        fun finishInit(context: Context) {}
    }
}
