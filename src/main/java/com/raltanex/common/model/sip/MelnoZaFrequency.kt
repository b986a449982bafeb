package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName

/**
 * A frequency choice (SIP or step-up): its label, the options and which one is preselected
 * (selectedOption, an index into options). An option may carry sub options (e.g. the days of a
 * weekly SIP).
 */
data class MelnoZaFrequency(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("selected_option")
    val selectedOption: Int? = null,
    @SerializedName("options")
    val options: List<Option>? = null,
) {
    data class Option(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("sub_option")
        val subOption: List<Option>? = null,
    )
}
