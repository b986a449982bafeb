package app.bundle.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The HTML text parser under the name the onboarding screens use: AndroidX HtmlCompat.fromHtml. */
object HtmlFormatter {
    fun fromHtml(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}
