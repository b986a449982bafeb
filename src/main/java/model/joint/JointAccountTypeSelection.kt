/*
 * Configures the joint-account type picker: placeholder text, whether it can be edited, the list
 * of options and a default option.
 */
package model.joint

import androidx.annotation.Keep
import feature.dynamicform.data.form.DynamicField
import com.google.gson.annotations.SerializedName

/**
 * dynamicField is a var, so it can be assigned on an instance after parsing; every other property
 * is read-only.
 */
@Keep
data class JointAccountTypeSelection(
    @SerializedName("placeholder")
    val placeholder : String? = null,
    @SerializedName("editable")
    val editable : Boolean? = null,
    @SerializedName("list")
    val list : List<TypeSelectionItem>? = null,
    @SerializedName("defaultValue")
    val defaultValue : TypeSelectionItem? = null,
    var dynamicField: DynamicField? = null
)
