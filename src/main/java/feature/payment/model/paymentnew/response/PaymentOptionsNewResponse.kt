/*
 * Holds the JSON shape of a payment-options response, which Gson fills by matching each
 * @SerializedName key to a property. Everything sits under one nullable data object. It lists the
 * user's banks, the payment options, subscriber and transaction details, and a prompt for adding a
 * bank. Every property is nullable, so a missing or null JSON key arrives as null rather than
 * failing, and readers must null-check each level.
 */
package feature.payment.model.paymentnew.response

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper; when the "data" key is absent, every nested value is unreachable through
 * null.
 */
data class PaymentOptionsNewResponse(
    @SerializedName("data")
    val data: PaymentOptionsData?
) {
    /**
     * Links banks and methods in both directions: each UserBank lists the methods it allows, and
     * each PaymentOption lists the banks that accept it. Both sides use the same PaymentMethod
     * type.
     */
    data class PaymentOptionsData(
        @SerializedName("user_banks")
        val userBanks: List<UserBank>?,
        @SerializedName("payment_options")
        val paymentOptions: List<PaymentOption>?,
        @SerializedName("core_user_id")
        val coreUserId: Long?,
        @SerializedName("subscriber_details")
        val subscriberDetails: SubscriberDetails?,
        @SerializedName("transaction_details")
        val transactionDetails: TransactionDetails?,
        @SerializedName("add_bank_payload")
        val addBankPayload: AddBankPayLoad?
    ) {
        /**
         * Content for an add-bank prompt; its cta pairs a label with a navlink string that is
         * passed on as received.
         */
        data class AddBankPayLoad(
            @SerializedName("logo")
            val logo: String?,
            @SerializedName("heading")
            val heading: String?,
            @SerializedName("text")
            val text: String?,
            @SerializedName("cta")
            val cta: AddBankPayloadCta?
        ){
            data class AddBankPayloadCta(
                @SerializedName("text")
                val text: String?,
                @SerializedName("navlink")
                val navlink: String?
            )
        }

        /**
         * supported is a nullable Boolean, so null (key absent) and false are separate cases that
         * a caller must treat on purpose.
         */
        data class UserBank(
            @SerializedName("name")
            val name: String?,
            @SerializedName("masked_account_number")
            val maskedAccountNumber: String?,
            @SerializedName("account_type")
            val accountType: String?,
            @SerializedName("core_user_bank_id")
            val coreUserBankId: Long?,
            @SerializedName("bank_logo_url")
            val bankLogoUrl: String?,
            @SerializedName("bank_name")
            val bankName: String?,
            @SerializedName("supported")
            val supported: Boolean?,
            @SerializedName("avail_payment_methods")
            val availPaymentMethods: List<PaymentMethod>?
        )

        /**
         * Shared by UserBank.availPaymentMethods and PaymentOption.paymentMethod, so a change here
         * alters both lists.
         */
        data class PaymentMethod(
            @SerializedName("payment_option")
            val paymentOption: String?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("display_name")
            val displayName: String?
        )

        /**
         * validBanks may be null or empty; the two cases reach the caller as different values.
         */
        data class PaymentOption(
            @SerializedName("valid_banks")
            val validBanks: List<PaymentOptionBank>?,
            @SerializedName("payment_method")
            val paymentMethod: PaymentMethod?
        ) {

            data class PaymentOptionBank(
                @SerializedName("bank_name")
                val bankName: String?,
                @SerializedName("bank_logo_url")
                val bankLogoUrl: String?
            )
        }

        /**
         * The three flags are nullable Booleans, so a false test with == false skips null.
         */
        data class SubscriberDetails(
            @SerializedName("subscriber")
            val subscriber: String?,
            @SerializedName("transaction_type")
            val transactionType: String?,
            @SerializedName("is_tpv")
            val isTpv: Boolean?,
            @SerializedName("is_recurring")
            val isRecurring: Boolean?,
            @SerializedName("is_active")
            val isActive: Boolean?
        )

        /**
         * amount is a nullable Double, so it holds fractional values and has no default when the
         * key is missing.
         */
        data class TransactionDetails(
            @SerializedName("amount")
            val amount: Double?,
            @SerializedName("transaction_type")
            val transactionType: String?,
            @SerializedName("header_details")
            val headerDetails: HeaderDetails?
        ) {

            /**
             * Header text and logo, all optional, so any may be null.
             */
            data class HeaderDetails(
                @SerializedName("header_logo")
                val headerLogo: String?,
                @SerializedName("header_heading")
                val headerHeading: String?,
                @SerializedName("header_subheading")
                val headerSubheading: String?
            )
        }
    }
}
