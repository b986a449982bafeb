package com.google.gson.internal

import android.view.Gravity
import `in`.raltanex.R

/** Text helpers the code reaches under this name: font name to text appearance, alignment name to gravity. */
object c_2 {

    /** Style resource `IndCommonStyles_<font>` (e.g. "Subtitle2"); an unknown name gives Body1. */
    @JvmStatic
    fun l(font: String): Int = try {
        R.style::class.java.getField("IndCommonStyles_$font").getInt(null)
    } catch (e: Exception) {
        R.style.IndCommonStyles_Body1
    }

    /** Style resource `IndCommonStyles_<font>` for a known font name; a null, empty or unknown name gives [default]. */
    @JvmStatic
    fun k(default: Int, font: String?): Int = if (font.isNullOrEmpty()) default else try {
        R.style::class.java.getField("IndCommonStyles_$font").getInt(null)
    } catch (e: Exception) {
        default
    }

    /** Horizontal gravity for "start"/"left", "center", "end"/"right"; anything else gives [default]. */
    @JvmStatic
    fun j(default: Int, alignment: String?): Int = when (alignment?.lowercase()) {
        "start", "left" -> Gravity.START
        "center" -> Gravity.CENTER_HORIZONTAL
        "end", "right" -> Gravity.END
        else -> default
    }
}
