/*
 * Holds text-input settings parsed with Gson under the serialized names shown, such as hint,
 * prefilled value, length and line limits, validations and a raw input-type string. Every field is
 * optional and defaults to null.
 */
package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import com.google.gson.annotations.SerializedName

data class InputConfig(
    @SerializedName("placeholder")
    val hint: IndTextData? = null,
    @SerializedName("prefilledValue")
    val prefilledValue: IndTextData? = null,
    @SerializedName("maxLen")
    val maxLen: Int? = null,
    @SerializedName("spaceConfig")
    val spaceConfig: SpaceConfig? = null,
    @SerializedName("validations")
    val validations: Validations? = null,
    @SerializedName("inputType")
    val inputType: String? = null,
    @SerializedName("maxLines")
    val maxLines: Int? = null,
    @SerializedName("clearHintAfterInput")
    val clearHintAfterInput: Boolean? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("track_cta")
    val trackCta: Cta? = null,
) {

    /**
     * Nested under spaceConfig. Both the index list and its own placeholder are optional.
     */
    data class SpaceConfig(
        @SerializedName("spaceIdxs")
        val spaceIdxs: List<Int>? = null,
        @SerializedName("placeholder")
        val placeHolder: IndTextData? = null,
    )
}
