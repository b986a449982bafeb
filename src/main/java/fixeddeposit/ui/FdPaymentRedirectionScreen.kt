/*
 * Reads the deep link URL passed in the intent extra "deeplink_url" and parses it with OkHttp. It
 * copies the lead_id, module_code and action_code query values into the view model. It then asks
 * the view model for redirection details keyed by lead_id, and PaymentRedirectionHandler reacts to
 * each redirectionState update. A link that is missing, cannot be parsed or has no lead_id ends
 * the screen with a toast.
 */
package fixeddeposit.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.ui.items.RedirectionBinding
import fixeddeposit.screens.PaymentRedirectionHandler
import fixeddeposit.screens.FdPaymentRedirectionViewModel
import okhttp3.HttpUrl.Companion.toHttpUrl

class FdPaymentRedirectionScreen : FeatureBaseActivity() {
    private val screenName: String = "FdPaymentRedirection"
    lateinit var binding: RedirectionBinding
    override fun getScreenName(): String {
        return screenName
    }

    private val viewModel: FdPaymentRedirectionViewModel by lazy {
        // ViewModelProvider keeps one instance per activity across configuration changes, so
        // values stored below survive recreation.
        ViewModelProvider(this, LambdaViewModelFactory(PaymentRedirectionFactory(this)))[FdPaymentRedirectionViewModel::class.java]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedirectionBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        intent.getStringExtra("deeplink_url")?.let { deepLinkUrl ->
            if (deepLinkUrl.isNotEmpty()) {
                val deepLinkUri = try {
                    deepLinkUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // URLs without a query string skip all copying; an unparseable URL became null
                // above and is skipped the same way.
                deepLinkUri?.takeIf { it.querySize > 0 }?.let {
                    var param = it.queryParameter("lead_id").orEmpty()
                    // An empty value leaves the existing field untouched, so an earlier value is
                    // kept.
                    if (param.isNotEmpty()) viewModel.detailsParamOne = param
                    val queryParams = it.toString()
                    if (queryParams.contains("module_code", ignoreCase = false)) {
                        param = it.queryParameter("module_code").orEmpty()
                        if (param.isNotEmpty()) viewModel.detailsParamTwo = param
                    }
                    if (queryParams.contains("action_code", ignoreCase = false)) {
                        param = it.queryParameter("action_code").orEmpty()
                        if (param.isNotEmpty()) viewModel.detailsParamThree = param
                    }
                }
            }
        }
        if (viewModel.detailsParamOne.isEmpty()) {
            app.common.format.showToastOnUi(
                this@FdPaymentRedirectionScreen,
                "Something Went Wrong",
                0
            )
            // The return is needed because finish() does not stop onCreate, and the fetch and
            // observer below would otherwise still run.
            finish()
            return
        }
        viewModel.fetchRedirectionDetails(viewModel.detailsParamOne)
        // The observer is attached after the fetch starts; LiveData still hands it the latest
        // value once the activity is active.
        viewModel.redirectionState.observe(this, Observer(PaymentRedirectionHandler(this)))
    }
}
