package app.viewutil

import android.text.TextUtils
import com.google.android.exoplayer2.util.Log

/** ExoPlayer's Log message helpers under the merged classes' name. */
object LogHelper {
    /** The message with the throwable's string appended, indented, as ExoPlayer's Log writes it. */
    @JvmStatic
    fun appendThrowable(message: String, throwable: Throwable?): String {
        val throwableString = Log.getThrowableString(throwable)
        if (TextUtils.isEmpty(throwableString)) return message
        return message + "\n  " + throwableString!!.replace("\n", "\n  ") + '\n'
    }
}
