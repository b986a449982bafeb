/*
 * Gson-decoded month entry; every field is nullable with a null default, so JSON keys that are
 * missing stay null.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IconData

/**
 * isSelected is a nullable Boolean, so callers must handle null separately from false.
 */
data class CreditCardMonthData(
    @SerializedName("rewardMonth") val rewardMonth: Long? = null,
    @SerializedName("logo") val logo: IconData? = null,
    @SerializedName("filter") val filter: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("cta") val cta: CreditCardCtaDetails? = null
)
