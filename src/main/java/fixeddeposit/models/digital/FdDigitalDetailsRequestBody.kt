/*
 * Holds the fields a client can send to the server in one request of a digital fixed-deposit flow,
 * covering identity checks, nominee and guardian details, bank choice, signature, payment
 * confirmation and consent. Every property is nullable and defaults to null, so each caller sets
 * only the fields its step needs.
 */
package fixeddeposit.models.digital

import com.google.gson.annotations.SerializedName

data class FdDigitalDetailsRequestBody(
        val details_verified: Boolean? = null,
        val pan_name: String? = null,
        val dob: String? = null,
        val skip_nominee_details: Boolean? = null,
        val nominee_full_name: String? = null,
        val nominee_dob: String? = null,
        val nominee_address: String? = null,
        val nominee_address_pincode: String? = null,
        val nominee_relationship: String? = null,
        val is_nominee_minor: Boolean? = null,
        val nominee_guardian_name: String? = null,
        val nominee_guardian_dob: String? = null,
        val nominee_guardian_address: String? = null,
        val nominee_gaurdian_address_pincode: String? = null,
        val bank_id: Int? = null,
        val user_signature_url: String? = null,
        val generate_form: Boolean? = null,
        val payment_confirmation: Boolean? = null,
        val payment_confirmation_number: String? = null,
        val payment_confirmation_screenshot: String? = null,
        val user_cancell: Boolean? = null,
        val hero_screen: Boolean? = null,
        val payment_mode: String? = null,
        val aadhar_number: String? = null,
        val doc_type: String? = null,
        @SerializedName("module_code") val moduleCode: String? = null,
        @SerializedName("action_code") val actionCode: String? = null,
        @SerializedName("is_user_consent") val isUserConsent: Boolean? = null,
        @SerializedName("kyc_completed") val kycCompleted: Boolean? = null,
        @SerializedName("relation_id") val relationId: Int? = null,
        /** Set on the final confirm of a purchase, asking the server to process the order. */
        val process: Boolean? = null,
        @SerializedName("upi_transaction_ref_number") val upiTransactionRefNumber: String? = null,
        @SerializedName("no_transaction_data") val noTransactionData: String? = null,
        @SerializedName("continue_without_amount") val continueWithoutAmount: Boolean? = null
)
