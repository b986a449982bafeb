/*
 * Runs the detail screen for one tech star. onCreate inflates the layout, requests the explore
 * category list and hands category and verify-profile results to handlers built with this
 * activity. The other public methods each start a view model request and attach an observer that
 * also receives this activity. A confirmed buy or sell ends in handleBuyConfirmResponse, which
 * opens TechStarConfirmActivity and closes this screen. The detailResponse and transactionStatus
 * fields carry state into that confirm flow.
 */
package feature.rewards.view.activity.techstars

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FeatureBaseActivity
import com.raltanex.core.BaseApplication
import app.binding2.ActivityTechStarDetailBinding
import feature.rewards.model.TechStarBuySellSelection
import feature.rewards.model.TechStarConfirmBuyResponse
import feature.rewards.model.TechStarDetailResponse
import feature.rewards.model.TechStarExplore
import feature.rewards.model.TechStarTransaction
import rewards.viewmodel.TechStarDetailsViewModel
import app.bankdetails.DispatchObserver
import app.rewards.techstars.DetailStateHandler
import app.rewards.techstars.SellOrderObserver
import app.rewards.techstars.TechStarBuySellObserver
import app.rewards.techstars.TechStarDetailStateObserver
import app.rewards.techstars.TechStarGraphObserver
import app.rewards.techstars.VerifyProfileHandler

class TechStarDetailActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "TechStarDetail"

    val viewModel: TechStarDetailsViewModel by viewModels {
        TechStarDetailsViewModel.Factory(application as BaseApplication)
    }

    lateinit var binding: ActivityTechStarDetailBinding
    /**
     * A missing extra becomes an empty string, and loadDetails and checkOrderStatus return early
     * on an empty ticker.
     */
    val ticker by lazy { intent.getStringExtra("TICKER") ?: "" }
    val isOrderPending by lazy { intent.getStringExtra("isOrderPending") ?: "" }
    val techStarTransaction by lazy { intent.getParcelableExtra<TechStarTransaction>("techStarTransaction") }
    /**
     * Unlike ticker and isOrderPending, this stays null when the extra is absent.
     */
    val shareMessage by lazy { intent?.getStringExtra("shareMsg") }
    /**
     * While this is null, the confirm response gets an empty name and logo.
     */
    var detailResponse: TechStarDetailResponse? = null
    var exploreList = listOf<TechStarExplore>()
    var searchQuery = ""

    /**
     * Passed unchanged, possibly null, as the status argument of getPlaceOrder for every non-sell
     * order.
     */
    var transactionStatus : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTechStarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.getTechStarExploreCategory(1, 50)

        viewModel.exploreCategoryResultLiveData.observe(this, Observer(DetailStateHandler(this)))
        viewModel.verifyProfileResultLiveData.observe(this, Observer(VerifyProfileHandler(this)))

    }

    /**
     * An empty status shows the buy/sell layout. Any other status shows the pending layout:
     * "transferPending" shows "Transfer Pending" with a "Share Again" action, and something like
     * "placed" shows "Order Pending".
     */
    fun updateOrderPendingView(status : String) {
        if(status.isEmpty()) {
            binding.layoutSellBuy.visibility = View.VISIBLE
            binding.layoutOrderPending.visibility = View.GONE
        }else {
            if(status == "transferPending"){
                binding.tvOrderPending.text = "Transfer Pending"
                binding.tvOrderPendingView.text = "Share Again"
            }else{
                binding.tvOrderPending.text = "Order Pending"
            }

            binding.layoutSellBuy.visibility = View.GONE
            binding.layoutOrderPending.visibility = View.VISIBLE
        }
    }

    fun checkOrderStatus(ticker: String, category: String?) {
        if (ticker.isEmpty())
            return
        // A null category becomes an empty string for both the graph request and its observer.
        viewModel.getTechStarGraph(ticker, category.orEmpty()).observe(this, TechStarGraphObserver(this , ticker , category.orEmpty()))
    }

    fun loadDetails(ticker: String) {
        if (ticker.isEmpty())
            return

        viewModel.getTechStarHoldingDetails(ticker)
        // The request is started before observing, so the result arrives through the
        // holding-details LiveData into TechStarDetailStateObserver.
        viewModel.holdingDetailsResultLiveData.observe(this, TechStarDetailStateObserver(this , ticker)  )
    }


    /**
     * A buy or sell picked in the bottom sheet. A sell is validated first (TechStarBuySellObserver
     * then places it); a buy is placed at once. Both results go to SellOrderObserver.
     */
    fun confirmBuy(selection: Pair<String, TechStarBuySellSelection>?) {
        if (selection == null) return
        // Only the exact string "SELL" goes through validation. Any other value, such as "BUY", is
        // passed as the order type to getPlaceOrder.
        if (selection.first == "SELL") {
            viewModel.validateSell(selection.second.amount)
            viewModel.validateSellResultLiveData.observe(this, TechStarBuySellObserver(this, selection))
        } else {
            viewModel.getPlaceOrder(selection.first, transactionStatus, selection.second.amount, selection.second.credit_to)
            viewModel.placeOrderResultLiveData.observe(this, SellOrderObserver(this, selection))
        }
    }

    /** An action on the pending order, ("CANCEL" or "ShareAgain", order id), from its bottom sheet. */
    fun updateLineChart(action: Pair<String, String>?) {
        if (action == null) return
        // Delivers the pair straight to the observer's onChanged, as if a LiveData had emitted it.
        DispatchObserver(this, 4).onChanged(action)
    }

    fun handleBuyConfirmResponse(type: String, ticker: String?, amount: Float?, response: TechStarConfirmBuyResponse) {
        when {
            // The elvis binds tighter than ==, so a null error code is compared as an empty
            // string.
            response.error_code ?: "" == "E02" -> {
                showError(response.config?.heading ?: "")
                return
            }
            // E03 still continues to the confirm screen
            response.error_code ?: "" == "E03" -> viewModel.placeOrderResultLiveData.removeObservers(this)
            // Reached only when the error code is neither E02 nor E03.
            !response.message.isNullOrEmpty() -> {
                showError(response.message)
                return
            }
        }
        // If building or launching the intent throws, the exception is only printed and finish is
        // not reached, so this screen stays open.
        try {
            response.name = detailResponse?.name ?: ""
            response.logo = detailResponse?.logo ?: ""
            response.selectedTicker = ticker
            response.selectedAmount = amount
            startActivity(Intent(this, TechStarConfirmActivity::class.java).apply {
                putExtra("confirmResponse", response)
                putExtra("type",type)
            })
            finish()
            // Sent after finish, so listeners for this action can refresh the rewards summary once
            // the order has gone to the confirm screen.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_REWARDS_SUMMARY"))
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
