package app.ui.font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Font resources as typefaces. */
object FontUtils {

    /** The typeface of the font resource [fontRes]. */
    fun loadFont(context: Context, @FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
