package app.widget.config

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Every field is nullable, so callers must handle absence; property logoTap is annotated
 * "logo_top", not "logo_tap".
 */
data class CardWithTopIconAndFooterWidgetData(

    @b_2("bgImage")
    val bgImage: ImageUrl?,

    @b_2("logo_top")
    val logoTap: ImageUrl?,

    @b_2("title1")
    val title1: IndTextData?,

    @b_2("title2")
    val title2: IndTextData?,

    @b_2("attached_cta")
    val attachedCta: Cta?,

    @b_2("card_config")
    val cardConfig: WidgetCardData?

)
