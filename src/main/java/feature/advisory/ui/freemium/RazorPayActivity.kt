/*
 * Opens a Razorpay checkout from a view deep link and then passes the payment result to the
 * freemium view model. onCreate turns URL path segments into checkout options and stores one
 * segment in customPlan, which onPaymentSuccess later reads to choose between upgrading and
 * subscribing. On error the freemium data is reloaded instead. The uiStateLive observer sends a
 * refresh broadcast and opens the success screen on SubscriptionSuccess, or goes back on Close.
 */
package feature.advisory.ui.freemium

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import app.actions.BaseActivity
import app.common.format.showToast
import core.common.util.progress.ScreenState
import feature.advisory.ui.freemium.paywall.PayWallPaymentSuccessActivity
import g.i.a.g.u.j
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

class RazorPayActivity : BaseActivity(), PaymentResultWithDataListener {

    private val viewModel by viewModels<FreemiumViewModel>() { FreemiumViewModelFactory(application, "")}

    /**
     * Empty until a deep link with enough segments sets it; an empty value sends onPaymentSuccess
     * to the subscribe branch.
     */
    private var customPlan: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checkout.preload(applicationContext)

        val action = intent.action
        val uri = intent.dataString

        if (action == Intent.ACTION_VIEW && uri?.isNotEmpty() == true) {
            val httpUrl = uri.toHttpUrlOrNull()
            if (httpUrl != null) {
                // Index 5 is read below, so at least six segments are needed, e.g.
                // /paywall/sub_1/order_9/img/credit_card/Gold_plan; segment 0 is read later as the
                // success screen's source.
                if (httpUrl.pathSize > 5) {
                    // Index 4 feeds both customPlan and method.
                    customPlan = httpUrl.pathSegments[4] ?: ""
                    val sub_id = httpUrl.pathSegments[1] ?: ""
                    val order_id = httpUrl.pathSegments[2] ?: ""
                    val image = httpUrl.pathSegments[3] ?: ""
                    val method = httpUrl.pathSegments[4] ?: ""
                    val description = httpUrl.pathSegments[5] ?: ""
                    Checkout.clearUserData(this)
                    j.f2(this, "rzp opened")
                    val checkout = Checkout()
                    try {
                        val options: JSONObject = JSONObject()
                        options.put("name", "Upgrade to Acmefin")
                        options.put("recurring","1")
                        // Only the exact value credit_card adds a method option; any other value
                        // leaves method unset.
                        if (method == "credit_card") {
                            options.put("method", "card")
                        }
                        options.put("image",image)
                        options.put("customer_id",sub_id)
                        options.put("order_id",order_id)
                        // Underscores in the segment become spaces, so Gold_plan is shown as Gold
                        // plan.
                        options.put("description",description.replace("_"," "))
                        options.put("theme.color", "#0064DF")
                        // This activity implements PaymentResultWithDataListener, so the outcome
                        // returns through onPaymentSuccess or onPaymentError.
                        checkout.open(this, options)
                    } catch (e: Exception) {
                        // Any exception from building the options or opening checkout is shown as
                        // a toast, and no payment callback follows.
                        Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                }
            }
        }
        // Registered whether or not a checkout opened, so Close and success states are handled in
        // every case.
        viewModel.uiStateLive.observe(this, handleUiState())
    }

    override fun onPaymentError(errorCode: Int, errorMessage: String?, paymentData: PaymentData?) {
        showToast(errorMessage.toString())
        j.f2(this, "rzp failed")
        j.f2(this, "paywall open premium", "source" to "payment cancellation")
        val viewModel = viewModel
        // Loading is set before the coroutine starts the reload.
        viewModel.screenState.m(ScreenState.Loading)
        viewModel.viewModelScope.launch { viewModel.loadFreemiumData() }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        j.f2(this, "rzp success")
        val viewModel = viewModel
        // A null payment id is passed on as an empty string.
        val razorPaymentId = razorpayPaymentId ?: ""
        val customPlan = this.customPlan
        val basic = viewModel.userRepository.getUserProfileBasic()
        // Upgrade needs a stored profile, an active subscription and a plan from the deep link;
        // every other case subscribes.
        if (basic != null && basic.isSubscribed && customPlan.isNotEmpty()) {
            viewModel.viewModelScope.launch { viewModel.upgradeSubscription(razorPaymentId, customPlan) }
        } else {
            viewModel.viewModelScope.launch { viewModel.subscribeUser(razorPaymentId, customPlan) }
        }
        showProgress()
    }

    private fun handleUiState() = Observer<FreemiumItemState> {
        when(it){
            is FreemiumItemState.SubscriptionSuccess -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_SUBSCRIPTION"))
                j.f2(this, "subscribe user api success")
                // Read from the activity intent before the local intent below shadows that name; a
                // null or unparsable URL gives an empty source.
                val source = intent.dataString?.toHttpUrlOrNull()?.pathSegments?.get(0)?: ""
                val intent = Intent(this, PayWallPaymentSuccessActivity::class.java)
                intent.putExtra("source", source)
                intent.putExtra("startSubscriptionResponse", it.data)
                startActivity(intent)
            }
            is FreemiumItemState.Close -> {
                onBackPressed()
            }
        }
    }

}
