package app.model.jointaccount

import com.google.gson.annotations.SerializedName

/** One holder of a joint account request: name, date of birth and PAN. */
data class JointAccountFieldValue(
    @SerializedName("name")
    val name: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("pan_number")
    val panNumber: String
)
