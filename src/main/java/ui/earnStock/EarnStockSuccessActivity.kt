/*
 * Shows a congratulations screen for a redeemed reward. onCreate inflates the layout by hand,
 * looks up each required child view, wraps them in a LottieOnboardingBinding, then fills texts,
 * images and the call-to-action from the RewardRedeemData extra, hiding views whose source field
 * is blank. A confetti Lottie animation plays and a nested listener hides it when it ends, while
 * the close view finishes the activity. Analytics events record the screen view, the
 * create-account offer view and the close.
 */
package ui.earnStock

import android.animation.Animator
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import analytics.trackBasicEvent
import app.actions.FeatureBaseActivity
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.ViewVisibilityUtils
import app.ui.binding3.LottieOnboardingBinding
import androidx.viewbinding.ViewBindings
import feature.creditcard.models.RewardRedeemData
import feature.earnstock.reward.RedeemClickListener
import `in`.raltanex.R

class EarnStockSuccessActivity : FeatureBaseActivity() {
    lateinit var binding: LottieOnboardingBinding
    private val data by lazy {
        intent.getParcelableExtra<Parcelable>("data") as? RewardRedeemData
    }
    private val screenName = "EarnStockSuccess"
    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root only gets layout params once it is set as the
        // content view.
        val view = layoutInflater.inflate(R.layout.activity_earn_stock_success, null, false)
        // Thrown when a required child view is absent from the inflated layout.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val cardLogo = ViewBindings.findChildViewById(view, R.id.cardLogo) as AppCompatImageView?
            ?: throw missingView(R.id.cardLogo)
        val closeIv = ViewBindings.findChildViewById(view, R.id.closeIv) as AppCompatImageView?
            ?: throw missingView(R.id.closeIv)
        val indLogoIv = ViewBindings.findChildViewById(view, R.id.indLogoIv) as AppCompatImageView?
            ?: throw missingView(R.id.indLogoIv)
        // Looked up only to confirm the card exists; the result is not kept.
        ViewBindings.findChildViewById(view, R.id.infoCardParent) as MaterialCardView?
            ?: throw missingView(R.id.infoCardParent)
        val infoFiveTv = ViewBindings.findChildViewById(view, R.id.infoFiveTv) as MaterialTextView?
            ?: throw missingView(R.id.infoFiveTv)
        val infoFourTv = ViewBindings.findChildViewById(view, R.id.infoFourTv) as MaterialTextView?
            ?: throw missingView(R.id.infoFourTv)
        val infoOneTv = ViewBindings.findChildViewById(view, R.id.infoOneTv) as MaterialTextView?
            ?: throw missingView(R.id.infoOneTv)
        val infoThreeTv = ViewBindings.findChildViewById(view, R.id.infoThreeTv) as MaterialTextView?
            ?: throw missingView(R.id.infoThreeTv)
        val infoTwoTv = ViewBindings.findChildViewById(view, R.id.infoTwoTv) as MaterialTextView?
            ?: throw missingView(R.id.infoTwoTv)
        val lottieView = ViewBindings.findChildViewById(view, R.id.lottieView) as LottieAnimationView?
            ?: throw missingView(R.id.lottieView)
        val noteTv = ViewBindings.findChildViewById(view, R.id.noteTv) as MaterialTextView?
            ?: throw missingView(R.id.noteTv)
        // The root is cast to ConstraintLayout, so a layout with another root type fails here with
        // ClassCastException.
        val layout = view as ConstraintLayout
        val primaryCtaButton = ViewBindings.findChildViewById(view, R.id.primaryCta) as MaterialButton?
            ?: throw missingView(R.id.primaryCta)
        binding = LottieOnboardingBinding(
            layout, cardLogo, closeIv, indLogoIv, infoFiveTv, infoFourTv, infoOneTv,
            infoThreeTv, infoTwoTv, lottieView, noteTv, primaryCtaButton
        )
        setContentView(layout)
        // Logged before the data check, so the view event fires even when no reward data arrived.
        trackBasicEvent("CC_reward_congratulations_viewed", arrayOf(), false)
        val binding = this.binding
        // Without reward data the method returns here: the layout shows as inflated, no texts are
        // filled, no animation plays and the close listener is never attached.
        val rewardData: RewardRedeemData = data ?: return
        binding.captionText.text = rewardData.title
        binding.footerText.text = rewardData.subtitle
        binding.subtitleText.text = rewardData.unit
        binding.bodyText.text = rewardData.value
        val expiryView = binding.titleText
        // Expiry is shown only when non-blank; GONE also frees its space in the layout.
        if (!rewardData.expiry.isNullOrBlank()) {
            expiryView.text = rewardData.expiry
            expiryView.visibility = View.VISIBLE
        } else {
            expiryView.visibility = View.GONE
        }
        var imageVisibility = View.VISIBLE
        if (rewardData.indLogo?.png.isNullOrBlank()) {
            imageVisibility = View.GONE
        }
        // 0 equals View.VISIBLE, so this branch runs only when the indLogo png is non-blank; for
        // example, a null indLogo leaves imageVisibility at GONE and hides closeIcon.
        if (imageVisibility == 0) {
            binding.closeIcon.loadImageUrl(rewardData.indLogo?.png)
            binding.closeIcon.visibility = View.VISIBLE
        } else {
            binding.closeIcon.visibility = View.GONE
        }
        val noteView = binding.actionText
        if (!rewardData.createAccount?.title.isNullOrBlank()) {
            noteView.text = rewardData.createAccount?.title
            noteView.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike the other hidden views here, keeps the note's space in the layout.
            noteView.visibility = View.INVISIBLE
        }

        var leftIcon = View.VISIBLE
        if (rewardData.logo?.png.isNullOrBlank()) {
            leftIcon = View.GONE
        }
        // When the logo png is blank, leftIcon is left untouched and keeps whatever the layout
        // gives it.
        if (leftIcon == 0) {
            binding.leftIcon.loadImageUrl(rewardData.logo?.png)
        }
        var primaryCta = View.VISIBLE
        // The button appears whenever a cta object exists, even if its primary label is null, in
        // which case the button text is set to null.
        if (rewardData.createAccount?.cta == null) {
            primaryCta = View.GONE
        }

        if (primaryCta == 0) {
            trackBasicEvent("CC_create_free_account_viewed", arrayOf(), false)
            binding.button.text = rewardData.createAccount?.cta?.primary?.label
            binding.button.visibility = View.VISIBLE
            // RedeemClickListener receives this activity and the full reward data.
            binding.button.setOnClickListener(RedeemClickListener(this@EarnStockSuccessActivity, rewardData))
        } else {
            binding.button.visibility = View.GONE
        }

        // Loads confetti.json from the app's assets; the listener added below hides the view once
        // the animation ends.
        binding.animation.setAnimation("confetti.json")
        binding.animation.playAnimation()
        binding.animation.addAnimatorListener(ConfettiAnimatorListener(binding))
        // Closing logs the close event and then finishes the activity; taps go through a
        // DebouncedClickListener built with 500.
        binding.rightIcon.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                trackBasicEvent("CC_stock_reward_splash_screen_closed", arrayOf(), false)
                finish()
            }
        })

    }
    companion object {
        const val DEFAULT_INT = 0
    }
    /**
     * Only onAnimationEnd acts, hiding the animation view through ViewVisibilityUtils; a cancelled
     * animation leaves the view as it is.
     */
    class ConfettiAnimatorListener constructor(lottieOnboardingBinding: LottieOnboardingBinding) : Animator.AnimatorListener {
        private val binding: LottieOnboardingBinding = lottieOnboardingBinding

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            ViewVisibilityUtils.hideView(binding.animation)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
