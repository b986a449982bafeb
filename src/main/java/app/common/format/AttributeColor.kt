package app.common.format

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour given as a string (e.g. "#1DB954"), or the colour resource [fallbackRes] when the
 * string is null or cannot be parsed.
 */
fun Context.getAttributeColor(@ColorRes fallbackRes: Int, color: String?): Int =
    color.parseColorOrDefault(ContextCompat.getColor(this, fallbackRes))
