/*
 * Shows one transaction's detail as a list under the screen's own toolbar. The view model is built
 * lazily from a transaction id, taken first from a deeplink path and otherwise from an intent
 * extra. onCreate inflates the layout by hand, checks that the toolbar, list and title views
 * exist, and hooks the list adapter to click adapters bound to the view model. It then observes
 * the view model's live data. The id lookup runs on the first access of viewModel, which is the
 * adapter setup inside onCreate.
 */
package feature.payment.ui.transactions.order.detail

import `in`.raltanex.R
import app.actions.FeatureBaseActivity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ToolbarListBinding
import app.cards.SlideItemAnimator
import app.click.PlayerOptionsClickListener
import order.detail.PaymentInstructionsClickAdapter
import order.detail.TrackOrderClickAdapter
import order.detail.TransactionDetailStateObserver
import order.detail.TransactionDetailViewModelFactory
import stringutils.IntParser
import urls.ParsedUrl
import app.viewutil.ViewLookup

class MfTransactionDetailActivity : FeatureBaseActivity() {

    private lateinit var binding: ToolbarListBinding
    internal lateinit var adapter: OrderDetailAdapter
    private val pageName = "InvestmentsMfBuyTransaction"

    override fun getScreenName(): String = pageName

    override fun usesDefaultLayout(): Boolean {
        return false
    }

    override fun hasOwnToolbar(): Boolean {
        return true
    }

    private val viewModel: DetailViewModel by viewModels {
        // The transaction id is taken from the deeplink path if present, else from the intent extra
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        var pathId: Int? = null
        if (!deeplinkUrl.isNullOrEmpty()) {
            val url: ParsedUrl? = try {
                val builder = ParsedUrl.Builder()
                builder.parse(null, deeplinkUrl)
                builder.build()
            } catch (e: IllegalArgumentException) {
                null
            }
            if (url != null) {
                val segments = url.pathSegments
                // Only the second path segment is read. Segments ["transactions", "42"] send "42"
                // to IntParser, while a one-segment path leaves pathId null.
                if (segments.size > 1 && segments[1].isNotEmpty()) {
                    pathId = IntParser.parseInt(segments[1])
                }
            }
        }
        TransactionDetailViewModelFactory(
            pathId ?: intent.getIntExtra("key_intent_transaction_id", -1),
            application
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainView = layoutInflater.inflate(
            R.layout.activity_mf_transaction_detail,
            null,
            false
        )
        // missingId is moved forward before each lookup, so the exception below names the first
        // required view that was not found.
        var missingId = R.id.exploreToolbar
        val toolbar = ViewLookup.findChild(mainView, R.id.exploreToolbar) as Toolbar?
        if (toolbar != null) {
            missingId = R.id.itemList
            val list = ViewLookup.findChild(mainView, R.id.itemList) as RecyclerView?
            if (list != null) {
                missingId = R.id.toolbarText
                if (ViewLookup.findChild(mainView, R.id.toolbarText) as TextView? != null) {
                    // The root view is cast to LinearLayout, so the inflated layout's root must be
                    // one.
                    val layout = mainView as LinearLayout
                    binding = ToolbarListBinding(layout, toolbar, list)
                    setContentView(layout)
                    binding.toolbar.setNavigationOnClickListener(PlayerOptionsClickListener(this, 6))
                    adapter = OrderDetailAdapter(PaymentInstructionsClickAdapter(viewModel), TrackOrderClickAdapter(viewModel))
                    val layoutManager = LinearLayoutManager(this)
                    binding.list.layoutManager = layoutManager
                    binding.list.itemAnimator = SlideItemAnimator()
                    binding.list.adapter = adapter
                    val transactionDetailStateObserver = TransactionDetailStateObserver(this)
                    // The observer is registered last, after the list has its layout manager,
                    // animator and adapter.
                    viewModel.liveData.observe(this, Observer(transactionDetailStateObserver))
                    return
                }
            }
        }
        // This is reached only when one of the lookups returned null, and the message gives that
        // view's resource name.
        val resourceName = mainView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
