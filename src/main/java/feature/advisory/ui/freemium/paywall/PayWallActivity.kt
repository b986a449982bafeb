/*
 * Shows a paywall of subscription plans in a vertical list and drives one call-to-action button
 * from the plan the user is currently on. FreemiumViewModel emits FreemiumItemState values through
 * uiState, and handleState turns each one into list updates, button text and listener, bottom
 * sheets or navigation. The adapter reports user actions back through PaywallListener.
 * otherPlanClicked stores the current plan's name, fee and enabled flag in activity fields, which
 * later button states and the plan detail sheet read. A change of plan asks the view model to load
 * that plan.
 */
package feature.advisory.ui.freemium.paywall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import app.core.common.advisor.profile.WealthManagerFragment
import app.core.common.navigation.Navigator
import com.raltanex.common.widget.FadeItemAnimator
import app.core.common.sheet.SuccessBottomSheet
import analytics.trackEvent
import com.raltanex.common.wealthoffice.goldexpertspace.ProfileList
import feature.advisory.R
import feature.advisory.models.AgreementResponse
import feature.advisory.ui.freemium.CustomPlanBottomSheet
import feature.advisory.ui.freemium.FreemiumItemState
import feature.advisory.ui.freemium.FreemiumViewModel
import feature.advisory.ui.freemium.FreemiumViewModelFactory
import feature.advisory.ui.freemium.agreement.AgreementBottomSheet
import kotlinx.android.synthetic.main.activity_pay_wall.*
import kotlinx.coroutines.launch

class PayWallActivity : BaseActivity(), PaywallListener {

    private lateinit var adapter: PaywallAdapter
    /**
     * Name of the plan last reported by otherPlanClicked. It starts empty, so the first report
     * counts as a change unless that name is also empty.
     */
    private var customPlan = ""
    private var ctaEnabled = true
    /**
     * An empty fee makes ShowCta offer "Connect with Advisor" instead of a subscribe or upgrade
     * option.
     */
    private var planFee = ""

    override val lightStatusBar: Boolean get() = true
    /**
     * When createIntent is called without an id, the extra holds null and the factory receives an
     * empty string.
     */
    private val viewModel by viewModels<FreemiumViewModel> {
        FreemiumViewModelFactory(application, intent.getStringExtra("newUserId") ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_wall)

        // Notification launches are tracked with the notification title, and other launches with
        // the source from createIntent. Both use the same event name.
        if (intent != null && intent.hasExtra("from_notification")) {
            val title = intent.getStringExtra("notification_title") ?: ""
            trackEvent(this, "paywall open premium", Pair("title", title))
        } else {
            val source = intent.getStringExtra("source") ?: ""
            trackEvent(this, "paywall open premium", Pair("source", source))
        }

        adapter = PaywallAdapter(this)
        with(paywallRecycler) {
            layoutManager = LinearLayoutManager(this@PayWallActivity, RecyclerView.VERTICAL, false)
            itemAnimator = FadeItemAnimator()
            adapter = this@PayWallActivity.adapter
        }
        back.setOnClickListener(BackClickListener(500L, 500L, this))
        // Because the activity is the lifecycle owner, states arrive only while it is at least
        // started, and observation ends when it is destroyed.
        viewModel.uiState.observe(this, Observer { handleState(it) })
    }

    private fun handleState(state: FreemiumItemState) {
        if (state is FreemiumItemState.ShowCta) {
            // For example, with fee "499", a subscribed user on an enabled plan gets "Upgrade Now"
            // with UpgradeClickListener, and the same user on a disabled plan gets
            // DisabledUpgradeClickListener. A non-subscriber on an enabled plan falls through to
            // the last branch and gets SubscribeClickListener.
            if (planFee.isEmpty()) {
                subscribeNow.text = "Connect with Advisor"
                subscribeNow.setOnClickListener(ConnectAdvisorClickListener(500L, 500L, this))
            } else {
                // Subscription status is read from userRepository each time, and a null repository
                // or profile counts as not subscribed.
                if (userRepository?.getBasicProfile()?.isSubscribed() == true && ctaEnabled) {
                    subscribeNow.text = "Upgrade Now"
                    subscribeNow.setOnClickListener(UpgradeClickListener(500L, 500L, this))
                } else if (userRepository?.getBasicProfile()?.isSubscribed() == true) {
                    subscribeNow.text = "Upgrade now"
                    subscribeNow.setOnClickListener(DisabledUpgradeClickListener(500L, 500L, this))
                } else if (userRepository?.getBasicProfile()?.isSubscribed() != true && !ctaEnabled) {
                    subscribeNow.text = "Subscribe now"
                    subscribeNow.setOnClickListener(DisabledSubscribeClickListener(500L, 500L, this))
                } else {
                    subscribeNow.text = "Subscribe now"
                    subscribeNow.setOnClickListener(SubscribeClickListener(500L, 500L, this))
                }
            }
        } else if (state is FreemiumItemState.SubscriptionRequested) {
            // The sheet cannot be cancelled, so the user leaves it through its button, which goes
            // to DashboardRedirectListener.
            SuccessBottomSheet.newInstance(
                "Subscription request received!",
                "Someone from wealth office will contact you shortly.",
                buttonText = "Go to dashboard",
                icon = R.drawable.ic_order_success,
                showIcon = true,
                cancelable = false,
                listener = DashboardRedirectListener(this)
            ).show(supportFragmentManager, SuccessBottomSheet::class.java.simpleName)
        } else if (state is FreemiumItemState.Items) adapter.submitList(state.items)
        else if (state is FreemiumItemState.ClearItems) adapter.clearItems()
        else if (state is FreemiumItemState.ShowAgreement) {
            // The agreement takes its fee from the state but its plan name from the activity's
            // field.
            showBottomSheet(state.data, customPlan, state.planFee)

        } else if (state is FreemiumItemState.ShowCustomPlan) {
            CustomPlanBottomSheet.newInstance(customPlan, planFee)
                .show(supportFragmentManager, CustomPlanBottomSheet::class.java.simpleName)

        } else if (state is FreemiumItemState.Navigate) {
            startActivity(
                Navigator.buildIntent(
                    this,
                    "paywall",
                    state.source,
                    state.title,
                    state.subtitle,
                    state.url,
                    state.key
                )
            )
        }
    }

    // show the agreement for the selected plan
    private fun showBottomSheet(data: AgreementResponse, customPlanInvestment: String, amountInvestment: String) {
        val pb = AgreementBottomSheet().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putParcelable("data", data)
                bundle.putString("customPlan", customPlanInvestment)
                bundle.putString("planFee", amountInvestment)
            }
        }

        pb.show(supportFragmentManager, AgreementBottomSheet::class.java.simpleName)
    }

    /**
     * Dims the whole layout to 80% opacity when disabled and restores full opacity otherwise.
     */
    override fun screenFade(enable: Boolean) {
        if (enable)
            parentLayout.alpha = 1.0f
        else
            parentLayout.alpha = 0.8f
    }

    override fun cardPressed(position: Int) {
        val pb = PlanDetailBottomSheet()
        // The sheet gets the current subscription status, enabled flag and fee as arguments at
        // this moment. Later changes to these fields do not reach a sheet that is already open.
        pb.arguments = Bundle().also {
            it.putInt("position", position)
            it.putBoolean("subscribed", userRepository?.getBasicProfile()?.isSubscribed() == true)
            it.putBoolean("ctaEnabled", ctaEnabled)
            it.putString("planFee", planFee)
        }
        pb.show(supportFragmentManager, PlanDetailBottomSheet::class.java.simpleName)
    }

    override fun otherPlanClicked(
        customPln: String,
        enable: Boolean,
        amount: String,
        planImage: String,
        position: Int
    ) {

        // The enabled flag and fee are updated on every report, even when the plan name is
        // unchanged.
        this.ctaEnabled = enable
        this.planFee = amount
        // Only a new plan name logs the swipe and reloads, so repeated reports for the same plan
        // do not reload it.
        if (customPlan != customPln) {
            trackEvent(
                this, "plan_swiped",
                Pair("plan_name", customPln),
                Pair("plan_enabled", enable),
                Pair("plan_amount", amount)
            )
            // This is set before the load is launched, so it already holds the new position when
            // loadPlan runs.
            viewModel.planIndex = position
            // The load is launched in viewModelScope, so it is tied to the view model's lifetime
            // rather than this activity instance.
            viewModel.viewModelScope.launch { viewModel.loadPlan(customPln) }
        }
        // This is assigned after the comparison above, so the check still sees the previous name.
        this.customPlan = customPln
    }

    override fun openProfile(content: ProfileList?) {
        // A null profile opens nothing.
        content?.let {
            WealthManagerFragment.newInstance(it).show(
                supportFragmentManager,
                "WealthManagerFragment"
            )
        }
    }

    override fun iButtonClicked() {
        // This runs whichever listener handleState last attached to the CTA, so the info button
        // takes the same path as a tap on the button itself.
        subscribeNow.performClick()
    }

    override fun startPayment() {
        val sheet = PaymentBottomSheet()
        // The payment sheet gets an empty argument bundle, so no plan or fee is passed to it from
        // here.
        sheet.arguments = Bundle()
        sheet.show(supportFragmentManager, PaymentBottomSheet::class.java.simpleName)
    }

    companion object {
        /**
         * source feeds the open event logged in onCreate, and newUserId feeds the view model
         * factory. A null id is still written as an extra.
         */
        fun createIntent(
            context: Context,
            source: String,
            title: String = "",
            newUserId: String? = null
        ): Intent {
            return Intent(context, PayWallActivity::class.java).apply {
                putExtra("source", source)
                putExtra("title", title)
                putExtra("newUserId", newUserId)
            }
        }
    }
}
