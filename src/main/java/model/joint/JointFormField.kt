/*
 * Describes one form input parsed from JSON by Gson: hint text, prefilled text, whether it is
 * editable, and its validators; dynamicField is mutable so it can be attached after parsing.
 */
package model.joint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import feature.dynamicform.data.form.DynamicField
import feature.dynamicform.data.form.Validators

/**
 * Every property is nullable with a null default, so JSON keys that are absent stay null.
 */
@Keep
data class JointFormField(
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("defaultValue")
    val defaultValue: String? = null,
    @SerializedName("editable")
    val editable: Boolean? = null,
    @SerializedName("validators")
    val validators: Validators? = null,
    var dynamicField: DynamicField? = null
)
