package home.widget

import com.raltanex.common.model.CtaDetails

/**
 * Fields default to null when their keys are absent from the payload.
 */
data class ColdStateData(
    @rg.b_2("is_disable")
    val isDisable:Boolean? = null,
    @rg.b_2("cta")
    val cta: CtaDetails? = null,
)
