package feature.stocks.ui.sip

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.solnovia.InSipInvestmentViewModel
import app.solnovia.InSipTickerActionFn
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * SIP into an Indian stock (the "/investments/indstocks/explore/sip" link). It reads the stock
 * and source from the deep link into the view model, follows the links the view model posts and
 * shows its loader and errors.
 */
class InSipInvestmentActivity : FeatureBaseActivity() {

    val viewModel: InSipInvestmentViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(SipInvestmentUseCaseFactory(this)))
            .get(InSipInvestmentViewModel::class.java)
    }

    override fun getScreenName(): String = "InSipInvestment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("deeplink_url")?.toHttpUrlOrNull()?.let {
            viewModel.stockCode = it.queryParameter("ticker")
            viewModel.sourceId = it.queryParameter("source")
        }
        viewModel.viewStateLive.observe(this) { state ->
            if (state.showLoader) showProgress() else hideProgress()
            state.errorMessage?.let { showToast(it) }
            state.navlink?.let { openUrl(it, false) }
        }
        // A message is a link to open when it parses as one, otherwise text to show.
        viewModel.messages.observe(this) { message ->
            if (message.isNullOrBlank()) return@observe
            if (message.toHttpUrlOrNull() != null || message.contains("://")) openUrl(message, false)
            else showToast(message)
        }
        val openTicker = InSipTickerActionFn(this)
        viewModel.tickerUpdates.observe(this) { openTicker(it) }
    }
}
