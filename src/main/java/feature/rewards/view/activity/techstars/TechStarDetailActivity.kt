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
import feature.rewards.model.TechStarConfirmBuyResponse
import feature.rewards.model.TechStarDetailResponse
import feature.rewards.model.TechStarExplore
import feature.rewards.model.TechStarTransaction
import rewards.viewmodel.TechStarDetailsViewModel
import app.rewards.techstars.DetailStateHandler
import app.rewards.techstars.TechStarDetailStateObserver
import app.rewards.techstars.TechStarGraphObserver
import app.rewards.techstars.VerifyProfileHandler

class TechStarDetailActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "TechStarDetail"

    val viewModel: TechStarDetailsViewModel by viewModels {
        TechStarDetailsViewModel.Factory(application as BaseApplication)
    }

    lateinit var binding: ActivityTechStarDetailBinding
    val ticker by lazy { intent.getStringExtra("TICKER") ?: "" }
    val isOrderPending by lazy { intent.getStringExtra("isOrderPending") ?: "" }
    val techStarTransaction by lazy { intent.getParcelableExtra<TechStarTransaction>("techStarTransaction") }
    private val shareMessage by lazy { intent?.getStringExtra("shareMsg") }
    var detailResponse: TechStarDetailResponse? = null
    var exploreList = listOf<TechStarExplore>()
    var searchQuery = ""

    var transactionStatus : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTechStarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loadCategorizedList(page = 1, limit = 50)

        viewModel.validateSellResultLiveData.observe(this, Observer(DetailStateHandler(this)))
        viewModel.holdingDetailsResultLiveData.observe(this, Observer(VerifyProfileHandler(this)))

    }

    fun updateOrderPendingView(status : String) {
        // An empty status means no pending order. Any other status hides buy and sell, and only
        // "transferPending" also changes the action text.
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
        // A missing TICKER extra becomes "", so an empty ticker skips loading.
        if (ticker.isEmpty())
            return
        viewModel.loadGraph(ticker, category).observe(this, TechStarGraphObserver(this , ticker , category))
    }

    fun loadDetails(ticker: String) {
        if (ticker.isEmpty())
            return

        viewModel.holdingDetails(ticker)
        viewModel.placeOrderResultLiveData.observe(this, TechStarDetailStateObserver(this , ticker)  )
    }


    fun handleBuyConfirmResponse(type: String, ticker: String?, amount: Float?, response: TechStarConfirmBuyResponse) {
        when {
            // The elvis binds tighter than ==, so a null error_code becomes "" and matches no
            // code. E02 shows the config heading and never reaches the confirm screen.
            response.error_code ?: "" == "E02" -> {
                showError(response.config?.heading ?: "")
                return
            }
            // E03 still continues to the confirm screen
            response.error_code ?: "" == "E03" -> viewModel.cancelOrderResultLiveData.removeObservers(this)
            !response.message.isNullOrEmpty() -> {
                showError(response.message)
                return
            }
        }
        // Any exception while filling or starting the confirm screen is only printed, so this
        // screen stays open.
        try {
            // Falls back to "" when the details have not loaded yet.
            response.name = detailResponse?.name ?: ""
            response.logo = detailResponse?.logo ?: ""
            response.selectedTicker = ticker
            response.selectedAmount = amount
            startActivity(Intent(this, TechStarConfirmActivity::class.java).apply {
                putExtra("confirmResponse", response)
                putExtra("type",type)
            })
            // This screen is finished so back from the confirm screen does not return here. The
            // broadcast then asks listeners to refresh the rewards summary.
            finish()
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_REWARDS_SUMMARY"))
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
