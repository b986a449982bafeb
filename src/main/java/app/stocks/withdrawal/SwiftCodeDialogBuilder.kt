/*
 * Configures the confirmation dialog shown from AddReceiverAccountFragment before a withdrawal is
 * posted. Continue logs an analytics event, then reads the text in inputField and posts it with
 * the loaded bank details and the selected bank id through the fragment's view model. No action is
 * attached to Cancel here.
 */
package app.stocks.withdrawal

import analytics.AnalyticsHelper
import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

class SwiftCodeDialogBuilder(
    private val fragment: AddReceiverAccountFragment
) : Function1<CommonDialogBuilder, Unit> {
    override fun invoke(builder: CommonDialogBuilder) {
        with(builder) {
            content = fragment.getString(R.string.please_check_swift_code)
            // Marked non-cancelable, so the user has to choose one of the two buttons.
            isCancelable = false
            setNegativeButton("Cancel")
            setPositiveButton("Continue", action = {
                AnalyticsHelper.trackFragmentPairs(
                    fragment,
                    "US_withdraw_money_bank_confirmed_clicked_dialog",
                    emptyArray(),
                    false
                )
                fragment.binding!!.run {
                    val termNumber = inputField.text.toString()
                    // Without a selected bank id nothing is posted; inside this block the id is
                    // read again and passed as userBankId.
                    fragment.bankId.value?.let {
                        // The bank details the form was filled from; nothing is posted before they arrive.
                        val datum = fragment.bankDetails ?: return@let
                        // Amount, currency, initiator and account number come from the top level
                        // of bankDetails, and each beneficiary field comes from its details, all
                        // passed as null when details is missing.
                        fragment.viewModel.value.postWithdrawConfirmData(
                            userBankId = fragment.bankId.value,
                            amount = datum.amount,
                            currency = datum.currency,
                            initiator = datum.type,
                            accountNo = datum.accountNo,
                            beneficiaryAccountNumber = datum.details?.beneficiaryAccountNumber,
                            beneficiaryBankName = datum.details?.beneficiaryBankName,
                            beneficiaryBankAddress = datum.details?.beneficiaryBankAddress,
                            beneficiaryBankCity = datum.details?.beneficiaryBankCity,
                            beneficiaryBankZip = datum.details?.beneficiaryBankZip,
                            beneficiaryName = datum.details?.beneficiaryName,
                            beneficiaryAccountType = datum.details?.beneficiaryAccountType,
                            beneficiaryBankProvince = datum.details?.beneficiaryBankProvince,
                            beneficiaryRoutingNumber = datum.details?.beneficiaryRoutingNumber,
                            termNumber = termNumber,
                            beneficiaryBankCountry = datum.details?.beneficiaryBankCountry
                        )
                    }
                }
            })
        }
    }

}
