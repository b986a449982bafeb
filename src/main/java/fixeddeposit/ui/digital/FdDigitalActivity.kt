/*
 * Hosts a multi-step digital fixed-deposit flow whose screens are fragments in a single container.
 * onCreate binds the views, passes any "deeplink_url" extra to handleDeepLink, and then observes
 * the view model's UI-state and loading LiveData through handlers that receive this activity.
 * handleDeepLink reads the lead id, amount, module and action codes from the link's query. It then
 * either forwards non-digital fixed-deposit links to another in-app screen and finishes, or resets
 * the UI state to Idle and launches GetCurrentStepDataCoroutine. Activity results carry a step
 * link that is resolved and opened. Back handling depends on the back stack depth and the topmost
 * entry's name.
 */
package fixeddeposit.ui.digital

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import app.common.format.logDebug
import app.common.view.DebouncedClickListener
import app.resource.UiState
import app.ui.items.ImageActionBinding
import app.viewutil.AppHelper
import app.viewutil.ViewLookup
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.raltanex.core.BaseApplication
import fixeddeposit.digital.verify.DigitalViewModelFactory
import fixeddeposit.digital.verify.FdDigitalLoadingHandler
import fixeddeposit.digital.verify.FdDigitalNavigationHandler
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class FdDigitalActivity: FeatureBaseActivity() {
    override fun getScreenName(): String = "FdDigital"

    lateinit var binding: ImageActionBinding
    override fun isNavigationEnabled(): Boolean = true

    /**
     * The view model is scoped to this activity, so it survives configuration changes, and it is
     * built by a factory that needs the application as BaseApplication.
     */
    private val viewModel: FdDigitalViewModel by viewModels {
        DigitalViewModelFactory(application as BaseApplication)
    }

    companion object {
        /**
         * Zero is the sentinel for "no lead id" and is also the fallback when lead_id does not
         * parse as an integer.
         */
        const val NO_LEAD_ID = 0
    }

    var leadId = NO_LEAD_ID
    private var moduleCode : String?=null
    private var actionCode : String ?=null
    var investmentAmount = 0.0
    var parsedUrl: HttpUrl?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_fd_digital, null, false)
        val fragmentHolder = ViewLookup.findChildViewById(view, R.id.fdDigitalFragmentHolder) as FrameLayout?
            ?: throw missingView(view, R.id.fdDigitalFragmentHolder)
        val imageBack = ViewLookup.findChildViewById(view, R.id.imageBack) as ImageView?
            ?: throw missingView(view, R.id.imageBack)
        val imageClose = ViewLookup.findChildViewById(view, R.id.imageClose) as ImageView?
            ?: throw missingView(view, R.id.imageClose)
        val layoutHeader = ViewLookup.findChildViewById(view, R.id.layoutHeader) as RelativeLayout?
            ?: throw missingView(view, R.id.layoutHeader)
        val parentConfirmCta = ViewLookup.findChildViewById(view, R.id.parentConfirmCta) as MaterialButton?
            ?: throw missingView(view, R.id.parentConfirmCta)
        val root = view as ConstraintLayout
        binding = ImageActionBinding(root, fragmentHolder, imageBack, imageClose, layoutHeader, parentConfirmCta)
        setContentView(root)

        // Only a non-empty "deeplink_url" extra starts the flow; without one the screen just
        // registers its observers and waits.
        intent?.let { intent ->
            val deeplinkString = intent.getStringExtra("deeplink_url")
            if(!deeplinkString.isNullOrEmpty()) {
                handleDeepLink(deeplinkString)
            }
        }

        // These observers are registered after handleDeepLink may already have set values, which
        // still reach them because LiveData delivers its latest value once the activity is
        // started.
        viewModel.uiStateLiveData.observe(this,
            Observer(
                FdDigitalNavigationHandler(
                    this
                )
            )
        )

        viewModel.loadingState.observe(this,
            Observer(
                FdDigitalLoadingHandler(
                    this
                )
            )
        )

        binding.firstImage.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        binding.secondImage.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Closing reports RESULT_OK, the same result as backing out of the last fragment.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing "step_nav_link" extra becomes an empty string before it is resolved.
            val stepNavLink = result?.data?.getStringExtra("step_nav_link") ?: ""
            val deeplinkUrl = AppHelper.resolveDeepLink(this, stepNavLink)
            openUrl(deeplinkUrl, false)
        }
    }

    fun handleDeepLink(deeplinkUrl: String) {
        var url: HttpUrl? = null
        try {
            // toHttpUrl throws IllegalArgumentException for malformed or non-http(s) strings; url
            // then stays null, so every queryParameter lookup below yields null and no field
            // changes.
            url = deeplinkUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            //Do nothing if deeplink is not valid url
        }

        if(!url?.queryParameter("lead_id").isNullOrEmpty()) {
            // For example, lead_id=42 sets 42, while lead_id=abc fails toIntOrNull and resets to
            // NO_LEAD_ID; an absent or empty parameter leaves the previous value.
            leadId = url?.queryParameter("lead_id")?.toIntOrNull() ?: NO_LEAD_ID
        }

        if(!url?.queryParameter("investment_amount").isNullOrEmpty()) {
            // For example, investment_amount=5000.50 gives 5000.5, while an unparsable value
            // resets the field to 0.0.
            investmentAmount = url?.queryParameter("investment_amount")?.toDoubleOrNull() ?: 0.0
        }
        if (url != null && url.pathSegments.isNotEmpty()) {
            this.parsedUrl = url
            logDebug(url)
        }

        // The match runs on the raw string, so a path such as /investments/fixed-deposit/list is
        // forwarded, while anything containing /investments/fixed-deposit/digital stays here and
        // loads the current step.
        if ((deeplinkUrl.contains("portfolio/add/fd") ||
                    deeplinkUrl.contains("/investments/fixed-deposit")) &&
            !deeplinkUrl.contains("/investments/fixed-deposit/digital")) {
            // This is the same package-restricted, new-task, clear-top intent the order success
            // screen uses, so the link opens inside this app.
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl)).apply {
                setPackage(packageName)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also { startActivity(it) }
            finishAfterTransition()
        } else{
            // Codes are replaced only when present and non-empty; otherwise earlier values,
            // initially null, are passed to the coroutine.
            if (url?.queryParameter("module_code").isNullOrEmpty().not()) {
                moduleCode = url?.queryParameter("module_code")
            }
            if (url?.queryParameter("action_code").isNullOrEmpty().not()) {
                actionCode = url?.queryParameter("action_code")
            }
            // The UI state is reset to Idle on the main thread before the step fetch starts, so
            // observers see a fresh state for this link.
            viewModel.uiState.setValue(UiState.Idle)
            viewModel.viewModelScope.launch {
                // The coroutine object is invoked directly and runs in viewModelScope, so it is
                // cancelled only when the view model is cleared, not when the activity is
                // recreated.
                GetCurrentStepDataCoroutine(viewModel, leadId, moduleCode, actionCode)()
            }
        }
    }

    override fun onBackPressed() {

        // With one fragment left, popping would leave an empty container, so the activity finishes
        // with RESULT_OK instead.
        if(supportFragmentManager.backStackEntryCount == 1){
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        try {
            // With an empty back stack the index is -1 and this throws; the catch below logs it
            // and falls through to the default back behaviour.
            val getFragmentTag = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name

            when (getFragmentTag) {
                "PaymentInstructionsFragment", "FdDigitalOrderInQueueFragment", "FdDigitalOrderPlacedFragment",
                "FdPaymentStatusFragment", "FDOrderPlacedFragment" -> {
                    // Returning without calling super makes back a no-op on these payment and
                    // order-status screens.
                    return
                }
                else -> {
                    // Loading is switched on before super pops the fragment, presumably so the
                    // loading handler covers the transition.
                    viewModel.loadingState.setValue(true)
                }
            }
        } catch (e: Exception) {
            xd.f_2.a().c(e)
            e.printStackTrace()
        }
        // This line is reached for non-blocked fragments and after any caught exception.
        super.onBackPressed()
    }

    // Error raised when a required child view is absent from the inflated layout
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
