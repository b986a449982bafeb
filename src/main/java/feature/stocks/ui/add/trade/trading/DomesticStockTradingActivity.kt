/*
 * Hosts a domestic stock trade screen: the launch intent carries a company code and a transaction
 * type, which are read lazily and passed to the view model factory the first time the view model
 * is used in onCreate.
 */
package feature.stocks.ui.add.trade.trading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import app.actions.BaseActivity
import feature.stocks.R

class DomesticStockTradingActivity : BaseActivity() {

    /**
     * Created on first access, and the factory reads companyCode and transactionType then, so the
     * intent must already be available, as it is from onCreate onward.
     */
    private val activityViewModel: DomesticStockTradingViewModel by viewModels {
        with(application) {
            DomesticStockTradingViewModelFactory(
                this,
                companyCode,
                transactionType
            )
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read by companyCode and transactionType below.
         */
        fun createIntent(context: Context, companyCode: String, transactionType: String): Intent =
            Intent(context, DomesticStockTradingActivity::class.java).apply {
                putExtra("companyCode", companyCode)
                putExtra("transactionType", transactionType)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_domestic_stock_trading)

        findViewById<ImageView>(R.id.imageBack).setOnClickListener(DebouncedClickListener(500L, 500L, this))

        activityViewModel.tradingState.f(this, TradingStateObserver(this))
    }

    override val lightStatusBar: Boolean
        get() = true

    /**
     * A missing extra becomes an empty string rather than null.
     */
    private val companyCode by lazy {
        intent.getStringExtra("companyCode") ?: ""
    }

    private val transactionType by lazy {
        intent.getStringExtra("transactionType") ?: ""
    }

}
