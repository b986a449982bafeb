/*
 * Opens the redeem flow for one fund in one folio named by a deeplink. It fetches that fund's data
 * through a view model and reacts to the model's events through handler objects that receive this
 * activity. The layout is bound by hand, so a missing view fails at startup. Both ids must come
 * from the deeplink, or the screen closes before any fetch or observer is set up. Any activity
 * result ends this screen with RESULT_OK, and only a successful one first opens the payment
 * screen.
 */
package feature.mutualfunds.ui.redeem

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.binding5.TwoImageBinding
import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import feature.payment.ui.PaymentActivity
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.payment.managesip.FunctionObserver
import mutualfunds.redeemsummary.RedeemEventHandler
import mutualfunds.redeemsummary.RedeemFundLoadHandler
import mutualfunds.redeemsummary.RedeemFundViewModelFactory

class RedeemFundActivity : FeatureBaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getScreenName(): String = "InvestmentsMfRedeemFund"

    override fun isBottomNavVisible(): Boolean = true

    override val shouldShowToolbar: Boolean
        get() = false

    var folioId : String? = null
    var fundId : Int? = null

    lateinit var binding : TwoImageBinding

    @get:JvmName("redeemViewModel") // getViewModel() is the public function below
    private val viewModel by viewModels<RedeemFundViewModel> {
        RedeemFundViewModelFactory(application)
    }

    fun getViewModel(): RedeemFundViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate the layout and bind its views, failing when one of them is missing
        val root = layoutInflater.inflate(R.layout.activity_redeem_fund, null, false)
        val imageBack = ViewBindings.findChildViewById<ImageView>(root, R.id.imageBack)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageBack))
        val imageClose = ViewBindings.findChildViewById<ImageView>(root, R.id.imageClose)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageClose))
        // The holder is only checked for presence; the binding keeps just the root and the two
        // images.
        ViewBindings.findChildViewById<FrameLayout>(root, R.id.redeemFragmentHolder)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.redeemFragmentHolder))
        val layout = root as FrameLayout
        binding = TwoImageBinding(layout, imageBack, imageClose)
        setContentView(layout)

        // check the deeplink for fundId and folioId params
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            val url = deeplinkUrl.toHttpUrlOrNull()
            if(url != null){
                url.let {
                    // A non-numeric fund_id becomes null through toIntOrNull and then closes the
                    // screen below, just as a missing one does.
                    fundId = it.queryParameter("fund_id")?.toIntOrNull()
                    folioId = it.queryParameter("folio")
                }
            }
        }

        if(fundId == null || folioId == null){
            showMessage("Either fund_id or folio_id is missing!")
            // Returning after finish keeps the fetch and the observers from being set up on a
            // closing activity.
            finish()
            return
        }

        //get redeem details
        val redeemViewModel = viewModel
        // Local copies are needed because mutable properties cannot be smart-cast to non-null; the
        // check passes here given the guard above.
        val id = fundId
        val folio = folioId
        if (id != null && folio != null) {
            redeemViewModel.viewModelScope.launch {
                redeemViewModel.fetchRedeemFundData(id, folio)
            }
        }
        // Both observers are bound to this activity's lifecycle, so their handlers stop receiving
        // events once it is destroyed.
        viewModel.uiEvents.observe(this, FunctionObserver(RedeemEventHandler(this)))
        viewModel.redeemFundEvents.observe(this, FunctionObserver(RedeemFundLoadHandler(this)))

        //set all the click listeners
        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
    }

    override fun onBackPressed() {
        binding.imageClose.visibility = View.VISIBLE
        // With one entry left, this back press pops the last fragment, so the back arrow is
        // hidden; the close icon is shown on every back press.
        if (supportFragmentManager.backStackEntryCount == 1) {
            binding.imageBack.visibility = View.GONE
        }
        super.onBackPressed()
    }

    override fun onActivityResultReceived(result: ActivityResult) {

        if (result.resultCode == Activity.RESULT_OK) {
            val intent = PaymentActivity.IntentFactory.buildIntent(
                context = this,
                requestId = viewModel.requestId,
                transactionType = "PARENT_FUND"
            )
            startActivity(intent)
        }

        // Reached whatever the result code, so the caller always sees RESULT_OK and this screen
        // closes, also right after starting payment.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
