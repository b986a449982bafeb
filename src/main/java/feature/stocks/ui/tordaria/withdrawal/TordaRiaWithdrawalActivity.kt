/*
 * Opens the withdrawal flow by choosing an initial WithdrawalViewState from the "flowtype" extra
 * or from a deeplink URL, with an optional jump straight to bank selection. Rendering and
 * navigation are then left to the observers attached to the view model's live data. Back handling
 * depends on which tagged fragment is visible.
 */
package feature.stocks.ui.tordaria.withdrawal

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.format.parseFloatOrDefault
import app.common.view.LambdaViewModelFactory
import app.databinding2.ActivityTordariaWithdrawalBinding
import app.stocks.withdrawal.TordaRiaEventObserver
import app.stocks.withdrawal.TordaRiaWithdrawalViewModel
import app.stocks.withdrawal.WithdrawalViewStateObserver
import feature.stocks.models.response.SelectBankScreenData
import feature.stocks.models.response.WithdrawalViewState
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class TordaRiaWithdrawalActivity : FeatureBaseActivity() {

    private val screenName = "TordaRiaWithdrawal"
    override fun getScreenName(): String = screenName


    lateinit var binding: ActivityTordariaWithdrawalBinding
    /**
     * ViewModelProvider returns the instance already stored for this activity, if any, and uses
     * the lambda factory only when none exists.
     */
    private val viewModel: TordaRiaWithdrawalViewModel by lazy {
        ViewModelProvider(this,
                LambdaViewModelFactory { TordaRiaWithdrawalViewModel(application) })
                .get(TordaRiaWithdrawalViewModel::class.java)

    }

    override fun isExitEnabled() = true


    /**
     * When "fragment_tag" is visible, this activity is launched again with NEW_TASK and CLEAR_TOP
     * instead of popping that fragment.
     */
    override fun onBackPressed() {
        val fragement = supportFragmentManager.findFragmentByTag("fragment_tag")
        if (fragement != null && fragement.isVisible) {
            val intent = Intent(this@TordaRiaWithdrawalActivity,
                    TordaRiaWithdrawalActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            val checkStatus = supportFragmentManager.findFragmentByTag("withdraw_status")
            if (checkStatus != null && checkStatus.isVisible) {
                // A visible status fragment ends the activity directly, skipping any fragment back
                // stack.
                finish()
                return
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivityTordariaWithdrawalBinding.inflate(layoutInflater)
        binding = viewBinding

        setContentView(binding.root)

        // The flow type comes from the extras, else from the deeplink; the deeplink may open bank selection directly
        val viewStateData = viewModel.mutableViewState
        val flowTypeExtra = intent?.getStringExtra("flowtype")
        if (!flowTypeExtra.isNullOrEmpty()) {
            viewModel.accountType = flowTypeExtra
            viewStateData.value = WithdrawalViewState(true)
        } else {
            val deeplinkUrl = intent?.getStringExtra("deeplink_url")
            if (!deeplinkUrl.isNullOrEmpty()) {
                val httpUrl = deeplinkUrl.toHttpUrlOrNull()
                // Falls back to "US_WALLET_ACC" when the URL cannot be parsed or has no flowtype
                // query.
                viewModel.accountType = httpUrl?.queryParameter("flowtype") ?: "US_WALLET_ACC"
                // Checks the second path segment. For example,
                // /withdraw/select-bank?redeem_amt=100.5&fees=2 opens bank selection with 100.5
                // and 2, and a missing amount is passed as 0f.
                if (httpUrl != null && httpUrl.pathSegments.getOrNull(1) == "select-bank") {
                    val redeemAmount = httpUrl.queryParameter("redeem_amt").parseFloatOrDefault(0f)
                    val fees = httpUrl.queryParameter("fees").parseFloatOrDefault(0f)
                    viewStateData.value = WithdrawalViewState(
                            openSelectBankScreen = SelectBankScreenData(redeemAmount, fees))
                } else {
                    // Any other path, an unparsable URL or no URL at all gives the same default
                    // state as the extra path.
                    viewStateData.value = WithdrawalViewState(true)
                }
            } else {
                viewStateData.value = WithdrawalViewState(true)
            }
        }

        // LiveData hands an observer the latest stored value once the activity is started, so the
        // state set earlier in onCreate is not lost.
        viewModel.referenceLiveData.observe(this, Observer(TordaRiaEventObserver(this@TordaRiaWithdrawalActivity)))
        viewModel.viewState.observe(this, Observer(WithdrawalViewStateObserver(this@TordaRiaWithdrawalActivity)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
