// androidx.core's TypefaceCompat under the R8 names the app's merged dispatchers use: a is its
// implementation, b(context, fonts, style) createFromFontInfo without a cancellation signal,
// joined to the served method.
package c1

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.emoji2.text.k_2

object e_2 {
    class Impl {
        fun b(context: Context, fonts: Array<k_2.Font>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, Array(fonts.size) { fonts[it].info }, style)
    }

    @JvmField
    val a = Impl()
}
