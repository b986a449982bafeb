/*
 * Describes one dashboard card for DynamicCardViewHolder.bind, which shows or hides each view from
 * these fields. Null texts hide their views, a resource icon wins over its URL, and null colours
 * or a null gradient fall back to defaults. Equality and hashing are overridden so that cards
 * match on their shown fields and their tag.
 */
package dashboard.card

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.annotation.DrawableRes

data class DynamicCard(
    @DrawableRes val iconTop: Int? = null,
    val title: String?,
    val content: String?,
    val gravityStart: Boolean = true,
    val showRightArrow: Boolean = true,
    val tag: Any,
    val metaData: Any,
    val iconTopUrl: String?,
    val gradient: GradientDrawable?,
    val titleTextColor: Int? = null,
    val subTitleTextColor: Int? = null,
    val bottomPanel: BottomPanel,
    val isbottomPanel: Boolean = false,
    val showCloseButton: Boolean = true,
    val grayGradientIconTop: Boolean = false,
    val isTitleBlur: Boolean = false,
    val buttonDrawable: Drawable? = null,
) {

    // Equality ignores metaData, iconTopUrl, gradient and buttonDrawable; the hash depends on tag only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicCard) return false
        // Because tag is compared here, equal cards always have equal tags and therefore equal
        // hashes, so equals and hashCode stay consistent.
        return iconTop == other.iconTop &&
            title == other.title &&
            content == other.content &&
            gravityStart == other.gravityStart &&
            showRightArrow == other.showRightArrow &&
            tag == other.tag &&
            titleTextColor == other.titleTextColor &&
            subTitleTextColor == other.subTitleTextColor &&
            bottomPanel == other.bottomPanel &&
            isbottomPanel == other.isbottomPanel &&
            showCloseButton == other.showCloseButton &&
            grayGradientIconTop == other.grayGradientIconTop &&
            isTitleBlur == other.isTitleBlur
    }

    /**
     * Cards that share a tag but differ elsewhere collide in hash yet stay unequal.
     */
    override fun hashCode(): Int = tag.hashCode()
}
