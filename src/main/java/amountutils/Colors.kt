package amountutils

import android.content.Context
import androidx.annotation.ColorRes
import app.common.format.getColorCompat

/** The colour [colorRes] resolves to in [context]'s theme. */
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = context.getColorCompat(colorRes)
