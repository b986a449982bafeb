/*
 * Shows one order's details in one of two modes, chosen by which intent extra is present. With a
 * transaction id, it starts a fetch on TransactionViewModel and passes each state update to
 * OrderDetailsStateHandler. With PMS order data, it fills the basket views straight from the
 * parcel. The binding must be inflated in onCreate before any view is touched. showBasketSheet
 * opens a timeline bottom sheet for a given list and status.
 */
package feature.payment.ui.transactions.order.detail

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import databinding.OrderBasketBinding
import feature.payment.model.OrderCreatedResponse
import feature.payment.model.transactions.TimeLine
import app.common.format.formatRupeeDefault
import `in`.raltanex.R
import order.detail.OrderDetailsStateHandler
import order.detail.PmsLumpsumTimelineClickListener
import order.timeline.TimelineBottomSheet
import transaction.TransactionViewModel

class OrderBasketActivity : FeatureBaseActivity() {

    private val screenName = "InvestmentsPmsTransactionDetail"

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException. Being
     * internal, it is visible to other classes in the same module.
     */
    internal lateinit var binding: OrderBasketBinding

    /**
     * Created on first access. Because ViewModelProvider is scoped to this activity, the same
     * instance is returned after a configuration change.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this).get(TransactionViewModel::class.java)
    }

    override fun isBackEnabled(): Boolean = true

    override val feedbackPage: String? = "Txn Detail"

    override fun getScreenName() = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderBasketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.transactionDetailsToolbar)
        // The `!!` throws if the toolbar has no overflow icon. mutate() tints a private copy, so
        // other users of the same drawable are not recolored.
        val drawable = binding.transactionDetailsToolbar.overflowIcon!!.mutate()
        drawable.setColorFilter(
            ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.MULTIPLY
        )
        // Set the tinted copy back on the toolbar so it is the one drawn.
        binding.transactionDetailsToolbar.overflowIcon = drawable
        binding.transactionDetailsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The transaction id wins: if both extras are present, the PMS data is ignored. With
        // neither extra, the screen stays unfilled.
        if (intent.hasExtra("key_intent_transaction_id")) {
            val transactionId = intent.getIntExtra("key_intent_transaction_id", -1)
            // -1 is the fallback when the extra holds no usable int. In that case no progress is
            // shown and nothing is fetched.
            if (transactionId != -1) {
                showProgress()
                viewModelLazy.fetchTransactions(transactionId)
                viewModelLazy.state.observe(
                    this,
                    OrderDetailsStateHandler(
                        this,
                        transactionId
                    )
                )
            }
        } else if (intent.hasExtra("key_intent_pms_order_data")) {
            // If the parcel is missing or null, the let block is skipped and every view keeps its
            // layout default.
            intent.getParcelableExtra<OrderCreatedResponse.Data.PmsOrderData>("key_intent_pms_order_data")
                ?.let { pmsOrderData ->
                    binding.basketIdView.text = getString(
                        R.string.label_basket_id,
                        pmsOrderData.id
                    )
                    binding.suggestionCardFromName2.text = pmsOrderData.pmsName
                    // The SIP label, status and date views are hidden because this order is shown
                    // as a lumpsum only.
                    binding.suggestionCardCurrentSipLabel.visibility = View.GONE
                    binding.sipStatus2.visibility = View.GONE
                    binding.sipDate.visibility = View.GONE
                    // A null amount is shown as the formatted value of 0.0.
                    binding.lumpsumValue2.text = (pmsOrderData.amount ?: 0.0).formatRupeeDefault()
                    // A null status skips both the status label call and the in-progress message.
                    pmsOrderData.orderStatus?.let { status ->
                        i1_2.z(this, status, binding.lumpsumStatus2, false)
                        // Status codes 0 and 2 both mean the order is still being processed
                        if (status == 0 ||
                            status == 2
                        ) {
                            binding.lumpsumOrderProgress.text =
                                "Your PMS order is in progress"
                            binding.lumpsumOrderProgress.visibility = View.VISIBLE
                        }
                    }
                    // The track link depends only on the timeline being non-null, so an empty
                    // timeline still shows it.
                    pmsOrderData.lumpsumTimeLine?.let {
                        binding.lumpsumTrackProgress.run {
                            text = "Track your PMS order  > "
                            visibility = View.VISIBLE
                            setOnClickListener(
                                PmsLumpsumTimelineClickListener(
                                    this@OrderBasketActivity,
                                    pmsOrderData
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * currentStatus is forwarded unchanged to the sheet.
     */
    fun showBasketSheet(
        timeLines: List<TimeLine>?,
        currentStatus: Int
    ) {
        // The list is copied into an ArrayList for newInstance; a null list gives an empty sheet.
        TimelineBottomSheet.newInstance(currentStatus, ArrayList(timeLines.orEmpty()))
            .show(supportFragmentManager, TimelineBottomSheet::class.java.simpleName)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
