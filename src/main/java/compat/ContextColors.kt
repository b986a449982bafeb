/*
 * Resolves colour resource ids through ContextCompat, either as one colour int or as a colour
 * state list.
 */
package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The code's name for androidx.core.content.ContextCompat's colour look-ups. */
object ContextColors {

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Nullable, as ContextCompat declares it.
     */
    @JvmStatic
    fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, id)
}
