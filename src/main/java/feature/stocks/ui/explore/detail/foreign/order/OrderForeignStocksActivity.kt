/*
 * Reads a deeplink URL from the launching intent and turns it into a foreign-stock order request
 * on the view model, then decides where to go. If the URL has query parameters, `canBuy` chooses
 * buy or sell and `id` supplies the ticker. A navigator state then either opens the order screen
 * or closes, and OrderStateObserver acts on it. The activity finishes when a result arrives with
 * request code 9999.
 */
package feature.stocks.ui.explore.detail.foreign.order

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.stocks.foreignorder.ForeignOrderNavigatorState
import app.stocks.foreignorder.OrderForeignStocksViewModel
import app.stocks.foreignorder.OrderStateObserver
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.common.view.LambdaViewModelFactory

class OrderForeignStocksActivity : FeatureBaseActivity() {

    companion object{
        
        private const val defaultValue = 0
    }
    private val screenName ="OrderForeignStocks"

    override fun getScreenName()=screenName
    override fun isSwipeBackEnabled()=false
    override fun showsToolbar(): Boolean  = true
    /**
     * Built lazily on first access through a lambda factory, so ViewModelProvider keeps one
     * instance across configuration changes.
     */
    val viewModel by lazy<OrderForeignStocksViewModel> {
        ViewModelProvider(this, LambdaViewModelFactory { OrderForeignStocksViewModel(application) })
            .get(OrderForeignStocksViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_foreign_stocks)
        // The observer is registered before the state is set below, so LiveData hands it that
        // value once the activity is started.
        viewModel.state.observe(
            this,
            Observer(OrderStateObserver(this))
        )
        // set transaction type and ticker
        intent?.getStringExtra("deeplink_url")
            ?.let { it.toHttpUrlOrNull() }
            ?.let { url ->
                if (url.querySize > defaultValue) {
                    viewModel.transactionType =
                        if (url.queryParameter("canBuy") == "true") {
                            "buy"
                        } else {
                            "sell"
                        }
                    // A missing `id` gives an empty ticker, which makes the check below choose
                    // closing the screen.
                    viewModel.ticker = url.queryParameter("id") ?: ""
                }
            }

        // Both values must be non-blank, whether they came from the URL or the view model already
        // held them.
        val shouldOpenOrderPage = viewModel.transactionType.isNotBlank()  &&
                viewModel.ticker.isNotBlank()

        // navigate to order page or close
        if (shouldOpenOrderPage) {
            viewModel.mutableState.setValue(
                ForeignOrderNavigatorState(openOrderScreen = true)
            )
        } else {
            viewModel.mutableState.setValue(
                ForeignOrderNavigatorState(closeScreen = true)
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9999) {
            finish()
        }
    }
}
