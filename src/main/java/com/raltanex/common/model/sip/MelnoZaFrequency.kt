package com.raltanex.common.model.sip

import rg.b_2

/**
 * A frequency choice (SIP or step-up): its label, the options and which one is preselected
 * (selectedOption, an index into options). An option may carry sub options (e.g. the days of a
 * weekly SIP).
 */
data class MelnoZaFrequency(
    @b_2("title")
    val title: String? = null,
    @b_2("selected_option")
    val selectedOption: Int? = null,
    @b_2("options")
    val options: List<Option>? = null,
) {
    data class Option(
        @b_2("text")
        val text: String? = null,
        @b_2("value")
        val value: String? = null,
        @b_2("sub_option")
        val subOption: List<Option>? = null,
    )
}
