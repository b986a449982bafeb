/*
 * Inflates the redirection layout and registers one receiver for two local KYC broadcasts. It then
 * has the view model parse the launching deeplink. With no lead id it opens the fixed deposit
 * investments deeplink and closes. Otherwise it asks the view model for a redirection URL, and
 * FdRedirectionObserver handles the LiveData result. The receiver sets the view model's kycDone
 * flag or finishes the activity, and a later intent asks for the URL again, passing that flag; the
 * receiver is unregistered in onDestroy.
 */
package fixeddeposit.ui.detail

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import app.common.view.LambdaViewModelFactory
import app.investment.period.FdRedirectionObserver
import app.ui.items.RedirectionBinding
import app.viewutil.AppHelper
import app.fixeddeposit.redirect.FdGenericRedirectionViewModel

class FDGeneralRedirectionActivity : FeatureBaseActivity() {

    private val screenName = "FDGeneralRedirection"

    lateinit var binding : RedirectionBinding

    /**
     * Built lazily through a factory that wraps ViewModelInitializer, so the first access in
     * onCreate creates it; ViewModelProvider then returns the same instance for this activity.
     */
    val viewModel : FdGenericRedirectionViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(
            ViewModelInitializer(this)))
            .get(FdGenericRedirectionViewModel::class.java)
    }
    private val kycReceiver: KycStatusReceiver by lazy { KycStatusReceiver(this) }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedirectionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        LocalBroadcastHelper.getInstance(this).registerReceiver(kycReceiver, IntentFilter(
            "INTENT_KYC_COMPLETED"))
        LocalBroadcastHelper.getInstance(this).registerReceiver(kycReceiver, IntentFilter(
            "INTENT_KYC_INCOMPLETE"))

        viewModel.parseDeeplink(intent)

        if (viewModel.leadId.isEmpty()) {
            openUrl(AppHelper.resolveDeepLink(this, "/investments/fixed-deposit"), false)
            finish()
        } else{
            // Passes null here, while onNewIntent passes the current kycDone value.
            viewModel.getRedirectionUrl(null)
        }

        viewModel.redirection.observe(this, Observer(FdRedirectionObserver(this)))
    }

    override fun onDestroy() {
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(kycReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Once kycDone is true the new intent is not parsed, so leadId keeps whatever the earlier
        // parse left.
        if (!viewModel.kycDone) {
            viewModel.parseDeeplink(intent)
        }

        if (viewModel.leadId.isEmpty()){
            openUrl(AppHelper.resolveDeepLink(this, "/investments/fixed-deposit"), false)
            finish()
        }else {
            val kycDone = viewModel.kycDone
            viewModel.getRedirectionUrl(kycDone)
        }
    }
}
