package feature.payment.model.paymentnew.response

import rg.b_2

/**
 * Every property in this tree is nullable, lists and the outer data included, so callers must
 * handle null at each level; a null list and an empty list are different states.
 */
data class PaymentOptionsNewResponse(
    @b_2("data")
    val data: PaymentOptionsData?
) {
    data class PaymentOptionsData(
        @b_2("user_banks")
        val userBanks: List<UserBank>?,
        @b_2("payment_options")
        val paymentOptions: List<PaymentOption>?,
        @b_2("core_user_id")
        val coreUserId: Long?,
        @b_2("subscriber_details")
        val subscriberDetails: SubscriberDetails?,
        @b_2("transaction_details")
        val transactionDetails: TransactionDetails?,
        @b_2("add_bank_payload")
        val addBankPayload: AddBankPayLoad?
    ) {
        data class AddBankPayLoad(
            @b_2("logo")
            val logo: String?,
            @b_2("heading")
            val heading: String?,
            @b_2("text")
            val text: String?,
            @b_2("cta")
            val cta: AddBankPayloadCta?
        ){
            data class AddBankPayloadCta(
                @b_2("text")
                val text: String?,
                @b_2("navlink")
                val navlink: String?
            )
        }

        /**
         * supported, like the other Boolean? flags here, has null as a third state; a check of
         * supported == true treats null the same as false.
         */
        data class UserBank(
            @b_2("name")
            val name: String?,
            @b_2("masked_account_number")
            val maskedAccountNumber: String?,
            @b_2("account_type")
            val accountType: String?,
            @b_2("core_user_bank_id")
            val coreUserBankId: Long?,
            @b_2("bank_logo_url")
            val bankLogoUrl: String?,
            @b_2("bank_name")
            val bankName: String?,
            @b_2("supported")
            val supported: Boolean?,
            @b_2("avail_payment_methods")
            val availPaymentMethods: List<PaymentMethod>?
        )

        /**
         * This type is used both for UserBank.availPaymentMethods and for
         * PaymentOption.paymentMethod, so a change here affects both.
         */
        data class PaymentMethod(
            @b_2("payment_option")
            val paymentOption: String?,
            @b_2("icon")
            val icon: String?,
            @b_2("display_name")
            val displayName: String?
        )

        /**
         * validBanks and a bank's availPaymentMethods describe the same bank-to-method pairing
         * from opposite sides, and nothing here keeps the two consistent.
         */
        data class PaymentOption(
            @b_2("valid_banks")
            val validBanks: List<PaymentOptionBank>?,
            @b_2("payment_method")
            val paymentMethod: PaymentMethod?
        ) {

            data class PaymentOptionBank(
                @b_2("bank_name")
                val bankName: String?,
                @b_2("bank_logo_url")
                val bankLogoUrl: String?
            )
        }

        data class SubscriberDetails(
            @b_2("subscriber")
            val subscriber: String?,
            @b_2("transaction_type")
            val transactionType: String?,
            @b_2("is_tpv")
            val isTpv: Boolean?,
            @b_2("is_recurring")
            val isRecurring: Boolean?,
            @b_2("is_active")
            val isActive: Boolean?
        )

        /**
         * amount is a Double, so decimal values are not exact: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        data class TransactionDetails(
            @b_2("amount")
            val amount: Double?,
            @b_2("transaction_type")
            val transactionType: String?,
            @b_2("header_details")
            val headerDetails: HeaderDetails?
        ) {

            data class HeaderDetails(
                @b_2("header_logo")
                val headerLogo: String?,
                @b_2("header_heading")
                val headerHeading: String?,
                @b_2("header_subheading")
                val headerSubheading: String?
            )
        }
    }
}
