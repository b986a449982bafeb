package k1

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Obfuscated name of androidx.core.text.HtmlCompat: a is fromHtml (flags as HtmlCompat's FROM_HTML_*). */
object b_2 {
    @JvmStatic fun a(source: String, flags: Int): Spanned = HtmlCompat.fromHtml(source, flags)
}
