package model.joint

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is nullable and defaults to null, so any may be missing. Null-check each selection
 * and cta before use.
 */
@Keep
data class CreateJointAccountData(
    @b_2("title")
    val title : String? = null,
    @b_2("subtitle")
    val subtitle : String? = null,
    @b_2("imageUrl")
    val imageUrl : String? = null,
    @b_2("primarySelection")
    val primarySelection : PrimarySelection? = null,
    @b_2("secondarySelection")
    val secondarySelection : SecondarySelection? = null,
    @b_2("thirdSelection")
    val thirdSelection: ThirdSelection? = null,
    @b_2("typeSelection")
    val typeSelection : JointAccountTypeSelection? = null,
    @b_2("cta")
    val cta : CtaDetails? = null
)
