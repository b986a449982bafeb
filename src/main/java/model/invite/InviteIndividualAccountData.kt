package model.invite

import androidx.annotation.Keep
import feature.dynamicform.data.form.DynamicField
import rg.b_2

/**
 * The dynamicFields property is annotated "fields". Every value here may be null, including the
 * field list.
 */
@Keep
data class InviteIndividualAccountData(
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("imageUrl")
    val imageUrl: String? = null,
    @b_2("fields")
    val dynamicFields: List<DynamicField>? = null,
    @b_2("shareData")
    val shareData: InviteIndividualAccountShareData? = null
)
