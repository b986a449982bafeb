/*
 * Holds three lists of label/value choices for employment status, position and profession type,
 * read from the JSON keys emp_status, positions and profession_type.
 */
package com.raltanex.common.model.kyc

import com.google.gson.annotations.SerializedName

data class EmploymentDetailsConfig (
        @SerializedName("emp_status") val empStatus: List<LabelValue>,
        val positions: List<LabelValue>,
        @SerializedName("profession_type") val professionType: List<LabelValue>
) {

    /**
     * isOpen is nullable, so an entry may omit is_open, while label and value are non-null.
     */
    data class LabelValue(
            @SerializedName("is_open") val isOpen: Boolean?,
            val label: String,
            val value: String
    )
}
