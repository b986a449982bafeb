/*
 * Reacts to bank detail states for AddReceiverAccountFragment. Success stores the response on the
 * fragment, fills the beneficiary fields, wires the SWIFT code watcher and the info icon, then
 * hides progress. Failure hides progress and shows the message, Idle shows progress, and any other
 * state is ignored.
 */
package app.stocks.withdrawal

import app.common.format.formatCompactNumber
import app.common.format.loadImageUrl
import app.resource.UiState
import feature.stocks.models.response.WithdrawalBankDetailResponse

class WithdrawBankDetailsObserver(private val fragment: AddReceiverAccountFragment): (UiState<WithdrawalBankDetailResponse>) -> Unit {

    override fun invoke(it: UiState<WithdrawalBankDetailResponse>) {
        when(it){
            is UiState.Success -> {
                fragment.bankDetails = it.data
                fragment.binding!!.apply {
                    footerText.text = it.data.amount.formatCompactNumber(true)
                    // The view names are generic: titleText shows the account number, captionText
                    // the routing number and noteText the ZIP code.
                    detailText.text = it.data.details?.beneficiaryBankName
                    titleText.text = it.data.details?.beneficiaryAccountNumber
                    valueText.apply {
                        // Disabled so the prefilled beneficiary name cannot be edited.
                        isEnabled = false
                        setText(it.data.details?.beneficiaryName)
                    }
                    subtitleText.text = it.data.details?.beneficiaryAccountType
                    captionText.text = it.data.details?.beneficiaryRoutingNumber
                    amountText.text = it.data.details?.beneficiaryBankAddress
                    dateText.text = it.data.details?.beneficiaryBankCity
                    statusText.text = it.data.details?.beneficiaryBankCountry
                    noteText.text = it.data.details?.beneficiaryBankZip

                    // The watcher gets the whole binding because it reads inputField and hides
                    // swiftCodeError.
                    val textWatcher = SwiftCodeTextWatcher(this)
                    inputField.addTextChangedListener(textWatcher)
                    bankImage.loadImageUrl(fragment.bankLogo.value)

                    infoSwift.setOnClickListener(OpenSheetClickListener(fragment))
                }
                fragment.hideProgress()
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(it.message)
            }
            is UiState.Idle -> fragment.showProgress()
            else -> {}
        }
    }
}
