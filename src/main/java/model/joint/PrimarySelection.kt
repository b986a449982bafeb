/*
 * Describes a picker parsed from JSON: a hint, an editable flag, the VerifyAccountIssueItem
 * options and a preselected item, plus a mutable dynamicField that can be set after parsing.
 */
package model.joint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.family.VerifyAccountIssueItem
import feature.dynamicform.data.form.DynamicField

/**
 * defaultValue is a separate item object, not an index into list.
 */
@Keep
data class PrimarySelection(
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("editable")
    val editable: Boolean? = null,
    @SerializedName("list")
    val list: List<VerifyAccountIssueItem>? = null,
    @SerializedName("defaultValue")
    val defaultValue: VerifyAccountIssueItem? = null,
    var dynamicField: DynamicField? = null
)
