/*
 * Shows the user's membership as a list, with a cancel button, an upgrade button and a toolbar,
 * and reacts to membership view callbacks by opening the paywall, a profile sheet or the status
 * screen. The activity's view model emits states, and handleState turns each state into list
 * content, a payment dialog or an upgrade confirmation sheet. handleState reads the adapter, so
 * onCreate has to assign it before any state is handled, and onDestroy later disposes the
 * subscriptions the adapter holds.
 */
package feature.advisory.ui.membership

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.view.DebouncedClickListener
import app.actions.BaseActivity
import app.core.common.dialog.DialogUtils
import app.core.common.dialog.SuccessBottomSheet
import app.core.common.ui.advisor.WealthManagerFragment
import com.raltanex.common.widget.FadeItemAnimator
import app.tracking.analytics.events.util.AnalyticsUtils

import com.google.android.material.appbar.AppBarLayout
import com.raltanex.common.wealthoffice.goldexpertspace.ProfileList

import feature.advisory.R
import feature.advisory.ui.freemium.paywall.MembershipView
import feature.advisory.ui.freemium.paywall.PayWallActivity
import feature.advisory.ui.freemium.paywall.PaymentSuccessAdapter

import kotlinx.coroutines.launch

class MyMembershipActivity : BaseActivity(), MembershipView {

    private lateinit var adapter: PaymentSuccessAdapter
    /**
     * The view model is built with the application-based factory and scoped to this activity, so
     * it outlives configuration changes and its detailData stays readable from handleState.
     */
    private val viewModel: MembershipViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }

    companion object {
        @JvmStatic
        fun handleState(activity: MyMembershipActivity, state: MembershipItemState) {
            when(state){
                is MembershipItemState.LoadedState -> {
                    activity.adapter.submitList(state.items)
                    // The cancel button is shown only when detailData.status equals "active"
                    // exactly. A null detailData or any other status, such as "expired", hides it.
                    activity.findViewById<TextView>(R.id.cancelButton).visibility = if(activity.viewModel.detailData?.status == "active"){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }
                is MembershipItemState.ShowPaymentState -> {
                    DialogUtils.show(activity, ShowPaymentAction(state))
                }
                is MembershipItemState.UpgradeRequestState -> {
                    // The sheet cannot be dismissed by tapping outside it, so its button, handled
                    // by DismissListener, is the way out.
                    SuccessBottomSheet.newInstance(
                        "Subscription Upgradation request received!",
                        "Someone from wealth office will contact you shortly.",
                        buttonText = "Go to dashboard",
                        iconRes = R.drawable.ic_order_success,
                        showIcon = true,
                        isCancelable = false,
                        onButtonClick = DismissListener(activity)
                    ).show(activity.supportFragmentManager, SuccessBottomSheet::class.java.simpleName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_membership)
        // A missing "src" extra becomes an empty string, so the event always carries a value.
        val sourceForAnalytics = this.intent.getStringExtra("src").orEmpty()
        AnalyticsUtils.trackEvent(this, "membership_page_opened", "src" to sourceForAnalytics)
        // This assignment comes before the state observer is registered below, which keeps
        // handleState from reaching an uninitialised adapter.
        adapter = PaymentSuccessAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@MyMembershipActivity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = FadeItemAnimator()
            // The label is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@MyMembershipActivity.adapter
        }
        findViewById<TextView>(R.id.toolbarText).text = "My Membership"
        setSupportActionBar(findViewById(R.id.portfolioToolbar))
        findViewById<Toolbar>(R.id.portfolioToolbar).
        setNavigationOnClickListener(NavigationClickListener(this))
        findViewById<AppBarLayout>(R.id.portfolioAppBar).apply {
            addOnOffsetChangedListener(OffsetChangedListener(this@MyMembershipActivity))
        }

        findViewById<TextView>(R.id.cancelButton).setOnClickListener(CancelClickListener(500L, 500L, this))

        setLightStatusBar()
        viewModel.state.observe(this, StateObserver(this))
        // Repeated taps are filtered by DebouncedClickListener before the paywall opens.
        findViewById<Button>(R.id.upgradePlan).setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                startActivity(PayWallActivity.createIntent(this@MyMembershipActivity, "MembershipActivity"))
            }
        })
    }

    override fun openProfile(content: ProfileList?) {
        // A null profile is ignored and no sheet is shown.
        content?.let{
            WealthManagerFragment.newInstance(content).show(
                supportFragmentManager, "WealthManagerFragment"
            )
        }
    }

    /**
     * Intentionally left empty, so a gold card tap does nothing on this screen.
     */
    override fun goldCardClicked() {
    }

    override fun expiryReactivateNowClicked() {
        AnalyticsUtils.trackEvent(this, "Reactive_now_clicked", "source" to "paywall screen")
        startActivity(
            PayWallActivity.createIntent(this, "MembershipActivity")
        )
    }

    override fun onDestroy() {
        // Release the subscriptions still held by the adapter
        for (disposable in adapter.disposables) {
            // Only disposables that are still live are disposed, before the superclass teardown
            // runs.
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        super.onDestroy()
    }

    override fun onBackButtonPressed() {
        super.onBackPressed()
    }

    override fun onWithdrawMembershipPressed() {
        AnalyticsUtils.trackEvent(this, "withdraw cancellation")
        // viewModelScope runs on the main dispatcher immediately, so withdrawMembership runs up to
        // its first suspension before prepareWithdraw is called. The three launches then continue
        // concurrently, tied to the view model rather than to this activity.
        viewModel.viewModelScope.launch {
            withdrawMembership(viewModel)
        }
        // prepareWithdraw and refresh run synchronously, between the first launch and the later
        // two.
        viewModel.prepareWithdraw()
        viewModel.refresh()
        viewModel.viewModelScope.launch {
            observeMembership(viewModel)
        }
        viewModel.viewModelScope.launch {
            loadMembership(viewModel)
        }
    }

    override fun onCompleteProfileClicked() {
        AnalyticsUtils.trackEvent(this, "Membership completion status", "source" to "MembershipStatusScreen")
        // This opens the status screen without finishing this one, so back returns here.
        startActivity(Intent(this, MembershipStatusActivity::class.java))
    }
}
