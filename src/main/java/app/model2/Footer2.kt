package app.model2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

data class Footer2(
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("button1") val button1: CtaDetails? = null
) {

    /**
     * Output is labelled Footer, not Footer2, so logs show that name.
     */
    override fun toString(): String {
        return "Footer(title1=$title1, button1=$button1)"
    }
}
