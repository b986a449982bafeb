/*
 * Hosts a flow of fragments in the stocksFragmentHolder container, starting at ConnectUanFragment
 * or, for a deep link whose third path segment is "forgot", at ForgotPasswordFragment. Each
 * PfAddEvent from the view model is turned into a fragment navigation, an SMS or dialer intent, or
 * a launch of PfStatusActivity, while uiState drives the loader and error display. The back and
 * close icons log analytics chosen by back-stack depth before going back or finishing. A
 * PfStatusActivity result carrying currentStatus "InProgress" is passed on to this activity's
 * caller. The event handlers read binding, so events must not arrive before onCreate has set it.
 */
package feature.epf.ui.portfolio.add

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import app.common.format.FragmentNavigator
import app.common.format.showToast
import databinding.AddPfPortfolioBinding
import epf.ConnectEpfPasswordFragment
import epf.ForgotPasswordFragment
import epf.KnowAboutUanFragment
import epf.UanHelpFragment
import app.resource.UiState
import app.viewutil.ViewLookup
import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrl

class AddPfPortfolioActivity : FeatureBaseActivity() {
    /**
     * Position read in onBackPressed when the back stack holds exactly one entry.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
    private val screenName: String = "AddPfPortfolio"
    lateinit var binding: AddPfPortfolioBinding
    lateinit var viewModel: AddPfPortfolioViewModel
    override fun isToolbarVisible(): Boolean = false

    override fun isBackEnabled(): Boolean = true
    override fun getScreenName(): String = screenName

    override fun observeViewModel() {
        // The view model is scoped to this activity, and both observers use the activity as
        // lifecycle owner.
        viewModel = ViewModelProvider(this)[AddPfPortfolioViewModel::class.java]
        viewModel.events.observe(this) { event ->
            hideLoader()
            when (event) {
                is PfAddEvent.ConnectUanEvent -> {
                    // Both icons are made visible before each forward navigation; onBackPressed
                    // hides the back icon again when the stack returns to its root fragment.
                    binding.imageClose.visibility = View.VISIBLE
                    binding.imageBack.visibility = View.VISIBLE
                    // event.uan reaches ConnectEpfPasswordFragment as its "uan" argument.
                    val name: String = event.uan
                    FragmentNavigator.navigate(
                        activity = this,
                        fragment = ConnectEpfPasswordFragment().apply {
                            arguments = Bundle().apply {
                                name.let {
                                    putString("uan", it)
                                }
                            }
                        },
                        containerViewId = R.id.stocksFragmentHolder
                    )
                }
                is PfAddEvent.BackEvent -> {
                    // ACTION_SENDTO is tried first with a prefilled body; if startActivity throws,
                    // the same URI and body are retried with ACTION_VIEW, and only if that also
                    // throws is the toast shown.
                    try {
                        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + "7738299899"))
                        smsIntent.putExtra("sms_body", "EPFOHO UAN ENG")
                        startActivity(smsIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            val smsIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + "7738299899"))
                            smsIntent.putExtra("sms_body", "EPFOHO UAN ENG")
                            startActivity(smsIntent)
                        } catch (exp: Exception) {
                            exp.printStackTrace()
                            showToast(0, this, "Couldn't find any SMS app in your device")
                        }
                    }
                }
                is PfAddEvent.CancelEvent -> {
                    // The dialer opens prefilled with a fixed number, then onBackPressed pops the
                    // top fragment or leaves the root screen.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:01122901406")
                    startActivity(intent)
                    onBackPressed()
                }
                is PfAddEvent.RetryEvent -> {
                    binding.imageClose.visibility = View.VISIBLE
                    binding.imageBack.visibility = View.VISIBLE
                    FragmentNavigator.navigate(
                        activity = this,
                        fragment = KnowAboutUanFragment(),
                        containerViewId = R.id.stocksFragmentHolder
                    )
                }
                is PfAddEvent.SkipEvent -> {
                    binding.imageClose.visibility = View.VISIBLE
                    binding.imageBack.visibility = View.VISIBLE
                    FragmentNavigator.navigate(
                        activity = this,
                        fragment = UanHelpFragment(),
                        containerViewId = R.id.stocksFragmentHolder
                    )

                }
                is PfAddEvent.RefreshEvent -> {
                    binding.imageClose.visibility = View.VISIBLE
                    binding.imageBack.visibility = View.VISIBLE
                    FragmentNavigator.navigate(
                        activity = this,
                        fragment = ForgotPasswordFragment(),
                        containerViewId = R.id.stocksFragmentHolder
                    )
                }
                is PfAddEvent.DoneEvent -> {
                    // The dashboard refresh broadcast is sent before PfStatusActivity launches;
                    // its result comes back through onActivityResultReceived, and if
                    // activityResultLauncher is null nothing is launched.
                    LocalBroadcastHelper.getInstance(this)
                        .sendBroadcast(Intent("intent_refresh_dashboard_cards"))
                    Intent(this, PfStatusActivity::class.java).apply {
                        putExtra("status", 0)
                        putExtra("epfstatus", 0)
                        putExtra("openInvestmentOnBack", false)
                    }.run {
                        activityResultLauncher?.launch(this)
                    }
                }
                else -> {}
            }
        }
        // Failure hides the loader and shows its message, Loading shows the loader, and Success
        // changes nothing here.
        viewModel.uiState.observe(this){
            when {
                it is UiState.Failure -> {
                    hideLoader()
                    showError(it.message)
                }
                it is UiState.Success -> {

                }
                it is UiState.Loading -> {
                    showLoader()
                }
            }
        }
    }

    /**
     * Analytics are chosen from the back-stack depth before super pops anything. The root fragment
     * from onCreate is not on the back stack, so a depth of 1 means one pushed fragment above it.
     */
    override fun onBackPressed() {
        binding.imageClose.visibility = View.VISIBLE
        if(supportFragmentManager.backStackEntryCount == 1){
            // The name of the single back-stack entry selects the event; any other name logs
            // nothing.
            when(supportFragmentManager.getBackStackEntryAt(DEFAULT_INDEX).name){
                "KnowAboutUanFragment" -> {
                    AnalyticsHelper.track(this, "Close on Forgot UAN", emptyArray(), false)
                }
                "ForgotPasswordFragment" -> {
                    AnalyticsHelper.track(this, "Back on Connect EPF Password", emptyArray(), false)
                }
            }
            // After this pop the root fragment is showing, which has no back step inside this
            // flow.
            binding.imageBack.visibility = View.GONE
        }
        else if(supportFragmentManager.backStackEntryCount ==0){
            AnalyticsHelper.track(this, "Back on connect EPF screen", emptyArray(), false)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout by hand, failing with the name of the first missing view
        val view = layoutInflater.inflate(R.layout.activity_add_pf_portfolio, null, false)
        // Each lookup is cast to a nullable view, and a missing one throws with its resource name.
        // The holder is only checked, not kept.
        val imageBack = ViewLookup.findChildView(view, R.id.imageBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageBack))
        val imageClose = ViewLookup.findChildView(view, R.id.imageClose) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageClose))
        ViewLookup.findChildView(view, R.id.stocksFragmentHolder) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stocksFragmentHolder))
        binding = AddPfPortfolioBinding(view as FrameLayout, imageBack, imageClose)
        setContentView(binding.root)
        var isForgotDeepLink = false
        intent.getStringExtra("deeplink_url")?.let {
            if (it.isNotEmpty()) {
                val httpUrl =
                    try {
                        it.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                if (httpUrl != null) {
                    val pathSegments = httpUrl.pathSegments
                    if (pathSegments.size == 3
                        && "forgot".equals(
                            if (2 <= pathSegments.lastIndex) pathSegments[2] else "",
                            true
                        )
                    ) {
                        isForgotDeepLink = true
                    }
                }
            }
        }

        // The root fragment is added without addToBackStack and tagged with its simple class name,
        // so back-stack depth counts only fragments pushed above it.
        if (isForgotDeepLink) {
            supportFragmentManager.beginTransaction()
                .add(R.id.stocksFragmentHolder, ForgotPasswordFragment(), ForgotPasswordFragment::class.java.simpleName)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.stocksFragmentHolder, ConnectUanFragment(), ConnectUanFragment::class.java.simpleName)
                .commit()
        }

        // The back icon goes through onBackPressed, so its analytics and icon hiding also apply to
        // icon taps.
        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
        // Close logs by depth (1 or 0; deeper stacks log nothing) and then finishes the whole
        // activity, whatever the stack holds.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                when{
                    supportFragmentManager.backStackEntryCount==1 ->{
                        AnalyticsHelper.track(this@AddPfPortfolioActivity, "Close on Connect EPF Password", emptyArray(), false)
                    }
                    supportFragmentManager.backStackEntryCount==0 ->{
                        AnalyticsHelper.track(this@AddPfPortfolioActivity, "Close CTA on Connect EPF UAN", emptyArray(), false)
                    }
                }
                finish()
            }
        })

    }

    /**
     * Only RESULT_OK whose data has currentStatus exactly "InProgress" is forwarded. Null data, a
     * missing extra or any other value gives false, and the user stays on this screen.
     */
    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val isInProgress = result.data?.let {
                it.getStringExtra("currentStatus")?.let { status ->
                    status == "InProgress"
                }
            } ?: false
            if (isInProgress) {
                // A fresh intent carries the same status to this activity's caller before
                // finishing.
                val intent = Intent()
                intent.putExtra("currentStatus", "InProgress")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
