/*
 * Holds document-related details for a new home loan, built from JSON with Gson and made of
 * titles, headers, bank details, document categories and follow-up content.
 */
package feature.loans.model.homeLoan

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import feature.dynamicform.data.PropCard

/**
 * Every field is nullable, so callers must handle absent data. Only the bank-details and
 * next-steps fields read snake_case keys; the other fields match their JSON names.
 */
data class NewLoanDocumentsData(
    val newTitle: String?,
    val newSubTitle: String?,
    val title: String?,
    val subTitle: String?,
    val header: String?,
    val subHeader: String?,
    @SerializedName("fulfilment_bank_details")
    val fulfilmentBankDetails: FulfilmentBankDetails?,
    val categories: List<DocumentCategory>?,
    val cta: CtaDetails?,
    val propCard: PropCard?,
    @SerializedName("next_steps")
    val nextSteps: NextSteps?
)
