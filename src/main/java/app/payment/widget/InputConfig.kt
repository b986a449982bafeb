package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import rg.b_2

/**
 * Every field defaults to null, so readers must treat null as unset and apply their own defaults.
 */
data class InputConfig(
    @b_2("placeholder")
    val hint: IndTextData? = null,
    @b_2("prefilledValue")
    val prefilledValue: IndTextData? = null,
    @b_2("maxLen")
    val maxLen: Int? = null,
    @b_2("spaceConfig")
    val spaceConfig: SpaceConfig? = null,
    @b_2("validations")
    val validations: Validations? = null,
    @b_2("inputType")
    val inputType: String? = null,
    @b_2("maxLines")
    val maxLines: Int? = null,
    @b_2("clearHintAfterInput")
    val clearHintAfterInput: Boolean? = null,
    @b_2("isActive")
    val isActive: Boolean? = null,
    @b_2("track_cta")
    val trackCta: Cta? = null,
) {

    /**
     * spaceIdxs and placeHolder are independently optional.
     */
    data class SpaceConfig(
        @b_2("spaceIdxs")
        val spaceIdxs: List<Int>? = null,
        @b_2("placeholder")
        val placeHolder: IndTextData? = null,
    )
}
