/*
 * Data for one action card: type selects the layout, optional styled text data overrides plain
 * strings and colors, and the cta is delivered on click.
 */
package actioncards

import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class ActionCardViewItem(
    val type:String?,
    val icon: ImageUrl?,
    val heading: String,
    val headingColor: String?,
    val headingData : IndTextData?,
    val subheading: String,
    val subHeadingColor: String?,
    val subHeadingData :IndTextData?,
    val bgColor: String?,
    val cta: Cta?,
    val isHeadingMarquee:Boolean? = null,
    val isSubHeadingMarquee:Boolean? =null
)
