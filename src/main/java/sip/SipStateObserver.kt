/*
 * Renders each SipInvestmentViewState onto the SIP screen, acting only on the parts that are
 * non-null, in a fixed order. An error message goes to the amount field. A success result opens
 * the payment screen for its basket and closes this one, and an initialSetup of false also closes
 * it. Fund info fills in the screen: it stores the back dialog data and amount bounds on the
 * fragment, seeds the amount field, replaces the amount watcher, rebuilds the cancel instructions
 * and decides whether Continue is enabled.
 */
package sip

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.common.format.parseLongOrZero
import analytics.AnalyticsHelper
import dateutils.getDisplayableDate
import dateutils.isoToDate
import app.binding5.CancelSipInstructionBinding
import com.raltanex.common.investments.sip.model.SipInvestmentViewState
import feature.payment.ui.PaymentActivity
import app.ui.DebouncedTextWatcher

class SipStateObserver(
    private val fragment: SipFragment,
) : (SipInvestmentViewState?) -> Unit {
    override fun invoke(it: SipInvestmentViewState?) {
        SipFragment.defaultIndex

        it?.errorMessage?.let {
            fragment.showAmountError(it)
        }

        it?.onSuccess?.let {
            val basketId = it.basketId
            fragment.context?.let { context ->
                val countFund = "PARENT_FUND"
               // The basket id from the success result is passed on together with the view model's
               // initialLoad flag.
               val intent = PaymentActivity.IntentFactory.buildIntent(context, basketId,
                   countFund = countFund,
                   initialSetup = fragment.viewModel.initialLoad)
                fragment.startActivity(intent)
                // Finishing after startActivity keeps this screen off the back stack, so Back from
                // payment does not return here.
                fragment.activity?.finish()
            }
        }

        it?.initialSetup?.let { initialSetup ->
            if (initialSetup != true) {
                fragment.activity?.finish()
            }
        }
        it?.fundInfo?.let {
            // A null event name is sent as an empty string, with shouldTrack passed as false.
            AnalyticsHelper.trackFragment(fragment,
                it.eventName ?: "",
                it.eventProps?.toList() ?: emptyList(),
                shouldTrack = false)

            val binding = fragment.binding
            // Stored so that BackDialogBuilder and BackDialogNegativeAction read the labels and
            // link from the latest fund info.
            fragment.viewModel.backButtonDialog = it.backBtnDialogData
            // The earlier watcher is detached before the field text is changed below, and a new
            // one is attached only after the default amount has been set.
            fragment.optionPicker?.detach()
            binding.successSwitchCard.bannerText.text = it.topBanner?.text ?: ""
            binding.sipContainer.hintText.text = it.fundDetails?.sipTitle?.text ?: ""
            binding.sipContainer.labelOne.text = "SIP amount"
            // Missing amounts fall back to 0, except the maximum, which falls back to 1000000.
            val deafultSipAmount: Long = it.fundDetails?.deafultSipAmount?.toLong() ?: 0L
            val minAmount: Long = it.fundDetails?.minSip?.toLong() ?: 0L
            fragment.minAmount = minAmount
            val maxAmount: Long = it.fundDetails?.maxSipAmount?.toLong() ?: 1000000L
            fragment.maxAmount = maxAmount
            binding.sipContainer.inputField.setText(deafultSipAmount.toString())
            // Puts the cursor after the last digit; for example, "500" gives selection 3.
            binding.sipContainer.inputField.setSelection(deafultSipAmount.toString().length)
            binding.sipContainer.labelTwo.text = it.fundDetails?.sipDateTitle ?: "SIP Date"
            // Null, and so an empty label, when the default start date is missing.
            val sipDate =
                it.fundDetails?.deafultSipStartDate?.isoToDate(null)?.getDisplayableDate()
            binding.sipContainer.labelFive.text = sipDate
            binding.sipContainer.labelThree.text = it.fundDetails?.upcomingSip?.title ?: ""

            // With no error from the data, the prefilled text is parsed back to a Long and checked
            // with the true flag; otherwise that error message is shown unchanged.
            val amountvalidation= it.fundDetails?.amountValidationError
            if (amountvalidation.isNullOrEmpty()){
            fragment.validateAmount(binding.sipContainer.inputField.text.toString().parseLongOrZero(),true)}
            else{
                fragment.showAmountError(amountvalidation)
            }

            // The new watcher reports to the fragment's amount and disable listeners, with 300L as
            // its delay argument.
            val optionPicker = DebouncedTextWatcher(binding.sipContainer.inputField)
            fragment.optionPicker = optionPicker
            optionPicker.setListeners(
                fragment.amountSelectionListener,
                fragment.disableContinueListener,
                300L
            )

            // The instructions section is made visible only when cancel data exists; otherwise its
            // visibility is left as it was.
            it.sipCancelData?.let {
                val binding = binding.instructionSip
                // Clearing first stops the rows from piling up when fund info arrives more than
                // once.
                binding.container.removeAllViews()
                binding.root.visibility = View.VISIBLE
                binding.headerText.text = it.heading
                val content = it.content
                content?.forEach {
                    val bind = CancelSipInstructionBinding.inflate(
                        LayoutInflater.from(binding.container.context), binding.container)
                    bind.instruction.text = it.message
                    binding.container.addView(bind.root)
                    val subMessage = it.subMessage
                    // Each sub-message becomes its own row right after its parent message,
                    // indented by a 20 px left margin.
                    subMessage?.forEach { message ->
                        val subBind= CancelSipInstructionBinding.inflate(
                            LayoutInflater.from(binding.container.context), binding.container)
                        subBind.instruction.text = message
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(20,0,0,0)
                        subBind.root.layoutParams = layoutParams
                        binding.container.addView(subBind.root)
                    }

                }
            }

            // Continue needs isCtaEnabled to be null or true, and the default amount to pass
            // validateAmount with the false flag. For example, null with a valid amount enables
            // it, while false disables it without calling validateAmount.
            var enableContinue = (it.fundDetails?.isCtaEnabled == null || it.fundDetails?.isCtaEnabled == true) && fragment.validateAmount(
                deafultSipAmount,
            false
            )
            binding.continueButton.isEnabled =
                enableContinue
        }
    }

}
