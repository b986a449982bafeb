/*
 * Runs the payment screen. It inflates the header-and-fragment layout by hand, checks that the
 * required views exist, and picks the first payment action from the launching intent. That action
 * is written to viewModel.actionsLive, and a PaymentStateObserver registered on viewModel.actions
 * handles actions for this activity. Back handling reads the name of the top back-stack entry to
 * decide whether to finish, switch to status polling, or fall through to the default behaviour.
 * basketId comes from the intent extra and may be replaced by a deeplink query parameter.
 */
package feature.payment.ui.paymentNew

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.ui.binding4.ImagePairBinding
import `in`.raltanex.R
import okhttp3.HttpUrl
import payment.state.PaymentStateObserver
import payment.state.PaymentViewModel
import xd.f_2
import okhttp3.HttpUrl.Companion.toHttpUrl

class PaymentActivityNew : FeatureBaseActivity() {

    /**
     * Created on first access by wrapping PaymentViewModelFactory in LambdaViewModelFactory, so
     * the ViewModelProvider store hands back the same instance for this activity across
     * configuration changes.
     */
    val viewModel: PaymentViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(PaymentViewModelFactory(this))
        ).get(PaymentViewModel::class.java)
    }

    private lateinit var binding: ImagePairBinding
    private val TAG: String = "PaymentActivityNew"
    override fun isSecureScreen(): Boolean = true
    override fun hasDefaultToolbar(): Boolean = false

    /**
     * Set in onCreate from the intent extra, then possibly overwritten by the deeplink query;
     * stays empty when neither supplies a value.
     */
    var basketId: String = ""

    /**
     * closeIv is changed only when show is true, and it uses INVISIBLE rather than GONE, so the
     * icon keeps its layout space. When show is false, only the container is hidden and closeIv
     * keeps its previous state.
     */
    fun setLoadingState(show: Boolean, iconVisibility: Boolean) {
        if (show) {
            binding.container.visibility = View.VISIBLE
            if (iconVisibility) {
                binding.closeIv.visibility = View.VISIBLE
            } else {
                binding.closeIv.visibility = View.INVISIBLE
            }
        } else {
            binding.container.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // When only one entry is on the back stack, RESULT_OK is set before finishing so the
        // caller receives it.
        if (supportFragmentManager.backStackEntryCount == 1) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        try {
            val backStackFragment: String? =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
            // Matches the top entry's back-stack name; any other name, including null, falls
            // through to super.onBackPressed.
            when (backStackFragment) {
                "PaymentWebviewFragment" -> {
                    AnalyticsHelper.track(this, "payment webview closed", emptyArray(), false)
                    // Leaving the web view does not pop it here; StatusPolling is posted instead,
                    // and the method returns without calling super.
                    viewModel.actionsLive.setValue(PaymentViewModel.PaymentAction.StatusPolling)
                    return
                }
                "PaymentFailedStatusFragment" -> {
                    finish()
                    return
                }
                "PaymentStatusPollingFragment" -> {
                    finish()
                    return
                }
            }
        } catch (e: Exception) {
            // Any exception while reading the back stack is passed to f_2.a().c and printed, and
            // the default back handling still runs afterwards.
            f_2.a().c(e)
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be handed to setContentView; its views are
        // then looked up one by one instead of through a generated binding.
        val root = layoutInflater.inflate(R.layout.activity_payment_new, null, false)
        val leftIcon: ImageView? = root.findViewById(R.id.backIv)
        val rightIcon: ImageView? = root.findViewById(R.id.closeIv)
        val headerlayout: ConstraintLayout? = root.findViewById(R.id.headerlayout)
        val fragmentHolder: FrameLayout? = root.findViewById(R.id.paymentFragmentHolder)
        // all views of the layout are required; report the first one that is missing
        if (leftIcon == null || rightIcon == null || headerlayout == null || fragmentHolder == null) {
            val missingId = when {
                leftIcon == null -> R.id.backIv
                rightIcon == null -> R.id.closeIv
                headerlayout == null -> R.id.headerlayout
                else -> R.id.paymentFragmentHolder
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        binding = ImagePairBinding(
            root as ConstraintLayout,
            leftIcon,
            rightIcon,
            headerlayout
        )
        setContentView(root)
        // Falls back to an empty string when the extra is absent.
        basketId = intent.getStringExtra("basketId") ?: ""

        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // A missing, empty or unparseable deeplink, or one whose second path segment is not
        // payment_status, starts the flow with SelectPayment.
        if (!deeplinkUrl.isNullOrEmpty()) {
            // null when the deeplink is not a valid url
            val url: HttpUrl? = try {
                deeplinkUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            if (url != null) {
                // When url.querySize is positive, basketId becomes the query value, or empty when
                // absent, even if the intent supplied one.
                if (url.querySize > 0) {
                    // the query may carry the basket id
                    basketId = url.queryParameter("basketId") ?: ""
                }
                val segments: List<String> = url.pathSegments
                if (segments.size > 1 && segments[1].equals("payment_status", false)) {
                    viewModel.actionsLive.setValue(PaymentViewModel.PaymentAction.PaymentFailed)
                } else {
                    viewModel.actionsLive.setValue(PaymentViewModel.PaymentAction.SelectPayment)
                }
            } else {
                viewModel.actionsLive.setValue(PaymentViewModel.PaymentAction.SelectPayment)
            }
        } else {
            viewModel.actionsLive.setValue(PaymentViewModel.PaymentAction.SelectPayment)
        }

        // Registered only after the initial action has been written to actionsLive.
        viewModel.actions.observe(this, PaymentStateObserver(this))

        binding.backIv.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        // Close finishes without setting a result, unlike the single-entry back path, which sets
        // RESULT_OK.
        binding.closeIv.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })
    }

    override fun getScreenName(): String = TAG
}
