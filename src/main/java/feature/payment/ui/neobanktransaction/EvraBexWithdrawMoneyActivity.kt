/*
 * Runs the screen for withdrawing money to a chosen bank account. onCreate inflates the binding
 * first, registers one receiver for two local broadcasts, and attaches three observer classes to
 * view-model streams. Only then does it request the screen data with the deep-link parameters. The
 * observers and the receiver call back into this activity's public viewModel, binding and update
 * methods. Those methods validate the amount, shorten the bank name, toggle the rupee prefix and
 * size the bank logo.
 */
package feature.payment.ui.neobanktransaction

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseDoubleOrZero
import feature.payment.ui.neobanktransaction.model.Validations
import `in`.raltanex.R
import `in`.raltanex.databinding.ActivityEvraBexWithdrawMoneyBinding
import app.evrabex.otp.EvraBexWithdrawMoneyViewModel
import app.evrabex.otp.WithdrawListObserver
import app.evrabex.otp.WithdrawResultHandler
import app.evrabex.otp.WithdrawStateObserver
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.gone
import app.common.view.hide
import app.common.view.show

class EvraBexWithdrawMoneyActivity : FeatureBaseActivity() {
    /**
     * Created on first access; ViewModelProvider returns the same instance for this activity
     * across configuration changes.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(WithdrawFactoryInitializer(this))
        )[EvraBexWithdrawMoneyViewModel::class.java]
    }

    val viewModel: EvraBexWithdrawMoneyViewModel
        get() = viewModelLazy.value

    lateinit var binding: ActivityEvraBexWithdrawMoneyBinding

    /**
     * One receiver object serves both actions, and the lazy holder keeps every call on that same
     * instance. That is why the single unregisterReceiver call in onDestroy drops both filters.
     */
    private val broadcastReceiver = lazy {
        WithdrawBroadcastReceiver(this)
    }

    override fun isNavigationEnabled(): Boolean = true
    override fun getScreenName(): String = "EvraBexWithdrawMoney"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvraBexWithdrawMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }

        })

        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver.value, IntentFilter("INTENT_BROADCAST_BANK_ADDED_SUCCESS")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver.value, IntentFilter("broadcast_neo_otp_success")
        )

        viewModel.pageStateView.observe(this, WithdrawStateObserver(this))
        viewModel.banksView.observe(this, Observer(WithdrawListObserver(this)))
        viewModel.otpResponseView.observe(this, Observer(WithdrawResultHandler(this)))

        // First load of the screen data; the receiver repeats this call after a bank is added.
        viewModel.getEvraBexWithdrawMoneyData(deeplinkParams)
    }

    /**
     * Enables the action button only for a non-empty amount, other than a lone decimal point, that
     * passes every configured bound; a missing bound counts as passed. Example: with limit 1000
     * and minBalance 100, an amount of 950 is rejected because 1000 - 950 = 50 is under 100. With
     * completeWithdraw on, exactly 1000 is still accepted.
     */
    fun updateContinueButton(validation: Validations?) {
        with(binding.amountInput.text.toString().replace("\u20b9", "")) {
            var isEnabled = false
            if (this.isNotEmpty() && this != ".") {
                val enteredAmount = this.parseDoubleOrZero()
                val isEnteredAmountValid = (validation?.min?.value?.let {
                    enteredAmount >= it
                } ?: true) && (validation?.max?.value?.let {
                    enteredAmount <= it
                } ?: true) && (validation?.limit?.value?.let {
                    enteredAmount <= it
                } ?: true) && (validation?.minBalance?.value?.let { minBalance ->
                    validation.limit?.value?.minus(enteredAmount)?.let { it >= minBalance } ?: true
                } ?: true)
                // Withdrawing exactly the whole limit is allowed when complete withdrawal is on
                isEnabled = if (validation?.completeWithdraw == true) {
                    validation.limit?.value == enteredAmount || isEnteredAmountValid
                } else {
                    isEnteredAmountValid
                }
            }
            binding.actionButton.isEnabled = isEnabled
        }
    }

    fun updateBankName() {
        val bankName = viewModel.selectedBank?.selectedTitle?.text
        // Long bank names keep only their first and last ten characters
        if (!bankName.isNullOrEmpty() && bankName.length > 26) {
            // Example: a 30-character name becomes its first 10 characters, then "...", then its
            // last 10, giving 23 characters in all. The copy keeps the title's other fields.
            val shortBankName = bankName.subSequence(0, 10).toString() + "..." +
                    bankName.subSequence(
                        (bankName.length - 10),
                        bankName.length
                    )
            viewModel.selectedBank?.selectedTitle?.copy(text = shortBankName)
                .applyToTextView(binding.tvBankname)
        } else {
            viewModel.selectedBank?.selectedTitle.applyToTextView(binding.tvBankname)
        }
    }

    /**
     * While the field is empty, the separate prefix view is hidden and the hint itself carries the
     * rupee sign. Once text is entered, the prefix view shows the sign and the hint falls back to
     * 0.
     */
    fun updateWithdrawPrefix() {
        with(binding.amountInput.text) {
            if (binding.amountInput.text?.length == 0) {
                binding.withdrawPrefix.hide()
                binding.amountInput.hint = "\u20b90"
            } else {
                binding.withdrawPrefix.show()
                binding.amountInput.hint = "0"
            }
        }
    }

    /**
     * Shows the logo only when a PNG URL is present; otherwise the view is removed from the
     * layout. The view is resized only when both height and width are given, each converted with
     * numberToDp, and otherwise keeps its layout size.
     */
    fun loadBankLogo(imageView: ImageView, logoUrl: ImageUrl?) {
        if (logoUrl != null && !logoUrl.png.isNullOrEmpty()) {
            logoUrl.apply {
                if (height != null && width != null) {
                    imageView.layoutParams.height =
                        height!!.toFloat().numberToDp(this@EvraBexWithdrawMoneyActivity)
                            .toInt()
                    imageView.layoutParams.width =
                        width!!.toFloat().numberToDp(this@EvraBexWithdrawMoneyActivity).toInt()
                }
            }
            imageView.loadImageUrl(logoUrl.png)
            imageView.show()
        }
        else{
            imageView.gone()
        }
    }

    override fun onDestroy() {
        // Unregistering here stops broadcasts from reaching a finished activity, on whose
        // viewModel and finish the receiver would otherwise act.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver.value)
        super.onDestroy()
    }
}
