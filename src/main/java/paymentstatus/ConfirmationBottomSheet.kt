/*
 * Bottom sheet that asks the user to confirm the pending button CTA held by the activity-scoped
 * PaymentStatusViewModel. It reads that CTA when the view is created and fills the title and
 * button text from it. On confirm it hands the CTA back to the view model and dismisses. If no CTA
 * is pending, the default texts show and confirming only dismisses.
 */
package paymentstatus

import android.os.Bundle
import android.view.View
import androidx.activity.result.c_2
import androidx.lifecycle.ViewModelProvider
import quatarel.BaseBottomSheet
import broadcast.LocalBroadcastHelper
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import app.common.view.LambdaViewModelFactory
import app.common.view.hideIfEmpty

class ConfirmationBottomSheet : BaseBottomSheet() {

    private var ctaData: ButtonCtaData? = null

    /**
     * Scoped to the activity so it shares the instance that set pendingCta; the initializer only
     * runs if no such view model exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(PaymentStatusViewModelInitializer(this))
        )[PaymentStatusViewModel::class.java]
    }

    override fun onPrimaryAction() {
        ctaData?.let { cta ->
            c_2.g(
                "intent_broadcast_trade_refresh", LocalBroadcastHelper.getIntent(
                    requireContext()
                )
            )
            viewModel.handleButtonCta(cta, shouldUseIntent = false)
            dismiss()
        } ?: dismiss()
    }

    override fun onDestroyView() {
        // Keeps pendingCta through rotation so the recreated sheet can read it again; otherwise it
        // is cleared so a stale CTA is not reused.
        if (activity?.isChangingConfigurations != true) {
            viewModel.pendingCta = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctaData = viewModel.pendingCta
        binding!!.let { binding ->
            binding.titleText.text = ctaData?.confirmationBox?.text ?: "Are you sure"
            binding.titleText.hideIfEmpty()
            binding.primaryButton.text = ctaData?.label?.text ?: "Confirm"
        }
    }
}
