/*
 * Groups the third holder's first-name, last-name and PAN inputs with a CTA; the JSON keys are
 * tertiary-prefixed and map onto the thirdHolder properties.
 */
package model.joint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

/**
 * The cta key is read into addThirdCta.
 */
@Keep
data class ThirdSelection(
    @SerializedName("tertiaryHolderFirstName")
    val thirdHolderFirstName: JointFormField? = null,
    @SerializedName("tertiaryHolderLastName")
    val thirdHolderLastName: JointFormField? = null,
    @SerializedName("tertiaryHolderPan")
    val thirdHolderPan: JointFormField? = null,
    @SerializedName("cta")
    val addThirdCta: CtaDetails? = null
)
