package com.google.gson.internal

import android.view.Gravity
import `in`.raltanex.R

/** Text helpers the code reaches under this name: font name to text appearance, alignment name to gravity. */
object c_2 {

    /** Style resource `IndCommonStyles_<font>` (e.g. "Subtitle2"); an unknown name gives Body1. */
    @JvmStatic
    fun l(font: String?): Int = try {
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

/** [c_2.l] on this font name; a null name gives Body1 too. */
fun String?.toTextFontStyleRes(): Int = c_2.l(this ?: "")

/** [c_2.j]: horizontal gravity for the alignment name, [default] for an unknown one. */
fun toStartAlignmentGravity(default: Int, alignment: String?): Int = c_2.j(default, alignment)

/** The alignment-name parsing of [c_2.j] under the name some widgets call it by. */
object GravityParser {
    @JvmStatic
    fun parseGravity(default: Int, alignment: String?): Int = c_2.j(default, alignment)
}
