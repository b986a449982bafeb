/*
 * A sealed set of Parcelable list items that an adapter can render. Each subclass fixes its own
 * viewType: Title 0, Image 1, ImageText 2, Divider 3.
 */
package com.raltanex.common.dialog

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

sealed class AdapterViews(
    val viewType: Int
): Parcelable {

    @Parcelize
    class Image(
        @DrawableRes val drawableRes: Int,
        @ColorRes val colorRes: Int,
        val circular: Boolean
    ) : AdapterViews(1)
    /**
     * Only text is required; the image, subtext and color default to null.
     */
    @Parcelize
    class ImageText(
        val text: String,
        @DrawableRes val imageRes: Int? = null,
        val subtext: String? = null,
        @ColorRes val textColor: Int? = null,
    ): AdapterViews(2)
    /**
     * Takes view type 0 even though it is declared after Image and ImageText.
     */
    @Parcelize
    class Title(val title: String): AdapterViews(0)
    @Parcelize
    class Divider: AdapterViews(3)
}
