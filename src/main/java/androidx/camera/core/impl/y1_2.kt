package androidx.camera.core.impl

import utils.DateUtils
import java.util.Calendar

/**
 * Project helper that R8 merged into this library package (not CameraX code): the start date of a
 * time-period button, as the period bars hand it to their listener.
 */
object y1_2 {

    /**
     * Moves today by [amount] units of the Calendar [field] (1 = YEAR, 2 = MONTH) and passes the
     * date as display text to [listener]. [message] is the shrinker's null-check text for the date.
     */
    @JvmStatic
    fun j(field: Int, amount: Int, message: String, listener: (String) -> Unit) {
        val cal = Calendar.getInstance()
        cal.add(field, amount)
        val time = requireNotNull(cal.time) { message }
        listener(DateUtils.formatDate(time))
    }

    /**
     * The shrinker's outlined warning: logs [prefix] followed by [value] under [tag]
     * ([capacity] is the message builder's initial size).
     */
    @JvmStatic
    fun k(capacity: Int, prefix: String, value: Int, tag: String) {
        android.util.Log.w(tag, StringBuilder(capacity).append(prefix).append(value).toString())
    }
}
