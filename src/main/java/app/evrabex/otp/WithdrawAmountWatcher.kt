/*
 * Validates the withdrawal amount on every edit of the amount field. After the prefix refresh, it
 * strips the rupee sign and checks the amount in order: a lone dot, empty input, then the min,
 * max, limit and minimum-balance rules. It shows the first failing rule's error or hides the error
 * view. Every edit ends by refreshing the continue button.
 */
package app.evrabex.otp

import android.text.Editable
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import feature.payment.ui.neobanktransaction.model.Validations
import app.common.format.parseDoubleOrZero
import app.common.view.SimpleTextWatcher
import app.common.view.ViewUtils

class WithdrawAmountWatcher(
    private val activity: EvraBexWithdrawMoneyActivity,
    private val validations: Validations?
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        activity.updateWithdrawPrefix()
        // Keeps the cursor at the end of whatever text the prefix update left.
        activity.binding.amountInput.text?.let { activity.binding.amountInput.setSelection(it.length) }
        val editText = activity.binding.amountInput.text.toString()
        val allocation = editText.replace("₹", "", false)
        if (allocation == ".") {
            activity.binding.withdrawalAmountError.text = "Invalid amount"
            ViewUtils.show(activity.binding.withdrawalAmountError)
        } else if (allocation.toString().length == 0) {
            activity.binding.withdrawalAmountError.text = "Value can't be blank"
            ViewUtils.show(activity.binding.withdrawalAmountError)
        } else if (validations != null) {
            val edittext = allocation.toString().parseDoubleOrZero()
            val actionText = activity.binding.withdrawalAmountError
            // Withdrawing the whole limit skips the remaining checks
            if (validations.completeWithdraw == true && validations.limit?.value?.let { d -> edittext == d } == true) {
                ViewUtils.hide(actionText)
                activity.updateContinueButton(validations)
                // Returning here keeps updateContinueButton from running a second time at the end.
                return
            }
            if (validations.min?.value?.let { d -> edittext < d } == true) {
                actionText.text = validations.min?.error
                ViewUtils.show(actionText)
            } else if (validations.max?.value?.let { d -> edittext > d } == true) {
                actionText.text = validations.max?.error
                ViewUtils.show(actionText)
            } else if (validations.limit?.value?.let { d -> edittext > d } == true) {
                actionText.text = validations.limit?.error
                ViewUtils.show(actionText)
            } else if (validations.limit?.value == null) {
                ViewUtils.hide(actionText)
            } else if (validations.minBalance?.value == null) {
                ViewUtils.hide(actionText)
            } else if (validations.limit?.value!! - edittext < validations.minBalance?.value!!) {
                actionText.text = validations.minBalance?.error
                ViewUtils.show(actionText)
            } else {
                ViewUtils.hide(actionText)
            }
        }
        activity.updateContinueButton(validations)
    }
}
