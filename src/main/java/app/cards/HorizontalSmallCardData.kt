/*
 * Card model in which title, icon, tag and subtitle colour are the same fixed values for every
 * instance. Only subtitle, gradient and meta differ between instances.
 */
package app.cards

import android.graphics.drawable.GradientDrawable
import `in`.raltanex.R

class HorizontalSmallCardData(
    val subtitle: String,
    val gradient: GradientDrawable?,
    val meta: Any?
) {
    val tag = "nps_refresh"
    val title: String = "Your Portfolio Refresh Initiated"
    val iconRes: Int = R.drawable.ic_history
    /**
     * A null colour makes SmallCardViewHolder.bind use white for the subtitle.
     */
    val subTitleColor: Int? = null

    /**
     * Equality ignores gradient and meta, so two cards with the same subtitle are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalSmallCardData) return false

        return title == other.title && subtitle == other.subtitle && iconRes == other.iconRes && tag == other.tag && subTitleColor == other.subTitleColor
    }

    /**
     * The hash uses only tag, which is the same for all instances. This is consistent with equals
     * because equal cards always share the tag.
     */
    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun toString(): String {
        return "HorizontalSmallCardData(title=$title, subtitle=$subtitle, iconRes=$iconRes, gradient=$gradient, tag=$tag, meta=$meta, subTitleColor=$subTitleColor)"
    }
}
