/*
 * Shows a bottom sheet that asks the user to confirm paying through one chosen bank. The caller
 * sets bank and bottomSheetListener before showing it, and onViewCreated binds the bank's logo,
 * name, description and CTA label. A tap on pay hands the bank's cta to the listener and closes
 * the sheet. If bank is null when the view is created, the sheet closes itself at once.
 */
package netbanking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.format.loadImageUrl
import app.ui.binding4.NetBankingConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.payment.model.genericPayment.NetBankingCtaBank
import payment.callback.PaymentsCtaListener
import app.common.view.DebouncedClickListener

internal class NetBankingConfirmationSheet : BottomSheetDialogFragment() {

    /**
     * Held only in a field and not in the fragment arguments, so a sheet recreated by the
     * framework starts with null here and takes the self-dismiss path.
     */
    var bank: NetBankingCtaBank? = null
    private var binding: NetBankingConfirmationBinding? = null
    var bottomSheetListener: PaymentsCtaListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NetBankingConfirmationBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the inflated view is not kept after it is destroyed; any later binding!!
        // outside the view's lifetime would throw.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Opens fully expanded instead of at its peek height; with any other dialog type the cast
        // yields null and nothing changes.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bank?.let { bank ->
            binding!!.run {
                ivNbPaymentConfirmationLogo.loadImageUrl(bank.imageUrl)
                tvNbPaymentConfirmationTitle.text = bank.name
                tvNbPaymentConfirmationSubtitle.text = bank.description
                btnNbPaymentConfirmationPay.text = bank.cta?.label
                btnNbPaymentConfirmationPay.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        // The cta is forwarded even when it is null, and with no listener set the
                        // tap only closes the sheet.
                        bottomSheetListener?.onPaymentsCta(bank.cta)
                        // dismissAllowingStateLoss does not throw if the host state has already
                        // been saved.
                        dismissAllowingStateLoss()
                    }
                })
            }
        } ?: run {
            dismissAllowingStateLoss()
        }
    }
}
