/*
 * Shows a read-only summary of one executed stock trade, taken from the launching intent's "trade"
 * parcelable. onCreate inflates the layout, checks that each expected child exists, wraps the
 * views it uses in TradeDetailBinding, then fills them from the trade and colours the type label
 * by whether it is a buy. While the screen is alive, a TradeEditReceiver on the local broadcast
 * manager rewrites the price and date views when an edit broadcast arrives. Because the receiver
 * writes into binding, binding must be set before registration, and the receiver is removed in
 * onDestroy.
 */
package feature.stocks.ui.portfolio.domestic.latesttrades

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.binding4.TradeDetailBinding
import com.google.android.material.button.MaterialButton
import dates.parseDate
import dates.stocksTransactionFormat
import feature.stocks.ui.portfolio.domestic.models.Trade
import helpers.indianNumberFormat
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class DomesticStocksTradeDetailActivity : FeatureBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val shouldShowToolbar = true

    override fun getScreenName() = "DomesticStocksTradeDetail"


    /**
     * Resolved on first access, which happens in onCreate; a missing extra throws
     * IllegalArgumentException, so the screen cannot open without a trade.
     */
    val trade by lazy {
        intent.getParcelableExtra<Trade>("trade") ?: throw IllegalArgumentException()
    }

    /**
     * The match ignores case, so "buy" or "Buy" count as buys; any other type, including a blank
     * one, gets the sell styling.
     */
    private val isBuy by lazy {
        trade.type.equals("BUY", true)
    }

    /**
     * Assigned in onCreate and also written through by TradeEditReceiver; reading it before
     * onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TradeDetailBinding

    /**
     * Created lazily, and holds this activity so it can reach binding when a broadcast arrives.
     */
    private val receiver: TradeEditReceiver by lazy { TradeEditReceiver(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_indian_stocks_trade_detail, null, false)
        // Looks up a child view; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Views whose results are dropped are still looked up, so a layout missing any of them
        // fails here with its resource name instead of later.
        requireChild<MaterialButton>(R.id.buttonCancelOrder)
        val imageBack = requireChild<ImageView>(R.id.imageBack)
        requireChild<ImageView>(R.id.imageLogo)
        requireChild<ImageView>(R.id.imageSuccess)
        val orderValue = requireChild<TextView>(R.id.orderValue)
        requireChild<TextView>(R.id.textBrokerLabel)
        val textBrokerValue = requireChild<TextView>(R.id.textBrokerValue)
        val textCompanyName = requireChild<TextView>(R.id.textCompanyName)
        val textOrderDate = requireChild<TextView>(R.id.textOrderDate)
        val textOrderTitle = requireChild<TextView>(R.id.textOrderTitle)
        requireChild<TextView>(R.id.textOrderValueLabel)
        val textPrice = requireChild<TextView>(R.id.textPrice)
        requireChild<TextView>(R.id.textPriceLabel)
        val textSuccessMessage = requireChild<TextView>(R.id.textSuccessMessage)
        val textType = requireChild<TextView>(R.id.textType)
        val textUnitBought = requireChild<TextView>(R.id.textUnitBought)
        requireChild<TextView>(R.id.textUnitBoughtLabel)
        // The layout root must be a LinearLayout; any other root type throws ClassCastException.
        val root = view as LinearLayout
        binding = TradeDetailBinding(
            root, imageBack, orderValue, textBrokerValue, textCompanyName,
            textOrderDate, textOrderTitle, textPrice, textSuccessMessage, textType,
            textUnitBought
        )
        setContentView(root)
        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
        binding.textOrderTitle.text = "Trade details"
        binding.textSuccessMessage.text = "Your trade was successfully executed"
        val typeText = trade.type
        binding.textType.text = typeText
        // Example: type "BUY" gives the success colour on bg_success, while "SELL" gives the error
        // colour on bg_failed.
        val (textColor, backgroundRes) = if (isBuy) R.color.success to R.drawable.bg_success else R.color.error to R.drawable.bg_failed
        binding.textType.apply {
            setTextColor(ContextCompat.getColor(this@DomesticStocksTradeDetailActivity, textColor))
            setBackgroundResource(backgroundRes)
        }
        binding.textCompanyName.text = trade.holdingName
        // tradeDate is parsed as yyyy-MM-dd; when parseDate yields null the text becomes null and
        // the view shows nothing.
        binding.textOrderDate.text = trade.tradeDate.parseDate("yyyy-MM-dd")?.stocksTransactionFormat()
        binding.textUnitBought.text = trade.units.toString()
        // Price and value are formatted with indianNumberFormat(true) here, while later edits from
        // the receiver use formatRupeeDefault.
        binding.textPrice.text = trade.avgPrice.indianNumberFormat(true)
        binding.orderValue.text = trade.orderValue.indianNumberFormat(true)
        binding.textBrokerValue.text = trade.brokerName
        // Registered only after binding is assigned, because a broadcast handled earlier would
        // touch an uninitialized binding; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("INTENT_BROADCAST_TRADE_EDIT"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

}
