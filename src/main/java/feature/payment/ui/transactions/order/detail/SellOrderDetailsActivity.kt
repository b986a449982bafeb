/*
 * Shows one sell order: onCreate works out a transaction id, asks TransactionViewModel to fetch it
 * and passes each state it emits to a SellOrderStateHandler built around this activity. The id
 * comes from the deep-link extra when that parses, and otherwise from the "transactionId" extra.
 * Tapping the status text opens the timeline sheet only once timeLines, which starts as null, has
 * been assigned.
 */
package feature.payment.ui.transactions.order.detail

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import databinding.ActivityOrderDetailsBinding
import extensions.initNavigation
import feature.payment.model.transactions.TimeLine
import order.detail.SellOrderStateHandler
import order.timeline.TimelineBottomSheet
import `in`.raltanex.R
import transaction.TransactionViewModel
import androidx.core.content.ContextCompat
import okhttp3.HttpUrl.Companion.toHttpUrl

class SellOrderDetailsActivity : FeatureBaseActivity() {
    private val screenName = "InvestmentsMfTransactionSell"
    override val feedbackPage: String? = "Sell Order Detail"
    internal lateinit var binding : ActivityOrderDetailsBinding
    private var transactionId: Int = 0
    internal var timeLines: List<TimeLine>? = null
    override fun isHomeEnabled() = true

    override fun getScreenName(): String = screenName

    private val viewModel: TransactionViewModel by lazy {
        ViewModelProvider(this).get(TransactionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Mutating first gives the toolbar its own drawable state, so the colorPrimary tint does
        // not spread to other users of the same icon.
        binding.toolbar.overflowIcon!!.let { icon ->
            val drawable: Drawable = icon.mutate()
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
            binding.toolbar.overflowIcon = drawable
        }

        // The transaction id may come as the second path segment of a deep link
        val id = intent.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }?.let {
            // An invalid URL makes toHttpUrl throw IllegalArgumentException, which becomes null so
            // the code falls back to the intent extra. For a path of /orders/4521 the segments are
            // [orders, 4521] and the id is 4521. A non-numeric second segment also yields null.
            val url = try {
                it.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            url?.pathSegments?.takeIf { it.size > 1 && it[1].isNotEmpty() }?.let {
                it[1].toIntOrNull()
            }
        }

        // If neither source gives an id it is -1, and that value is still passed to the fetch.
        transactionId = id ?: intent.getIntExtra("transactionId", -1)

        initNavigation()

        viewModel.fetchTransactions(transactionId)

        binding.statusText.setOnClickListener {
            timeLines?.let {
                // Order type 0 is the sell-order timeline.
                val sheet = TimelineBottomSheet.newInstance(0, it)
                sheet.show(supportFragmentManager, TimelineBottomSheet::class.java.simpleName)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val onStateReceived = SellOrderStateHandler(this)

        viewModel.state.observe(this, onStateReceived::invoke)
    }
}
