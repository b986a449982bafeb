package e

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** Obfuscated name of AppCompatResources. */
object a_2 {

    /** AppCompatResources.getDrawable. */
    @JvmStatic
    fun a(context: Context, @DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
