package model.joint

import androidx.annotation.Keep
import feature.dynamicform.data.form.DynamicField
import rg.b_2

/**
 * Only dynamicField is a var, so it can be set after the object is built.
 */
@Keep
data class JointAccountTypeSelection(
    @b_2("placeholder")
    val placeholder : String? = null,
    @b_2("editable")
    val editable : Boolean? = null,
    @b_2("list")
    val list : List<TypeSelectionItem>? = null,
    @b_2("defaultValue")
    val defaultValue : TypeSelectionItem? = null,
    var dynamicField: DynamicField? = null
)
