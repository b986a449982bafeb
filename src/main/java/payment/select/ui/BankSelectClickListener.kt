/*
 * Debounced click handler, built with 500 passed to DebouncedClickListener, for a bank row in
 * SelectPaymentFragment. It reads the row's PaymentBankViewItem from binding.rootLayout.tag and
 * ignores rows that are untagged or not supported. For a supported bank it resets every tagged row
 * in contentLayout to unchecked, then marks the clicked row as selected. It then updates the
 * footer text, note card and subtitle, makes the first available method fragment.selectedMethod
 * and rebuilds footerLayout from the bank's methods. Each step dereferences fragment.binding with
 * !!, so it must not be null when a click arrives.
 */
package payment.select.ui

import android.view.View
import android.widget.ImageView
import app.common.format.loadImageDrawable
import app.common.view.DebouncedClickListener
import app.ui.binding4.IconBinding
import feature.payment.ui.paymentNew.model.PaymentBankViewItem
import feature.payment.ui.paymentNew.model.PaymentMethodViewItem
import feature.payment.ui.paymentNew.selectpayment.SelectPaymentFragment
import `in`.raltanex.R
import androidx.core.content.ContextCompat

class BankSelectClickListener(
    val binding: IconBinding,
    val fragment: SelectPaymentFragment
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {

        // A tag that is not a PaymentBankViewItem makes this cast throw ClassCastException.
        val bankViewItem = binding.rootLayout.tag as PaymentBankViewItem?

        if (bankViewItem != null && bankViewItem.isSupported) {

            // Clear selected state for all banks
            val contentLayout = fragment.binding!!.contentLayout
            // Only children with a tag are reset; each of these is expected to hold a tickIconIv
            // view.
            for (i in 0 until contentLayout.childCount) {
                val child = fragment.binding!!.contentLayout.getChildAt(i)

                if (child.tag != null) {
                    val childViewBankItem = child.tag as PaymentBankViewItem?
                    childViewBankItem?.isSelected = false
                    val tickIconIv = child.findViewById<ImageView>(R.id.tickIconIv)
                    tickIconIv.loadImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_radio_uncheck_3))
                }
            }

            // Set to selected
            val viewGroup = binding.rootLayout
            val bankViewItemTagBinding = viewGroup.tag as PaymentBankViewItem?
            bankViewItemTagBinding?.isSelected = true
            // Runs after the reset loop, so the clicked row ends as the only checked one.
            binding.iconView.loadImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.ic_radio_check_3))

            // Set labels
            val bankViewItem1 = viewGroup.tag as PaymentBankViewItem?
            val availablePayments = bankViewItem1?.availablePayments
            // True only when the list exists and is empty: [] gives the netbanking-only text with
            // the note card INVISIBLE, while a null list takes the first branch.
            val emptySupported =
                bankViewItem1 != null && availablePayments != null && availablePayments.isEmpty()
            if (!emptySupported) {
                fragment.binding!!.footerText.visibility = View.VISIBLE
                fragment.binding!!.noteCard.visibility = View.VISIBLE

                val text = fragment.getString(R.string.select_payment_method)
                fragment.binding!!.footerText.text = text
            } else {
                fragment.binding!!.footerText.visibility = View.VISIBLE
                val paymentFragmentHelperFooterText = "Currently only netbanking is supported"
                fragment.binding!!.footerText.text = paymentFragmentHelperFooterText
                // INVISIBLE keeps the note card's space in the layout, unlike GONE.
                fragment.binding!!.noteCard.visibility = View.INVISIBLE
            }
            val bankViewItem2 = viewGroup.tag as PaymentBankViewItem?
            if (bankViewItem2 != null && bankViewItem2.isTpv) {
                fragment.binding!!.subtitleText.visibility = View.VISIBLE
                val bankViewItem3TagBinding = viewGroup.tag as PaymentBankViewItem
                val subtitleText = "Please ensure you are paying from linked " + bankViewItem3TagBinding.bankName
                fragment.binding!!.subtitleText.text = subtitleText
            } else {
                fragment.binding!!.subtitleText.visibility = View.GONE
            }

            // Remove existing payment method items
            fragment.binding!!.footerLayout.removeAllViews()

            // Default select the first method
            val bankViewItem3TagBinding = viewGroup.tag as PaymentBankViewItem?
            val availablePayments2 = bankViewItem3TagBinding?.availablePayments
            val paymentMethodViewItemTagBinding =
                if (bankViewItem3TagBinding != null && availablePayments2 != null) {
                    // getOrNull gives null for an empty list, so selectedMethod becomes null when
                    // the bank has no methods.
                    availablePayments2.getOrNull(0)
                } else {
                    null
                }
            fragment.selectedMethod = paymentMethodViewItemTagBinding

            // Add new payment methods
            val bankViewItemForMethods = viewGroup.tag as PaymentBankViewItem?
            val availablePayments3 = bankViewItemForMethods?.availablePayments
            if (bankViewItemForMethods != null && availablePayments3 != null) {
                // Added in list order, so the first view added is the method set as selected
                // above.
                for (paymentMethod in availablePayments3) {
                    SelectPaymentFragment.addPaymentMethodView(fragment, paymentMethod)
                }
            }
        }
    }
}
