/*
 * Extends NotificationCompat.Builder with Kotlin properties that mirror what was set: each
 * property setter keeps the value in its backing field and passes it on to the library's own
 * setter, so the builder's state and the property read back stay in step. Reflection reads the
 * builder's mNotification so callers can reach the notification being built. A property only shows
 * what was assigned through it; a value set straight through the library setter is not reflected,
 * and a property's starting value is never pushed to the builder.
 */
package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat

/**
 * The code's name for androidx.core.app.NotificationCompat.Builder, with the builder's fields as
 * properties (the code sets them directly, as the library's own setters do).
 */
open class AuthCallback(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** The builder's own Notification, whose fields build() reads. */
    @get:JvmName("builderNotification")
    val notification: Notification
        get() = NOTIFICATION_FIELD.get(this) as Notification

    /**
     * The accessors are renamed on the JVM so they do not take the signature of the inherited
     * setContentTitle and its getter; the same holds for every property below.
     */
    @get:JvmName("contentTitleValue") @set:JvmName("assignContentTitle")
    var contentTitle: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }

    @get:JvmName("contentTextValue") @set:JvmName("assignContentText")
    var contentText: CharSequence? = null
        set(value) { field = value; setContentText(value) }

    @get:JvmName("subTextValue") @set:JvmName("assignSubText")
    var subText: CharSequence? = null
        set(value) { field = value; setSubText(value) }

    @get:JvmName("contentIntentValue") @set:JvmName("assignContentIntent")
    var contentIntent: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }

    @get:JvmName("numberValue") @set:JvmName("assignNumber")
    var number: Int = 0
        set(value) { field = value; setNumber(value) }

    /**
     * Starts at the library's default colour, but until assigned this value exists only here.
     */
    @get:JvmName("colorValue") @set:JvmName("assignColor")
    var color: Int = NotificationCompat.COLOR_DEFAULT
        set(value) { field = value; setColor(value) }

    @get:JvmName("priorityValue") @set:JvmName("assignPriority")
    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) { field = value; setPriority(value) }

    @get:JvmName("groupKeyValue") @set:JvmName("assignGroupKey")
    var groupKey: String? = null
        set(value) { field = value; setGroup(value) }

    @get:JvmName("groupSummaryValue") @set:JvmName("assignGroupSummary")
    var groupSummary: Boolean = false
        set(value) { field = value; setGroupSummary(value) }

    @get:JvmName("groupAlertBehaviorValue") @set:JvmName("assignGroupAlertBehavior")
    var groupAlertBehavior: Int = NotificationCompat.GROUP_ALERT_ALL
        set(value) { field = value; setGroupAlertBehavior(value) }

    /**
     * The builder's own action list, not a copy, so adding to it changes the notification's
     * actions.
     */
    @get:JvmName("actionList")
    val actions: ArrayList<NotificationCompat.Action>
        get() = mActions

    companion object {
        /**
         * 5 * 1024 = 5120 characters, the cut-off limitCharSequenceLength applies.
         */
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /**
         * Looked up once and made accessible so notification can read the builder's private field
         * on every call.
         */
        private val NOTIFICATION_FIELD =
            NotificationCompat.Builder::class.java.getDeclaredField("mNotification").apply { isAccessible = true }

        /** As the library's Builder.limitCharSequenceLength: null stays null, longer text is cut. */
        fun limitCharSequenceLength(cs: CharSequence?): CharSequence? {
            if (cs == null) return cs
            // For example, text of 6000 characters comes back as its first 5120; text of 5120 or
            // fewer is returned unchanged.
            return if (cs.length > MAX_CHARSEQUENCE_LENGTH) cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else cs
        }
    }

    /** The library's AudioAttributes.Builder helpers. */
    object AudioHelper {
        /**
         * These helpers wrap each AudioAttributes.Builder call; set content type and usage before
         * build, since build fixes the attributes.
         */
        @JvmStatic
        fun createBuilder(): AudioAttributes.Builder = AudioAttributes.Builder()

        @JvmStatic
        fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder =
            builder.setContentType(contentType)

        @JvmStatic
        fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder =
            builder.setUsage(usage)

        @JvmStatic
        fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
    }
}
