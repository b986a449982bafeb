/*
 * Renders each emitted withdraw view state onto the activity's views. The loader is toggled first.
 * Then exactly one branch runs: page data builds the amount form, panels and buttons; otherwise
 * error page data builds the error screen; otherwise a plain error opens a retry dialog. The only
 * state kept between emissions is the amount watcher, which is swapped on every render so
 * listeners never pile up on the amount field.
 */
package app.evrabex.otp

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.common.format.disableTextSelection
import app.common.format.loadImageUrl
import app.common.format.loadLottieUrlSimple
import app.common.view.ViewUtils
import app.ui.AnalyticsTracker
import app.widget2.ToastWidgetConfig
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import input.NumberUtils

internal class WithdrawStateObserver(private val activity: EvraBexWithdrawMoneyActivity) :
    Function1<EvraBexWithdrawViewState, Unit> {
    /**
     * Watcher attached during the previous render, kept so it can be removed before the next one
     * is added.
     */
    private var amountWatcher: WithdrawAmountWatcher? = null

    override fun invoke(withdrawViewState: EvraBexWithdrawViewState) {
        val state: EvraBexWithdrawViewState = withdrawViewState
        val a = activity
        // A null loading flag counts as not loading, so the loader is hidden.
        if (state.loading == true) {
            a.showLoader()
        } else {
            a.hideLoader()
        }
        val pageConfig = withdrawViewState.data
        // A non-null page config ends handling at the return below even when its inner data is
        // null, so the error page and the dialog are skipped in that case.
        if (pageConfig != null) {
            val data = pageConfig.data
            if (data != null) with(data) {
                val binding = activity.binding
                // The page-init event is tracked on every emission that carries data, not only the
                // first one.
                AnalyticsTracker.track(activity, pageInitEventName, pageInitEventData)
                ViewUtils.hide(binding.errorPageBody)

                ViewUtils.show(binding.mainPageBody)
                title1.applyToTextView(binding.labelScreen)
                ViewUtils.show(binding.labelScreen)
                title2.applyToTextView(binding.tvAcBalance)
                title3.applyToTextView(binding.tvEnterAmount)

                title4.applyToTextView(binding.withdrawalAmountError)
                title5.applyToTextView(binding.labelTo)
                activity.updateWithdrawPrefix()
                binding.amountInput.disableTextSelection()
                // Focus must be on the field before the keyboard request, because the keyboard is
                // shown for the focused amount input.
                binding.amountInput.requestFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    binding.amountInput,
                    InputMethodManager.SHOW_IMPLICIT
                )
                val validation = input1?.validations
                // The hint is the view model prefix followed by 0, e.g. a prefix of ₹ gives ₹0.
                binding.amountInput.hint = "${activity.viewModel.withdrawPrefix}0"
                activity.updateContinueButton(validation)
                // Clears filters left by an earlier render, so only this render's decimal filter
                // applies.
                binding.amountInput.filters = arrayOf()
                // The last argument is 2 only when validation allows decimals; a null validation
                // or false gives 0.
                NumberUtils.addDecimalFilter(
                    binding.amountInput,
                    7,
                    if (validation?.isDecimalValid == true) 2 else 0
                )

                // The prefix view always shows a fixed rupee sign, independent of the view model
                // prefix used for the hint.
                binding.withdrawPrefix.setText("₹")
                // The old watcher is detached first; otherwise each emission would add another
                // watcher running stale validation.
                amountWatcher?.let { binding.amountInput.removeTextChangedListener(it) }
                amountWatcher = WithdrawAmountWatcher(activity, validation)
                binding.amountInput.addTextChangedListener(amountWatcher)
                binding.actionButton.text = button1?.primary?.label
                ViewUtils.show(binding.actionButton)
                binding.actionButton.setOnClickListener(
                    WithdrawSubmitClickListener(
                        activity,
                        binding
                    )
                )

                with(binding.toastView) {
                    // Without toast data the toast is hidden; otherwise it is configured and a
                    // click is handled by ToastNavlinkClickListener.
                    if (data.toastData == null) {
                        ViewUtils.hide(this)
                    } else {
                        ViewUtils.show(this)
                        bindConfig(
                            ToastWidgetConfig(
                                toastWidgetData = data.toastData
                            )
                        )
                        setOnClickListener(ToastNavlinkClickListener(data, activity))
                    }
                }

                val leftPanel = binding.layout
                val rightPanel = binding.layout2

                // If button2 is present but its type matches neither branch below, both panels
                // keep whatever visibility they had before.
                if (button2 == null) {
                    ViewUtils.hide(leftPanel)
                    ViewUtils.hide(rightPanel)
                }

                val fundPrimary = data.button2?.primary

                // The match is case-sensitive, and a null primary or type matches neither branch.
                if (fundPrimary?.type.equals("navlink", ignoreCase = false)) {
                    fundPrimary?.apply {
                        activity.loadBankLogo(binding.ivAddBtn, this.imgUrl)
                        this.title.applyToTextView(binding.tvAddbank)
                        binding.layout2.setOnClickListener(
                            EvraBexPrimaryCtaClickListener(
                                this,
                                activity
                            )
                        )
                    }
                    // The navlink case shows only the right panel, the add-bank entry with its
                    // logo and title.
                    ViewUtils.show(rightPanel)
                    ViewUtils.hide(leftPanel)
                } else if (fundPrimary?.type.equals("bottomsheet_banklist", ignoreCase = false)) {
                    fundPrimary?.apply {
                        activity.updateBankName()
                        activity.loadBankLogo(binding.ivArrowDown, this.imgUrl)
                        binding.layout.setOnClickListener(
                            EvraBexWithdrawSheetClickListener(
                                this,
                                activity
                            )
                        )
                    }
                    ViewUtils.show(leftPanel)
                    ViewUtils.hide(rightPanel)
                }

                // The let block ends in a Unit call, so the hide branch runs only when button3 has
                // no primary.
                button3?.primary?.let {
                    ViewUtils.show(binding.ivInfo)
                    binding.ivInfo.loadImageUrl(it.imgUrl?.png)
                    binding.ivInfo.setOnClickListener(
                        BalanceBottomSheetClickListener(
                            it,
                            activity
                        )
                    )
                } ?: kotlin.run {
                    ViewUtils.hide(binding.ivInfo)
                }

                // Same pattern for the help button: shown with a navlink when button4 has a
                // primary, hidden otherwise.
                button4?.primary?.let {
                    ViewUtils.show(binding.helpButton)
                    activity.loadBankLogo(binding.helpButton, it.imgUrl)
                    binding.helpButton.setOnClickListener(
                        NavlinkClickListener(
                            it,
                            activity
                        )
                    )
                } ?: kotlin.run {
                    ViewUtils.hide(binding.helpButton)
                }
            }
            return
        }
        // Reached only when no page config arrived; the main body and the error body are both made
        // visible.
        withdrawViewState.errorPageData?.apply {
            val binding = activity.binding
            ViewUtils.show(binding.mainPageBody)
            ViewUtils.show(binding.errorPageBody)

            val error = errorObj

            error?.title1.applyToTextView(binding.tvTitle6)
            error?.title2.applyToTextView(binding.tvTitle7)

            error?.logo?.apply {
                val lottie = this.lottie
                val placeholderUrl = this.png
                // A non-empty lottie URL takes precedence over the png, and the animation loops
                // indefinitely.
                if (!lottie.isNullOrEmpty()) {
                    if (lottie.isEmpty()) {
                        ViewUtils.hide(binding.lottieViewLogo)
                    } else {
                        ViewUtils.show(binding.lottieViewLogo)
                        binding.lottieViewLogo.loadLottieUrlSimple(
                            activity = activity,
                            url = lottie,
                            source = "Neo Withdraw"
                        )
                        binding.lottieViewLogo.repeatCount =
                            com.airbnb.lottie.LottieDrawable.INFINITE
                        binding.lottieViewLogo.playAnimation()
                    }
                    ViewUtils.show(binding.lottieViewLogo)
                    ViewUtils.hide(binding.ivLogo1)
                } else if (!placeholderUrl.isNullOrEmpty()) {
                    activity.loadBankLogo(binding.ivLogo1, this)
                    ViewUtils.hide(binding.lottieViewLogo)
                    ViewUtils.show(binding.ivLogo1)
                } else {
                    ViewUtils.show(binding.lottieViewLogo)
                    ViewUtils.show(binding.ivLogo1)
                }
            }
            ViewUtils.show(binding.btClose)
            // The close button takes its title from the error's primary button1, and its click
            // goes to WithdrawBackClickListener.
            val primaryError = error?.button1?.primary
            primaryError?.title.applyToTextView(binding.btClose)

            binding.btClose.setOnClickListener(
                WithdrawBackClickListener(
                    activity
                )
            )
            return
        }
        // Runs only when the state has neither page data nor error page data; retrying re-requests
        // the withdraw data.
        withdrawViewState.error?.let {
            activity.showRetryErrorDialog(
                it,
                false,
                WithdrawRetryAction(activity)
            )
        }
    }
}
