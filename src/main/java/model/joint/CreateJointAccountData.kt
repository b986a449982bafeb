/*
 * Holds the content of a create-joint-account screen: title, subtitle and image, up to three
 * selection blocks, an account-type picker and a CtaDetails action. All parts are optional and
 * default to null.
 */
package model.joint

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * Each part can be null when its key is absent, so screen-building code has to handle missing
 * selections or a missing cta.
 */
@Keep
data class CreateJointAccountData(
    @SerializedName("title")
    val title : String? = null,
    @SerializedName("subtitle")
    val subtitle : String? = null,
    @SerializedName("imageUrl")
    val imageUrl : String? = null,
    @SerializedName("primarySelection")
    val primarySelection : PrimarySelection? = null,
    @SerializedName("secondarySelection")
    val secondarySelection : SecondarySelection? = null,
    @SerializedName("thirdSelection")
    val thirdSelection: ThirdSelection? = null,
    @SerializedName("typeSelection")
    val typeSelection : JointAccountTypeSelection? = null,
    @SerializedName("cta")
    val cta : CtaDetails? = null
)
