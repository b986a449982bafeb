/*
 * Lets the user enter an amount for a fund transfer, fetches a live exchange rate for it and shows
 * the resulting breakdown. Every edit of the amount field strips and reformats the text, disables
 * the transfer button and asks the view model for a new rate. The view model answers through
 * resourceLiveData; a Loaded state fills in the dollar value, rate, tax, TCS and fee, enables or
 * blocks the button depending on errorMsg, and restarts a countdown shown in timerTv. The transfer
 * button either saves the amount and navigates on (account creation) or logs the values and
 * launches transferFunds. The countdown is cancelled before each fetch and when the view is
 * destroyed.
 */
package com.raltanex.common.investments.remittanceenteramount

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.R
import com.raltanex.common.kyc.KycBaseFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.core.state.ProposalUiState
import com.raltanex.core.util.extensions.applyStyle
import analytics.trackEvent
import com.raltanex.core.util.formatAmount
import com.raltanex.core.util.formatAmountWithFlag
import com.raltanex.core.util.formatValue
import com.raltanex.core.util.multiplyAmount
import com.raltanex.core.util.parseAmount
import app.common.view.DebouncedClickListener
import com.raltanex.core.util.ui.ViewModelFactoryProvider
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class EnterAmountFragment : KycBaseFragment() {

    /**
     * Built on the first Loaded state and kept for the life of the view, so later loads restart
     * the same instance; cancelled before each rate fetch and cleared in onDestroyView.
     */
    private var refreshTimer: CountDownTimer? = null

    private val flowType: String by lazy {
        arguments?.getString("flowType") ?: ""
    }

    /**
     * Scoped to the activity, so the view model and any fetch running in its viewModelScope
     * outlive this fragment's view; the lazy delegate creates it on first use in onViewCreated.
     */
    private val viewModel: EnterAmountViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactoryProvider(EnterAmountViewModelFactory(this))).get(
            EnterAmountViewModel::class.java
        )
    }

    /**
     * Shares the activity's KycViewModel, which handles the header, KYC events and navigation for
     * this flow.
     */
    private val activityViewModel: KycViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override fun getLayout() = R.layout.fragment_enter_amount

    override fun getKycScreenName() = "FUND_TRANSFER"

    /**
     * The timer holds the old view's timerTv, so it is cancelled and nulled; the next view then
     * builds a fresh RefreshTimer bound to its own TextView instead of ticking into a detached
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header stays hidden even if another screen showed it in
        // between.
        activityViewModel.setHeaderVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Observers follow the view lifecycle, so no callback reaches a destroyed view; only
            // Success states reach loadDataBasedOnUi, and the rest are ignored here.
            resourceLiveData.observe(viewLifecycleOwner, Observer {
                if (it is ProposalUiState.Success) loadDataBasedOnUi(it.data)
            })
            configLiveData.observe(viewLifecycleOwner, Observer {
                handleKycApiStates(it)
            })

        }
        // Picks the analytics event for the screen view from the flow the view model reports.
        if(viewModel.isAccountCreation()){
            trackEvent("US_SBM_fund_screen_account_creation")
        }else{
            trackEvent("US_SBM_fund_account")
        }
        requireView().apply {
            // Prevents re-entry when the formatted amount is written back into the field
            var isFormatting = false
            val amountEt = findViewById<EditText>(R.id.amountEt)
            amountEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Clearing the field returns early, so no fetch or button change happens for empty
                // input. The setText call below fires this watcher again synchronously; that
                // nested call sees isFormatting set and does nothing, which stops an endless loop.
                // The cursor is then moved to the end of the rewritten text, and the button stays
                // disabled until a new Loaded state arrives for the fetched rate.
                override fun afterTextChanged(currentText: Editable) {
                    val rate = currentText.toString().trim()
                    // For example "₹1,20,000" becomes "120000" before it is reformatted and
                    // parsed.
                    val amount = removeFormattedRupeeString(rate)
                    if (amount.isEmpty())
                        return

                    if (!isFormatting) {
                        isFormatting = true
                        amountEt.setText(multiplyAmount(amount, BigDecimal.ONE).formatAmount())
                        amountEt.setSelection(amountEt.text?.length ?: 0)
                        findViewById<MaterialButton>(R.id.transferFundsCta).isEnabled = false
                        getExchangeRate(amount.parseAmount(1000.0))
                        isFormatting = false
                    }

                }
            })


            // All clicks here pass through a 500 ms debounce, so a double tap does not start two
            // transfers or two navigations.
            findViewById<MaterialButton>(R.id.transferFundsCta).setOnClickListener (object : DebouncedClickListener(500L){
                override fun onDebouncedClick(v: View) {
                    if(viewModel.isAccountCreation()){
                        activityViewModel.trackKycEvent("Continue on Transfer Amount ")
                        // Account creation stores inrAmount under "sbmTransferFund" for the next
                        // screen and moves on to FUND_TRANSFER without calling transferFunds.
                        corePrefs.editor.putLong(
                            "sbmTransferFund",
                            viewModel.inrAmount.toLong()
                        ).apply()
                        activityViewModel.navigateTo(mapOf("screenName" to "FUND_TRANSFER"))
                    }else {
                        trackEvent(
                            "US_SBM_transfer_funds", arrayOf(
                                "usd_value" to (if (findViewById<MaterialTextView>(R.id.enterAmountValueThree).tag != null)
                                    findViewById<MaterialTextView>(R.id.enterAmountValueThree).tag as Double else ""),
                                "inr_value" to viewModel.inrAmount,
                                "conversion_rate" to (if (findViewById<MaterialTextView>(R.id.enterAmountValueFour).tag != null)
                                    findViewById<MaterialTextView>(R.id.enterAmountValueFour).tag as Double else "")
                            )
                        )
                        // On this path the same preference key is overwritten with -1 before the
                        // transfer starts.
                        corePrefs.editor.putLong("sbmTransferFund", -1L).apply()
                        // Loading is set before the coroutine starts, so observers of uiState see
                        // it before transferFunds runs; the launch is in viewModelScope, so the
                        // call is not cancelled with the view.
                        viewModel.uiState.value = ProposalUiState.Loading
                        viewModel.viewModelScope.launch {
                            viewModel.transferFunds()
                        }
                    }
                }
            })

            // Adds 5000 to the amount already typed, or sets 5000 when the field is empty; e.g.
            // "₹2,000" strips to "2000", giving 7000.0. The setText call fires the text watcher,
            // which reformats the text and fetches a new rate.
            findViewById<MaterialTextView>(R.id.quantifiedCtaOne).setOnClickListener(object : DebouncedClickListener(500L){
                override fun onDebouncedClick(v: View) {
                    val amountEt = findViewById<EditText>(R.id.amountEt)
                    if (!amountEt.text.isNullOrEmpty() &&
                        removeFormattedRupeeString(amountEt.text.toString())
                            .isNotEmpty()
                    ) {
                        amountEt.setText(
                            (
                                    removeFormattedRupeeString(amountEt.text.toString())
                                        .toDouble() + 5000.0
                                    ).formatAmount()
                        )
                    } else amountEt.setText((5000.0).formatAmount())
                }

            }
            )


            // Same as the first quick-add, with a step of 10000.
            findViewById<MaterialTextView>(R.id.quantifiedCtaTwo).setOnClickListener (object : DebouncedClickListener(500L){
                override fun onDebouncedClick(v: View) {
                    val amountEt = findViewById<EditText>(R.id.amountEt)
                    if (!amountEt.text.isNullOrEmpty() &&
                        removeFormattedRupeeString(amountEt.text.toString())
                            .isNotEmpty()
                    ) {
                        amountEt.setText(
                            (
                                    removeFormattedRupeeString(amountEt.text.toString())
                                        .toDouble() + 10000.0
                                    ).formatAmount()
                        )
                    } else amountEt.setText((10000.0).formatAmount())
                }

            }
            )


            // Same as the first quick-add, with a step of 50000.
            findViewById<MaterialTextView>(R.id.quantifiedCtaThree).setOnClickListener (object : DebouncedClickListener(500L){
                override fun onDebouncedClick(v: View) {
                    val amountEt = findViewById<EditText>(R.id.amountEt)
                    if (!amountEt.text.isNullOrEmpty() &&
                        removeFormattedRupeeString(amountEt.text.toString())
                            .isNotEmpty()
                    ) {
                        amountEt.setText(
                            (
                                    removeFormattedRupeeString(amountEt.text.toString())
                                        .toDouble() + 50000.0
                                    ).formatAmount()
                        )
                    } else amountEt.setText((50000.0).formatAmount())
                }

            }
            )

            // Same as the first quick-add, with a step of 100000.
            findViewById<MaterialTextView>(R.id.quantifiedCtaFour).setOnClickListener (object : DebouncedClickListener(500L){
                override fun onDebouncedClick(v: View) {
                    val amountEt = findViewById<EditText>(R.id.amountEt)
                    if (!amountEt.text.isNullOrEmpty() &&
                        removeFormattedRupeeString(amountEt.text.toString())
                            .isNotEmpty()
                    ) {
                        amountEt.setText(
                            (
                                    removeFormattedRupeeString(amountEt.text.toString())
                                        .toDouble() + 100000.0
                                    ).formatAmount()
                        )
                    } else amountEt.setText((100000.0).formatAmount())
                }

            }
            )

            findViewById<ImageView>(R.id.backIv).setOnClickListener(object : DebouncedClickListener(500L){
                override fun onDebouncedClick(v: View) {
                    // Back navigation goes through the activity's own back handling.
                    requireActivity().onBackPressed()
                }
            })
        }
    }

    /**
     * Removes only commas and the rupee sign (U+20B9); spaces and any other characters stay in the
     * result.
     */
    private fun removeFormattedRupeeString(currentText: String): String {
        return currentText.replace(",", "").replace("\u20b9", "")
    }

    /**
     * Shows or hides the USD row's label, value and divider together, so they never get out of
     * step.
     */
    private fun showConvertedValue(isEnabled: Boolean) {
        val visibility = if (isEnabled) View.VISIBLE else View.GONE
        requireView().findViewById<MaterialTextView>(R.id.enterAmountLabelThree).visibility = visibility
        requireView().findViewById<MaterialTextView>(R.id.enterAmountValueThree).visibility = visibility
        requireView().findViewById<View>(R.id.dividerThree).visibility = visibility
    }

    /**
     * Toggles row one, whose value loadDataBasedOnUi fills with tax, together with its label and
     * divider.
     */
    private fun showGst(isEnabled: Boolean) {
        val visibility = if (isEnabled) View.VISIBLE else View.GONE
        requireView().findViewById<MaterialTextView>(R.id.enterAmountLabelOne).visibility = visibility
        requireView().findViewById<MaterialTextView>(R.id.enterAmountValueOne).visibility = visibility
        requireView().findViewById<View>(R.id.dividerOne).visibility = visibility
    }

    /**
     * The TCS row needs both the flag and a nonzero amount; e.g. tcs 0.0 keeps it hidden even when
     * there is no error. Its value is only written when it is shown.
     */
    private fun showTcs(isEnabled: Boolean, amount: Double) {
        if (isEnabled && amount != 0.0) {
            requireView().findViewById<MaterialTextView>(R.id.enterAmountLabelTwo).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.enterAmountValueTwo).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dividerTwo).visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.enterAmountValueTwo).apply {
                text = amount.formatAmount()
            }
        } else {
            requireView().findViewById<MaterialTextView>(R.id.enterAmountLabelTwo).visibility = View.GONE
            requireView().findViewById<MaterialTextView>(R.id.enterAmountValueTwo).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerTwo).visibility = View.GONE
        }
    }

    /**
     * Shows the loader and stops the countdown so it does not run during the fetch. The call does
     * not wait for the result, which comes back later through resourceLiveData.
     */
    private fun getExchangeRate(amount: Double) {
        requireView().findViewById<ProgressBar>(R.id.exchangeRateLoader).apply {
            isVisible = true
        }
        refreshTimer?.cancel()
        viewModel.viewModelScope.launch {
            viewModel.fetchExchangeRate(amount)
        }
    }

    /**
     * Only Loaded states change the screen; any other state leaves the views as they are.
     */
    private fun loadDataBasedOnUi(viewState: EnterAmountViewModel.EnterAmountViewState) {
        when (viewState) {
            is EnterAmountViewModel.EnterAmountViewState.Loaded -> {
                // Hides the loader that getExchangeRate showed.
                requireView().findViewById<ProgressBar>(R.id.exchangeRateLoader).apply {
                    isVisible = false
                }
                viewState.apply {
                    requireView().apply {
                        findViewById<TextView>(R.id.savingTv).text = msg
                        findViewById<MaterialTextView>(R.id.enterAmountValueThree).apply {
                            text = dollarValue.formatValue()
                            // The raw values are kept as tags so the transfer click can log them
                            // without parsing the formatted text.
                            tag = dollarValue
                        }
                        findViewById<MaterialTextView>(R.id.enterAmountValueFour).apply {
                            text = "\$1 = " + conversionRate.formatAmount()
                            tag = conversionRate
                        }
                        findViewById<TextView>(R.id.enterAmountValueOne).text = tax.formatAmount()
                        findViewById<TextView>(R.id.enterAmountLabelFour).text = "Best exchange rate"
                        findViewById<TextView>(R.id.timestampTv).text = "($timeStamp)"
                        findViewById<TextView>(R.id.fundYourSavingsHeadTv).text = title
                        findViewById<TextView>(R.id.howMuchTransferTv).text = subtitle
                        findViewById<TextView>(R.id.disclaimerTv).text = disclaimer
                        findViewById<MaterialButton>(R.id.transferFundsCta).text = ctaLabel
                        findViewById<MaterialTextView>(R.id.enterAmountValueFive).text = transferFee.formatAmountWithFlag(false, 1)
                        // A non-blank errorMsg hides the breakdown rows, shows the message in
                        // miniAmountPromptTv and keeps the button disabled; otherwise the rows
                        // return and the button is enabled again after the watcher disabled it.
                        if (errorMsg.isNotBlank()) {
                            showConvertedValue(false)
                            showGst(false)
                            findViewById<MaterialTextView>(R.id.miniAmountPromptTv).apply {
                                isVisible = true
                            }
                            showTcs(false, tcs)
                            findViewById<MaterialTextView>(R.id.miniAmountPromptTv).setText(errorMsg)
                            findViewById<MaterialButton>(R.id.transferFundsCta).apply {
                                isEnabled = false
                            }
                        } else {
                            showConvertedValue(true)
                            showGst(true)
                            findViewById<MaterialTextView>(R.id.miniAmountPromptTv).apply {
                                isVisible = false
                            }
                            showTcs(true, tcs)
                            findViewById<MaterialButton>(R.id.transferFundsCta).apply {
                                isEnabled = true
                            }
                        }
                        applyStyle(findViewById<MaterialTextView>(R.id.ratesWillChangeTv))
                        // The text is set to the full refreshRate at once. The timer is built only
                        // when none exists, with refreshRate and a 1000 ms value, so later loads
                        // reuse that instance rather than building one from a new refreshRate.
                        findViewById<MaterialTextView>(R.id.timerTv).apply {
                            setFormattedTime(this, refreshRate)
                            if (refreshTimer != null) {
                                startTimer()
                            } else {
                                refreshTimer = RefreshTimer(this@EnterAmountFragment, this, refreshRate, refreshRate, 1000L)
                                startTimer()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Hides the loader once more in case the fetch left it visible. Calling start on an Android
     * CountDownTimer begins the count again from its full duration.
     */
    private fun startTimer() {
        requireView().findViewById<ProgressBar>(R.id.exchangeRateLoader).apply {
            isVisible = false
        }
        refreshTimer?.start()
    }

    /**
     * Splits a millisecond count into whole minutes and the leftover seconds; e.g. 90000 ms gives
     * 1 and 90 % 60 = 30 as the format arguments.
     */
    private fun setFormattedTime(view: TextView, it: Long) {
        view.text = getString(
            R.string.fmt_mm_ss,
            TimeUnit.MILLISECONDS.toMinutes(it),
            TimeUnit.MILLISECONDS.toSeconds(
                it
            ) % 60
        )
    }
}
