package notifications

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/** The code's name for androidx.core.app.NotificationCompat.BigPictureStyle, its fields as properties. */
open class EkycResultCallback : NotificationCompat.BigPictureStyle() {

    @get:JvmName("bigContentTitleValue") @set:JvmName("assignBigContentTitle")
    var bigContentTitle: CharSequence? = null
        set(value) { field = value; setBigContentTitle(value) }

    var picture: IconCompat? = null
        set(value) { field = value; bigPicture(value?.bitmap) }

    var bigLargeIcon: IconCompat? = null
        set(value) { field = value; bigLargeIcon(value?.bitmap) }

    /** bigLargeIcon(...) marks the large icon as set, as this flag does. */
    var bigLargeIconSet: Boolean = false
}
