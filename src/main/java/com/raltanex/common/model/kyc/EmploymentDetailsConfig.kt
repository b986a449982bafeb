package com.raltanex.common.model.kyc

import rg.b_2

data class EmploymentDetailsConfig (
        @b_2("emp_status") val empStatus: List<LabelValue>,
        val positions: List<LabelValue>,
        @b_2("profession_type") val professionType: List<LabelValue>
) {

    /**
     * isOpen may be null; label and value have no defaults.
     */
    data class LabelValue(
            @b_2("is_open") val isOpen: Boolean?,
            val label: String,
            val value: String
    )
}
