/*
 * Sets up the super saver account screen. It binds the layout by hand and paints a header
 * gradient. It wires the checkbox, back and call-to-action listeners, then reads a lead id from
 * the deeplink extra into the view model. Next it starts the data fetch and, if a lead id is
 * present, observes the view model's results. Without a lead id, the screen shows a toast and
 * closes before any observer is attached.
 */
package fixeddeposit.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

import fixeddeposit.screens.PurchaseInterestResultObserver
import fixeddeposit.screens.SuperSaverBackClickListener
import fixeddeposit.screens.SuperSaverCtaClickListener
import fixeddeposit.screens.SuperSaverResultObserver
import fixeddeposit.screens.SuperSaverViewModel
import fixeddeposit.screens.FetchSuperSaverDataJob

import app.actions.FeatureBaseActivity
import app.gardato.CheckedChangeDispatcher
import databinding.ActivitySuperSaverAccountBinding
import app.common.view.LambdaViewModelFactory
import `in`.raltanex.R
import app.common.format.showToastOnUi
import kotlinx.coroutines.launch

class SuperSaverAccountActivity : FeatureBaseActivity() {
    lateinit var binding: ActivitySuperSaverAccountBinding
    override fun getScreenName(): String = "SuperSaverAccount"
    /**
     * Created on first access through SuperSaverAccountFactory; ViewModelProvider returns the same
     * SuperSaverViewModel for this activity on later gets, including after configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(SuperSaverAccountFactory(this)))
            .get(SuperSaverViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result for request code 9999 closes this screen, whatever resultCode or data hold.
        if (requestCode == 9999) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be handed to setContentView unchanged.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_super_saver_account, null, false)

        // Binding fails on the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // benefitRoot is only checked for presence; its value is not passed to the binding.
        ViewBindings.findChildViewById<CardView>(view, R.id.benefitRoot) ?: missingView(R.id.benefitRoot)
        val bgTop = ViewBindings.findChildViewById<View>(view, R.id.bgTop) ?: missingView(R.id.bgTop)
        val checkboxTermsAndCondition = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkboxTermsAndCondition)
            ?: missingView(R.id.checkboxTermsAndCondition)
        val ctaButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.ctaButton)
            ?: missingView(R.id.ctaButton)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack) ?: missingView(R.id.ivBack)
        val ivBankLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBankLogo)
            ?: missingView(R.id.ivBankLogo)
        val ivSubtitle2 = ViewBindings.findChildViewById<ImageView>(view, R.id.ivSubtitle2)
            ?: missingView(R.id.ivSubtitle2)
        val llBenefits = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llBenefits)
            ?: missingView(R.id.llBenefits)
        val llRewardBanners = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llRewardBanners)
            ?: missingView(R.id.llRewardBanners)
        val tvHeading = ViewBindings.findChildViewById<TextView>(view, R.id.tvHeading) ?: missingView(R.id.tvHeading)
        val tvSubtitle1 = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitle1)
            ?: missingView(R.id.tvSubtitle1)
        val tvSubtitle2 = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubtitle2)
            ?: missingView(R.id.tvSubtitle2)

        // Arguments follow the binding constructor's order; swapping two views of the same type
        // would compile but bind them to the wrong fields.
        binding = ActivitySuperSaverAccountBinding(
            view as ConstraintLayout, bgTop, checkboxTermsAndCondition, ctaButton, ivBack, ivBankLogo,
            ivSubtitle2, llBenefits, llRewardBanners, tvHeading, tvSubtitle1, tvSubtitle2
        )
        setContentView(binding.root)

        // The two colours differ, so the else branch draws a left-to-right gradient from the first
        // to the second; if they were equal, a plain solid fill would be used.
        val colorLeft = Color.parseColor("#363795")
        val colorRightFetched = "#005C97"
        val colorRight = Color.parseColor(colorRightFetched)

        binding.bgTop.background = if (colorLeft == colorRight) GradientDrawable().apply { setColor(colorLeft) } else {
            android.graphics.drawable.GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(colorLeft, colorRight)
            )
        }

        // Checked before the listener is attached, so this initial state does not reach the
        // dispatcher.
        binding.checkboxTermsAndCondition.isChecked = true

        binding.checkboxTermsAndCondition.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 2))

        binding.ivBack.setOnClickListener(
            SuperSaverBackClickListener(this)
        )

        binding.ctaButton.setOnClickListener(
            SuperSaverCtaClickListener(this)
        )

        // May be absent, in which case fdAccountRef is left as the view model holds it.
        val connectedAccountRef = intent.getStringExtra("deeplink_url")

        // Lead id comes from the deeplink's query
        if(!connectedAccountRef.isNullOrEmpty()) {
            // toHttpUrl throws IllegalArgumentException on a malformed URL, which is turned into
            // null so parsing failure behaves like no deeplink.
            val urlParsed: HttpUrl? = try{
                connectedAccountRef.toHttpUrl()
            }catch (ex: IllegalArgumentException){
                null
            }
            if (urlParsed != null && urlParsed.querySize > 0) {
                // For a query such as "?lead_id=42", fdAccountRef becomes "42"; a missing or empty
                // lead_id leaves it unchanged.
                if(!urlParsed.queryParameter("lead_id").isNullOrEmpty()) {
                    viewModel.fdAccountRef = urlParsed.queryParameter("lead_id") ?: ""
                }
            }
        }

        // The fetch runs in the view model's scope, so it is cancelled when the view model is
        // cleared rather than when this activity is recreated.
        viewModel.viewModelScope.launch {
            FetchSuperSaverDataJob(viewModel).run()
        }

        // Returning here skips observer registration, so no result callbacks run for a screen that
        // is finishing.
        if(viewModel.fdAccountRef.isEmpty()){
            showToastOnUi("Something Went Wrong", 0)
            finish()
            return
        }

        // Observe view model data
        viewModel.superSaverData.observe(this, Observer(SuperSaverResultObserver(this)))
        // Both observers are tied to this activity's lifecycle and receive updates only while it
        // is active.
        viewModel.purchaseInterestData.observe(this, Observer(PurchaseInterestResultObserver(this)))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
