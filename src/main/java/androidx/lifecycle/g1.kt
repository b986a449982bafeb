package androidx.lifecycle

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import okhttp3.HttpUrl

/** Obfuscated holder of small static helpers that R8 merged into this package (not a lifecycle class). */
object g1 {

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun i(prefix: String, value: Long): String = prefix + value

    /**
     * Colours [textView]'s text with [color] (a colour string such as "#1A1A1A"); a null or
     * unparsable string gives the colour resource [defaultColor].
     */
    @JvmStatic
    fun k(context: Context, @ColorRes defaultColor: Int, color: String?, textView: TextView) {
        textView.setTextColor(
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ContextCompat.getColor(context, defaultColor)
            }
        )
    }

    /** Whether path segment [index] of [url] is exactly [segment]. */
    @JvmStatic
    fun l(url: HttpUrl, index: Int, segment: String): Boolean = url.pathSegments.getOrNull(index) == segment
}
