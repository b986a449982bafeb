/*
 * Extends NotificationCompat.BigTextStyle with properties that keep the assigned title and text
 * and pass each one on to the style's own setter.
 */
package notifications

import androidx.core.app.NotificationCompat

/** The code's name for androidx.core.app.NotificationCompat.BigTextStyle, its fields as properties. */
open class BasketIdObserver : NotificationCompat.BigTextStyle() {

    @get:JvmName("bigContentTitleValue") @set:JvmName("assignBigContentTitle")
    var bigContentTitle: CharSequence? = null
        set(value) { field = value; setBigContentTitle(value) }

    /**
     * The style's setter for the body text is bigText itself, not a set-prefixed method.
     */
    @get:JvmName("bigTextValue") @set:JvmName("assignBigText")
    var bigText: CharSequence? = null
        set(value) { field = value; bigText(value) }
}
