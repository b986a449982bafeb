/*
 * Handles the footer CTA of the foreign-stocks order form by branching on the view model's order
 * type. A buy with promptData in the config response opens a ScrimDialog built from a DialogConfig
 * that wraps PromptDialogSetup. The dialog fills the common dialog layout with a title, message,
 * secondary text and a single positive button, and every listener and dialog callback receives
 * that config. A buy without a prompt, or any sell, builds the order parameters, restyles the
 * secondary button with the footer primary CTA and records the place-order click. Other order
 * types do nothing after the initial activity call.
 */
package app.stocks.foreignorder

import android.view.LayoutInflater
import android.view.View
import app.common.format.loadImageDrawable
import app.common.format.onActivityReady
import app.common.view.updateTextVisibility
import app.dialogs.ConfirmClickListener
import app.dialogs.DialogConfig
import app.dialogs.DismissClickListener2
import app.dialogs.OnCancelHandler
import app.dialogs.OnDismissHandler
import app.dialogs.ScrimDialog
import app.dialogs.TargetClickListener
import app.databinding2.TradeLimitFormBinding
import com.raltanex.common.model.Cta
import `in`.raltanex.databinding.DialogCommonWithSpanStringBinding

class CtaClickHandler(
    private val fragment: OrderForeignStocksFragment,
    private val binding: TradeLimitFormBinding
) : (Cta) -> Unit {

    override fun invoke(cta: Cta) {
        // This runs on every click, before the order type is checked, with a null argument.
        fragment.activity?.onActivityReady(null)
        when (fragment.orderViewModel.getOrderType()) {
            "buy" -> {
                // show the prompt dialog for acknowledgement
                val promptData = fragment.orderViewModel.configResponse?.promptData
                if (promptData != null) {
                    fragment.activity?.let { activity ->
                        val config = DialogConfig(activity, PromptDialogSetup(promptData, fragment))
                        val dialog = ScrimDialog(activity, true)
                        // The view is inflated with no parent and no attach, because the dialog
                        // takes it as its content view below.
                        val dialogBinding = DialogCommonWithSpanStringBinding.inflate(
                            LayoutInflater.from(activity),
                            null,
                            false
                        )
                        dialog.setContentView(dialogBinding.root)
                        val icon = config.icon
                        // The icon is optional, and without one its view is removed from the
                        // layout.
                        if (icon != null) {
                            dialogBinding.commonDialogIcon.loadImageDrawable(icon)
                        } else {
                            dialogBinding.commonDialogIcon.visibility = View.GONE
                        }
                        dialogBinding.commonDialogTitle.text = config.title
                        // Each text assignment is followed by updateTextVisibility, so each view's
                        // visibility follows the value just set.
                        dialogBinding.commonDialogTitle.updateTextVisibility()
                        dialogBinding.commonDialogContent.text = config.message
                        dialogBinding.commonDialogContent.updateTextVisibility()
                        dialogBinding.commonDialogContentSmall.text = config.secondaryText
                        dialogBinding.commonDialogContentSmall.updateTextVisibility()
                        // The spannable line and the negative button are cleared, which leaves the
                        // positive CTA as the only button.
                        dialogBinding.commonSpannableString.text = null
                        dialogBinding.commonSpannableString.updateTextVisibility()
                        dialogBinding.customDialogButtonPositive.text = config.ctaText
                        dialogBinding.customDialogButtonPositive.updateTextVisibility()
                        dialogBinding.customDialogButtonNegative.text = null
                        dialogBinding.customDialogButtonNegative.updateTextVisibility()
                        // Listeners are still attached to the cleared views, and all of them get
                        // the same config.
                        dialogBinding.commonSpannableString.setOnClickListener(TargetClickListener(config))
                        dialogBinding.customDialogButtonPositive.setOnClickListener(ConfirmClickListener(config, dialog))
                        dialogBinding.customDialogButtonNegative.setOnClickListener(DismissClickListener2(config, dialog))
                        dialogBinding.customDialogRv.visibility = View.GONE
                        // Back presses and outside touches can close the prompt, and cancelling
                        // goes through OnCancelHandler as well as OnDismissHandler.
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.setOnCancelListener(OnCancelHandler(config))
                        dialog.setOnDismissListener(OnDismissHandler(config))
                        dialog.show()
                    }
                } else {
                    // This is the same false flag and the same steps as the sell branch.
                    val parameters = fragment.buildOrderParameters(false)
                    fragment.styleActionButton(
                        false,
                        binding.btnOrderFsSecondaryCta,
                        fragment.orderViewModel.getFooterPrimaryCta()
                    )

                    OrderForeignStocksFragment.trackPlaceOrderClick(fragment, parameters)
                }
            }

            "sell" -> {
                // A sell skips the prompt even when promptData is present.
                val parameters = fragment.buildOrderParameters(false)
                fragment.styleActionButton(
                    false,
                    binding.btnOrderFsSecondaryCta,
                    fragment.orderViewModel.getFooterPrimaryCta()
                )

                OrderForeignStocksFragment.trackPlaceOrderClick(fragment, parameters)
            }
        }

    }
}
