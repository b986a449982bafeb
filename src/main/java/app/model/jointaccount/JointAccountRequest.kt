package app.model.jointaccount

import com.google.gson.annotations.SerializedName

/** The create-joint-account form as posted: form and relation keys, then one entry per holder. */
data class JointAccountRequest(
    @SerializedName("form_type")
    val formType: String?,
    @SerializedName("form_key")
    val formKey: String,
    @SerializedName("relation_key")
    val relationKey: String,
    @SerializedName("field_values")
    val fieldValues: List<JointAccountFieldValue>
)
