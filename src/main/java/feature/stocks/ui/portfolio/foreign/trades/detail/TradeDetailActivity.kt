/*
 * Shows the details of one foreign-stock order. onCreate finds the order id in one of two ways:
 * from a VIEW deep link's order_id query parameter, which it copies into the intent extras, or
 * from an extra the caller set. It then asks TradeDetailViewModel to load that order and observes
 * orderSummary. Each summary is drawn by loadDataIntoUi, which sets the buy/sell flag and picks
 * labels, icons and cancel-button visibility from the order status. The cancel button's
 * CancelOrderClickListener receives this activity as its OnSuccessListener, and onSuccess reports
 * the result and closes the screen.
 */
package feature.stocks.ui.portfolio.foreign.trades.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.BaseActivity
import app.core.ui.utils.formatAmount
import app.core.ui.utils.getQueryParam
import app.common.view.DebouncedClickListener
import app.ui.loadImage
import app.core.ui.utils.toast
import app.utils.date.toDate
import com.google.android.material.button.MaterialButton
import feature.stocks.R
import feature.stocks.models.response.OrderSummaryResponse
import feature.stocks.ui.common.OnSuccessListener
import java.text.DateFormat
import java.text.DecimalFormat
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class TradeDetailActivity : BaseActivity(), OnSuccessListener {
    /**
     * The view model is built through the application's AndroidViewModelFactory, and viewModels
     * keeps one instance for this activity across configuration changes.
     */
    private val viewModel: TradeDetailViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    /**
     * Defaults to buy until the first summary arrives. loadDataIntoUi overwrites it on every
     * summary and reads it for the labels and colours.
     */
    private var isBuy = true

    override fun getScreenName(): String = "InvestmentsUSStockTradeDetails"

    override val lightStatusBar: Boolean = true

    override fun needFullScreen(): Boolean = false

    companion object

    /**
     * Forwards debounced taps on the back arrow to onBackPressed. The delay goes to
     * DebouncedClickListener and is 500 by default.
     */
    private class BackClickListener(private val activity: TradeDetailActivity,
                            delay: Long = 500L) :
            DebouncedClickListener(delay) {

        override fun onDebouncedClick(v: View) {
            activity.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trade_detail)
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(BackClickListener(this))

        var orderId: String?
        // Deep links carry the order id as a query parameter of the link.
        intent.let {
            val action = it.action
            val data = it.dataString
            // Only a VIEW intent with a non-empty data string is parsed here. Any other launch
            // skips straight to the extra check below.
            if (Intent.ACTION_VIEW == action && data != null && data.isNotEmpty()) {
                val uri = data.toHttpUrlOrNull()
                // Data that does not parse as an HTTP URL copies nothing, so whatever order_id
                // extra is already present decides.
                if (uri != null) {
                    val orderId = getQueryParam(uri.toString(), "order_id")
                    if (orderId.isNotEmpty()) {
                        // Writing the parameter into the extras lets the single read below serve
                        // both deep links and normal launches.
                        intent.putExtra("order_id", orderId)
                    }
                    else {
                        // A link that parses but has no order_id ends the screen here. It does not
                        // fall back to an extra passed alongside it.
                        toast("Invalid request")
                        finish()
                        return
                    }
                }
            }
        }

        // A null or empty id from either launch path closes the screen with a toast before any
        // load starts.
        orderId = intent.getStringExtra("order_id")
        if (orderId.isNullOrEmpty()) {
            toast("Invalid request")
            finish()
            return
        }

        orderId = intent.getStringExtra("order_id")
        // The load is requested first and the observer is registered after it. The observer is
        // tied to this activity's lifecycle, so loadDataIntoUi runs only while the screen is
        // active.
        orderId?.let {
            viewModel.loadOrder(it)
            viewModel.orderSummary.observe(this, Observer { summary -> loadDataIntoUi(summary) })
        }
    }

    /**
     * Runs once per observed summary. Each call replaces the cancel listener with one bound to the
     * newest summary data.
     */
    private fun loadDataIntoUi(data: OrderSummaryResponse) {
        // The type is compared without regard to case, so "BUY" and "buy" both count as a buy. Any
        // other value, null included, is treated as a sell.
        isBuy = data.type.equals("Buy", ignoreCase = true)

        findViewById<MaterialButton>(R.id.buttonCancelOrder).setOnClickListener(CancelOrderClickListener(500L, 500L, this, data))
        findViewById<TextView>(R.id.textCompanyName).text = data.name
        // A null created time leaves the layout's date text untouched. Otherwise it shows the
        // device-locale default date with a short time.
        data.created?.let { createdAt ->
            findViewById<TextView>(R.id.textOrderDate).text =
                "Placed on " + (DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.SHORT).format(createdAt.toDate()))
        }
        val imageLogo = findViewById<ImageView>(R.id.imageLogo)
        imageLogo.loadImage(data.logo, isStatus = true)
        // Example: status "QUEUED" keeps the amount, so the label reads "Order value" with the
        // formatted amount. Status "FILLED" yields null, so units and quantity are shown instead.
        val orderAmount = if (data.status != "FILLED" && data.status != "PARTIAL_FILL") data.amount else null
        imageLogo.loadImage(data.logo, isStatus = true)
        if (orderAmount != null) {
            findViewById<TextView>(R.id.textSharesBoughtLabel).text = "Order value"
            findViewById<TextView>(R.id.textSharesBought).text = formatAmount(data.amount, false)
        } else {
            findViewById<TextView>(R.id.textSharesBoughtLabel).text =
                    if (isBuy) "Units bought" else "Units sold"
            // The pattern drops trailing zeros, shows at most eight fraction digits and uses no
            // grouping. For example, 0.12500000 becomes "0.125" and 3.0 becomes "3".
            findViewById<TextView>(R.id.textSharesBought).text =
                    DecimalFormat("###.########").format(data.quantity)
        }

        val tvType = findViewById<TextView>(R.id.textType)
        tvType.text = data.type
        // Buys use the success colour and background, and sells use the error ones.
        tvType.setTextColor(ContextCompat.getColor(this, if (isBuy) R.color.success else R.color.error))
        tvType.setBackgroundResource(if (isBuy) R.drawable.bg_success else R.drawable.bg_failed)
        // Statuses are matched exactly and with case. Any unlisted value, null included, falls to
        // the failed branch. QUEUED, PARTIAL_FILL and NEW render identically with the cancel
        // button shown.
        when (data.status) {

            "FILLED" -> {
                findViewById<MaterialButton>(R.id.buttonCancelOrder).visibility = View.GONE
                findViewById<TextView>(R.id.textOrderTitle).text = "Order confirmed"
                findViewById<TextView>(R.id.textSuccessMessage).text = "Your order has been executed"
                findViewById<ImageView>(R.id.imageSuccess).setImageResource(R.drawable.ic_stock_order_success_green)
                // Only a filled order shows the traded price per unit in the second figure row.
                findViewById<TextView>(R.id.textSharesOwn).text = formatAmount(data.tradePrice, false)
                findViewById<TextView>(R.id.textSharesOwnLabel).text =
                        "Price per unit"
            }

            "QUEUED" -> {
                findViewById<MaterialButton>(R.id.buttonCancelOrder).visibility = View.VISIBLE
                setLightStatusBar()
                findViewById<TextView>(R.id.textOrderTitle).text = "Your order is in queue"
                findViewById<TextView>(R.id.textSuccessMessage).text = getString(R.string.msg_stock_order_queued)
                findViewById<ImageView>(R.id.imageSuccess).setImageResource(R.drawable.ic_stock_order_queued)
                findViewById<TextView>(R.id.textSharesOwn).visibility = View.GONE
                findViewById<TextView>(R.id.textSharesOwnLabel).visibility = View.GONE
            }

            "PARTIAL_FILL" -> {
                setLightStatusBar()
                findViewById<MaterialButton>(R.id.buttonCancelOrder).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textOrderTitle).text = "Your order is in queue"
                findViewById<TextView>(R.id.textSuccessMessage).text = getString(R.string.msg_stock_order_queued)
                findViewById<ImageView>(R.id.imageSuccess).setImageResource(R.drawable.ic_stock_order_queued)
                findViewById<TextView>(R.id.textSharesOwn).visibility = View.GONE
                findViewById<TextView>(R.id.textSharesOwnLabel).visibility = View.GONE
            }

            "NEW" -> {
                setLightStatusBar()
                findViewById<MaterialButton>(R.id.buttonCancelOrder).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textOrderTitle).text = "Your order is in queue"
                findViewById<TextView>(R.id.textSuccessMessage).text = getString(R.string.msg_stock_order_queued)
                findViewById<ImageView>(R.id.imageSuccess).setImageResource(R.drawable.ic_stock_order_queued)
                findViewById<TextView>(R.id.textSharesOwn).visibility = View.GONE
                findViewById<TextView>(R.id.textSharesOwnLabel).visibility = View.GONE
            }

            "CANCELLED" -> {
                setLightStatusBar()
                findViewById<MaterialButton>(R.id.buttonCancelOrder).visibility = View.GONE
                // A cancelled order hides the cancel button and the per-unit row, and shows the
                // failed icon with the cancellation texts.
                findViewById<TextView>(R.id.textOrderTitle).text = getString(R.string.title_order_cancelled)
                findViewById<TextView>(R.id.textSuccessMessage).text = getString(R.string.msg_order_cancelled)
                findViewById<ImageView>(R.id.imageSuccess).setImageResource(R.drawable.ic_stock_order_failed)
                findViewById<TextView>(R.id.textSharesOwn).visibility = View.GONE
                findViewById<TextView>(R.id.textSharesOwnLabel).visibility = View.GONE
            }

            else -> {
                // Covers rejected or unknown statuses: no cancel option, and the failed title,
                // message and icon.
                setLightStatusBar()
                findViewById<MaterialButton>(R.id.buttonCancelOrder).visibility = View.GONE
                findViewById<TextView>(R.id.textOrderTitle).text = getString(R.string.title_order_failed)
                findViewById<TextView>(R.id.textSuccessMessage).text = getString(R.string.msg_stock_order_failed)
                findViewById<ImageView>(R.id.imageSuccess).setImageResource(R.drawable.ic_stock_order_failed)
                findViewById<TextView>(R.id.textSharesOwn).visibility = View.GONE
                findViewById<TextView>(R.id.textSharesOwnLabel).visibility = View.GONE
            }
        }
    }

    /**
     * Called through OnSuccessListener, the interface handed to CancelOrderClickListener in
     * loadDataIntoUi.
     */
    override fun onSuccess() {
        // The result is set before finish so the launching screen receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        // Other components registered locally for this action can react to the changed order list.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("intent_broadcast_added_trade"))
        finish()
    }
}
