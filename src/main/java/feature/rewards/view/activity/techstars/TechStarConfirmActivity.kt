/*
 * Shows the confirmation screen for a TechStar buy or cancel, picking a fragment from the "type"
 * intent extra and passing the parcelable confirm response to it. The layout is inflated and bound
 * by hand into a ScrollButtonBinding, and a missing required view throws. Between onStart and
 * onDestroy a local broadcast receiver listens for the set-up-bank action and calls back into
 * requestTechStarBank. That method places an order through the view model, and
 * TechStarConfirmResultHandler receives the result. Values from the view model's ticker flow are
 * passed to handleTechStarTrigger.
 */
package feature.rewards.view.activity.techstars

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import com.raltanex.core.BaseApplication
import app.binding2.ScrollButtonBinding
import feature.rewards.model.TechStarConfirmBuyResponse
import rewards.ui.SellCongratsShareFragment
import rewards.ui.TechStarConfirmFragment
import fragmentutil.addFragmentToBackStack
import `in`.raltanex.R
import app.rewards.techstars.DebouncedFinishClickListener
import app.rewards.techstars.TechStarConfirmResultHandler
import rewards.viewmodel.TechStarDetailsViewModel
import app.viewutil.ViewBindings

class TechStarConfirmActivity : FeatureBaseActivity() {

    /**
     * Read once, on first use; it is null when the extra is absent, and it stays public because
     * the receiver reads it.
     */
    val typeExtra by lazy { intent?.getStringExtra("type") }
    /**
     * Null when the intent carries no "confirmResponse" parcelable, which every later reader has
     * to allow for.
     */
    private val confirmResponseExtra by lazy { intent.getParcelableExtra<TechStarConfirmBuyResponse>("confirmResponse") }

    override fun getScreenName() = "TechStarConfirm"

    lateinit var binding: ScrollButtonBinding
    val viewModel : TechStarDetailsViewModel by viewModels { TechStarDetailsViewModel.Factory(application as BaseApplication) }

    /**
     * Lazy, so onStart and onDestroy register and unregister the same instance.
     */
    private val receiver by lazy { TechStarSetUpBankReceiver(this) }

    /**
     * Builds the share fragment with the same type and confirm response the activity got and shows
     * it in fragmentContainerConfirm with addToBackStack set to false.
     */
    fun showFragment() {
        val confirmFragment = SellCongratsShareFragment()
        val bundle = Bundle().apply {
            putString("type", typeExtra)
            putParcelable("confirmResponse", getConfirmResponse())
        }
        confirmFragment.arguments = bundle
        addFragmentToBackStack(
            confirmFragment,
            R.id.fragmentContainerConfirm,
            addToBackStack = false
        )
    }

    /**
     * Places the order with an empty fourth argument, then observes the result for as long as this
     * activity's lifecycle lasts; the handler is given the same type.
     */
    fun requestTechStarBank(type: String, selectedTicker: String, selectedAmount: Float) {
        with(viewModel) {
            getPlaceOrder(type, selectedTicker, selectedAmount, "")
            viewModel.placeOrderResultLiveData.observe(this@TechStarConfirmActivity, Observer(TechStarConfirmResultHandler(this@TechStarConfirmActivity, type)))
        }
    }

    fun getConfirmResponse(): TechStarConfirmBuyResponse? {
        return confirmResponseExtra
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_tech_star_confirm, null, false)
        // Bind the required views by hand; the id left here names the first one that is missing
        var missingId = R.id.btnTCCTA
        val button = ViewBindings.findChildViewById(view, R.id.btnTCCTA) as Button?
        if (button != null) {
            missingId = R.id.fragmentContainerConfirm
            if (ViewBindings.findChildViewById(view, R.id.fragmentContainerConfirm) as FrameLayout? != null) {
                // The layout root must be a NestedScrollView or this cast throws; it serves both
                // as the binding root and as contentScroll.
                val scrollView = view as NestedScrollView
                binding = ScrollButtonBinding(scrollView, button, scrollView)
                setContentView(scrollView)
                binding.contentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                // "BUY", any other string and a null type all show the share fragment; only
                // "CANCEL" shows TechStarConfirmFragment and the call-to-action button.
                when(typeExtra) {
                    "BUY" -> { showFragment() }
                    "CANCEL" -> {
                        val type = typeExtra
                        addFragmentToBackStack( TechStarConfirmFragment().apply {
                            val bundle = Bundle().apply {
                                putParcelable("confirmResponse", getConfirmResponse())
                                putString("type", type)
                            }
                            arguments = bundle
                        }, R.id.fragmentContainerConfirm, addToBackStack = false)
                        // Only this branch sets the button visible; in the others it keeps
                        // whatever visibility the layout gives it.
                        binding.button.visibility = View.VISIBLE
                        // The debounced listener finishes the activity when the button is tapped.
                        binding.button.setOnClickListener (DebouncedFinishClickListener(this))
                    }
                    else -> {
                        showFragment()
                    }
                }

                val tickerFlow = viewModel.tickerFlowPublic
                // Bound to this activity's lifecycle, so ticker values are delivered only while it
                // is active.
                tickerFlow.observe(this) {
                    handleTechStarTrigger(it)
                }
                // Returning here skips the throw below, so that code runs only when a required
                // view was not found.
                return
            }
        }
        // For example, if the button is found but the container is not, missingId has been moved
        // on to fragmentContainerConfirm and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Removes the receiver that onStart registered.
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This action string must match the one that TechStarSetUpBankReceiver checks before it
        // acts.
        LocalBroadcastHelper.getInstance(this).registerReceiver(receiver, IntentFilter("INTENT_BROADCAST_TECHSTAR_SET_UP_BANK"))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
