/*
 * Groups the second holder's first-name, last-name and PAN inputs, each a JointFormField read from
 * its own JSON key.
 */
package model.joint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
@Keep
data class SecondarySelection(
    @SerializedName("secondaryHolderFirstName")
    val secondaryHolderFirstName: JointFormField? = null,
    @SerializedName("secondaryHolderLastName")
    val secondaryHolderLastName: JointFormField? = null,
    @SerializedName("secondaryHolderPan")
    val secondaryHolderPan: JointFormField? = null
)
