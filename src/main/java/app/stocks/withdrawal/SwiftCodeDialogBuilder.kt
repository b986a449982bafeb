package app.stocks.withdrawal

import analytics.AnalyticsHelper
import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

/**
 * Confirmation dialog shown before a withdrawal is submitted. Only "Continue" posts the withdrawal
 * request.
 */
class SwiftCodeDialogBuilder(
    private val fragment: AddReceiverAccountFragment
) : Function1<CommonDialogBuilder, Unit> {
    override fun invoke(builder: CommonDialogBuilder) {
        with(builder) {
            content = fragment.getString(R.string.please_check_swift_code)
            // Not cancelable, so the user has to choose Cancel or Continue.
            isCancelable = false
            setNegativeButton("Cancel")
            setPositiveButton("Continue", listener = {
                AnalyticsHelper.trackFragmentPairs(
                    fragment,
                    "US_withdraw_money_bank_confirmed_clicked_dialog",
                    emptyArray(),
                    false
                )
                fragment.binding.run {
                    // The field is read when Continue is tapped, so edits made while the dialog is
                    // open are included.
                    val termNumber = inputField.text.toString()
                    // Nothing is posted when no bank id is selected.
                    fragment.bankId.value?.let {
                        // Each beneficiary field is null when Datum.details is null.
                        fragment.viewModel.value.postWithdrawConfirmData(
                            userBankId = fragment.bankId.value,
                            amount = fragment.Datum.amount,
                            currency = fragment.Datum.currency,
                            initiator = fragment.Datum.type,
                            accountNo = fragment.Datum.accountNo,
                            beneficiaryAccountNumber = fragment.Datum.details?.beneficiaryAccountNumber,
                            beneficiaryBankName = fragment.Datum.details?.beneficiaryBankName,
                            beneficiaryBankAddress = fragment.Datum.details?.beneficiaryBankAddress,
                            beneficiaryBankCity = fragment.Datum.details?.beneficiaryBankCity,
                            beneficiaryBankZip = fragment.Datum.details?.beneficiaryBankZip,
                            beneficiaryName = fragment.Datum.details?.beneficiaryName,
                            beneficiaryAccountType = fragment.Datum.details?.beneficiaryAccountType,
                            beneficiaryBankProvince = fragment.Datum.details?.beneficiaryBankProvince,
                            beneficiaryRoutingNumber = fragment.Datum.details?.beneficiaryRoutingNumber,
                            termNumber = termNumber,
                            beneficiaryBankCountry = fragment.Datum.details?.beneficiaryBankCountry
                        )
                    }
                }
            })
        }
    }

}
