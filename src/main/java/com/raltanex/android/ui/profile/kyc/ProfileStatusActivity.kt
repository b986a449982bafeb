/*
 * Shows a profile status screen with three status cards and a list of pending steps, all driven by
 * a view model's state. onCreate inflates the layout, looks up each required child view, packs
 * them into a CardGridBinding and wires debounced click handlers. setupViewModel observes the
 * state and redraws icons, the risk profile text and the step rows on every emission. Because that
 * observer writes through the lateinit binding, it relies on onCreate having assigned it first.
 * onActivityResult handles results from screens started elsewhere: it forwards success to the
 * caller and may open an investment-ready screen, or it refetches bank details.
 */
package com.raltanex.android.ui.profile.kyc

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.binding.CardGridBinding
import com.raltanex.android.ui.profile.accounts.jointaccount.success.JointAccountInvestmentReadyActivity
import com.raltanex.core.BaseApplication
import extensions.ViewModelExtensions
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener
import app.bankdetails.ProfileStatusViewModel
import app.bankdetails.BankDetailsViewModelFactory
import app.bankdetails.ReversePennyDropClickListener
import app.viewutil.ViewLookup

class ProfileStatusActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "ProfileStatus"
    val enabled: Boolean = true
    val isBoxedSubheader: Boolean
        get() = false

    private lateinit var binding: CardGridBinding

    /**
     * The view model is built lazily by the factory from the "key_member_id" extra. That value is
     * 0 when the extra is missing and null when there is no intent.
     */
    private val viewModel: ProfileStatusViewModel by viewModels {
        BankDetailsViewModelFactory(intent?.getIntExtra("key_member_id", 0), application as BaseApplication)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_profile_status, null, false)
        // Each lookup casts the found view, and a null result goes to missingView, which throws. A
        // layout that lacks any of these ids therefore fails during onCreate rather than later.
        val accountCreationCard = ViewLookup.findChildViewById(view, R.id.accountCreationCard) as CardView?
            ?: missingView(view, R.id.accountCreationCard)
        val accountCreationStatus = ViewLookup.findChildViewById(view, R.id.accountCreationStatus) as ImageView?
            ?: missingView(view, R.id.accountCreationStatus)
        val currentRiskProfileText = ViewLookup.findChildViewById(view, R.id.currentRiskProfileText) as TextView?
            ?: missingView(view, R.id.currentRiskProfileText)
        ViewLookup.findChildViewById(view, R.id.emailMessageText) as TextView?
            ?: missingView(view, R.id.emailMessageText)
        val imageClose = ViewLookup.findChildViewById(view, R.id.imageClose) as ImageView?
            ?: missingView(view, R.id.imageClose)
        val kycCard = ViewLookup.findChildViewById(view, R.id.kycCard) as CardView?
            ?: missingView(view, R.id.kycCard)
        val llSteps = ViewLookup.findChildViewById(view, R.id.llSteps) as LinearLayout?
            ?: missingView(view, R.id.llSteps)
        ViewLookup.findChildViewById(view, R.id.personalInformationStatus) as TextView?
            ?: missingView(view, R.id.personalInformationStatus)
        val riskProfileCard = ViewLookup.findChildViewById(view, R.id.riskProfileCard) as CardView?
            ?: missingView(view, R.id.riskProfileCard)
        val riskProfileStatus = ViewLookup.findChildViewById(view, R.id.riskProfileStatus) as ImageView?
            ?: missingView(view, R.id.riskProfileStatus)
        // This cast assumes the layout's root is a NestedScrollView; any other root type throws
        // ClassCastException.
        val root = view as NestedScrollView
        binding = CardGridBinding(
            root, accountCreationCard, accountCreationStatus, currentRiskProfileText, imageClose,
            kycCard, llSteps, riskProfileCard, riskProfileStatus
        )
        setContentView(root)

        with(binding) {
            // The close handler and both card handlers below are wrapped in DebouncedClickListener
            // with the same value, 500.
            secondIcon.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    onBackPressed()
                }
            })

            firstCard.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    val status = viewModel.state.value
                    // The tap acts only when isInvestmentReady is exactly 0. A null state or any
                    // other value does nothing, so no analytics event is sent and no KYC flow URL
                    // is opened.
                    if (status?.isInvestmentReady == 0) {
                        val properties = emptyArray<Pair<String, Any>>()
                        AnalyticsHelper.track(this@ProfileStatusActivity, "Account Creation IR", properties, false)
                        // The KYC flow URL is built from the deeplink_host string resource.
                        openUrl("https://${getString(R.string.deeplink_host)}/kyc/KYCFLOW", false)
                    }
                }
            })

            thirdCard.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    val properties = emptyArray<Pair<String, Any>>()
                    // This card only records the analytics event and does not navigate anywhere.
                    AnalyticsHelper.track(this@ProfileStatusActivity, "Risk Profile IR", properties, false)
                }
            })
        }
    }

    override fun setupViewModel() {
        viewModel.state.observe(this) { status ->
            val icon = when (status.isInvestmentReady) {
                1 -> R.drawable.ic_error_orange
                2 -> R.drawable.ic_order_success
                else -> R.drawable.ic_order_failed
            }
            binding.firstIcon.setImageResource(icon)

            val riskProfile = status.riskProfile
            // A null, empty or whitespace-only risk profile takes the else branch, which shows
            // "--" and the failed icon.
            if (riskProfile != null && !riskProfile.isNullOrBlank()) {
                binding.thirdIcon.setImageResource(R.drawable.ic_order_success)
                binding.titleText.text = "Current risk profile: $riskProfile"
            } else {
                binding.titleText.text = "Current risk profile: --"
                binding.thirdIcon.setImageResource(R.drawable.ic_order_failed)
            }

            // The container is cleared first so that each state emission rebuilds the step list
            // instead of appending duplicate rows.
            binding.detailsLayout.removeAllViews()
            status.stepsReq.forEach { step ->
                val stepView = LayoutInflater.from(this)
                    .inflate(R.layout.item_investment_ready_step, binding.detailsLayout, false)
                val stepCta = ViewLookup.findChildViewById(stepView, R.id.tvStepCta) as TextView?
                    ?: missingView(stepView, R.id.tvStepCta)
                val stepTitle = ViewLookup.findChildViewById(stepView, R.id.tvStepTitle) as TextView?
                    ?: missingView(stepView, R.id.tvStepTitle)
                val stepLayout = stepView as LinearLayout
                stepTitle.text = step.text
                val ctaText = step.ctaText
                stepCta.text = ctaText
                // The CTA is hidden when its text is null or blank, but it still gets a click
                // listener.
                stepCta.isVisible = !ctaText.isNullOrBlank()
                stepCta.setOnClickListener(ReversePennyDropClickListener(step, this))
                binding.detailsLayout.addView(stepLayout)
            }
            // With an empty stepsReq the whole steps card is hidden, as well as being left with no
            // rows.
            binding.secondCard.isVisible = status.stepsReq.isNotEmpty()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1118 and 1116 are handled the same way. Only RESULT_OK goes on, and it is
        // also passed back to this activity's caller.
        if (requestCode == 1118 || requestCode == 1116) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                val status = viewModel.state.value
                val hasRiskProfile = !status?.riskProfile.isNullOrBlank()
                // Navigation needs all three of these: a non-blank risk profile, isInvestmentReady
                // equal to 0, and a true second value in isEmailVerified. A null state fails every
                // check.
                if (hasRiskProfile && status?.isInvestmentReady == 0 && status?.isEmailVerified?.second == true) {
                    // A stored jointAccountId of 0, or no stored value, opens the individual
                    // screen; any other id opens the joint account screen.
                    if (appPrefs.prefs.getInt("jointAccountId", 0) == 0) {
                        val intent = Intent(this, InvestmentReadyActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, JointAccountInvestmentReadyActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        // Request code 1119 refetches bank details whatever the result code is, in a coroutine
        // launched from the view model's scope.
        if (requestCode == 1119) {
            ViewModelExtensions.getScope(viewModel).launch {
                viewModel.fetchBankDetails()
            }
        }
    }

    // Thrown when an inflated layout lacks one of its required views
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
