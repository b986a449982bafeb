/*
 * Gson model that splits statements into two groups, generated and notGenerated, which share one
 * group shape.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardStatmentsData(
    @SerializedName("generated")
    val generated: CreditCardStatmentTypeData? = null,

    @SerializedName("notGenerated")
    val notGenerated: CreditCardStatmentTypeData? = null
)
