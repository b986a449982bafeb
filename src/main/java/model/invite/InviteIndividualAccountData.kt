/*
 * Carries screen content for inviting an individual: texts, an image, form field definitions read
 * from the JSON key fields, and sharing options.
 */
package model.invite

import androidx.annotation.Keep
import feature.dynamicform.data.form.DynamicField
import com.google.gson.annotations.SerializedName

@Keep
data class InviteIndividualAccountData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("fields")
    val dynamicFields: List<DynamicField>? = null,
    @SerializedName("shareData")
    val shareData: InviteIndividualAccountShareData? = null
)
