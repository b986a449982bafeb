package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

/**
 * Empty-state content: a call to action, benefit rows and a main heading. Gson reads cta by its
 * field name.
 */
data class EmptyStateData(
    val cta: CtaData? = null,

    @SerializedName("list_data")
    val listData: List<BenefitsData>? = null,

    @SerializedName("main_heading")
    val mainHeading: String? = null
)
