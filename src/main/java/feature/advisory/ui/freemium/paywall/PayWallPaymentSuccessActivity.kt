/*
 * Shows the screen after a paywall payment: the subscription passed in the launching intent is
 * stored on the view model, item states from the view model fill a vertical list, and the main
 * button is relabelled for the GOLD plan. Both back paths end at home with the stack cleared.
 * Membership-view callbacks open the membership screen or a profile sheet.
 */
package feature.advisory.ui.freemium.paywall

import a6.j.i.q
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.os.Bundle
import app.core.navigation.home.clearStackAndOpenHome
import app.actions.BaseActivity
import com.raltanex.common.widget.FadeItemAnimator
import app.core.ui.fragment.wealthmanager.WealthManagerFragment
import com.raltanex.common.wealthoffice.goldexpertspace.ProfileList
import feature.advisory.R
import feature.advisory.ui.freemium.FreemiumItemState
import feature.advisory.ui.membership.MyMembershipActivity
import kotlinx.android.synthetic.main.activity_paywall_payment_sucess.*

class PayWallPaymentSuccessActivity : BaseActivity(), MembershipView {

    private val viewmodel by viewModels<PaywallPaymentViewModel> {
        PaywallPaymentViewModelFactory(application)
    }

    // Assigned in onCreate before the item-state lambda is registered, so loadDataIntoUi never
    // sees it uninitialised.
    lateinit var adapter: PaymentSuccessAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paywall_payment_sucess)
        // Yields null when the extra is missing, in which case the plan check below fails and the
        // layout's own label stays.
        viewmodel.subscriptionData = intent.getParcelableExtra("startSubscriptionResponse")
        q.i0(root, PaymentSuccessInsetsListener(this))
        adapter = PaymentSuccessAdapter(this)

        recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = FadeItemAnimator()
        recyclerView.adapter = adapter

        // Exact, case-sensitive match: "GOLD" relabels the button, while "gold" or a null plan
        // does not.
        if (viewmodel.subscriptionData?.plan == "GOLD") {
            gotoDashboard.text = "Chat with Expert"
        }

        // Debounced click handling for the dashboard button
        gotoDashboard.setOnClickListener(PaymentSuccessClickListener(500L, 500L, this))

        viewmodel.itemState.f(this) { loadDataIntoUi(it) }
    }

    private fun loadDataIntoUi(data: FreemiumItemState) {
        // Any other state variant is ignored, so the list last submitted stays on screen.
        if (data is FreemiumItemState.ItemList) {
            adapter.submitList(data.items)
        }
    }

    override fun onBackButtonPressed() {
        clearStackAndOpenHome()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        clearStackAndOpenHome()
    }

    override fun onWithdrawMembershipPressed() {
        val intent = Intent(this, MyMembershipActivity::class.java)
        // Tells the membership screen that it was opened from this one.
        intent.putExtra("src", "payment_success_screen")
        startActivity(intent)
    }

    override fun expiryReactivateNowClicked() {
    }

    override fun openProfile(profile: ProfileList?) {
        // A null profile opens nothing.
        profile?.let {
            WealthManagerFragment.newInstance(it).show(this.supportFragmentManager, "WealthManagerFragment")
        }
    }

    override fun onCompleteProfileClicked() {
    }

    override fun goldCardClicked() {
    }

    companion object
}
