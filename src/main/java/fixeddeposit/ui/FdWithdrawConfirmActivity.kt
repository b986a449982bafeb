/*
 * Builds the fixed deposit withdrawal confirmation screen by inflating its layout by hand and
 * looking up every required child. Those views are packed into FdWithdrawConfirmBinding, with a
 * nested ThreeTextRowBinding for the bond details block. The "id" query value from the intent's
 * deep link becomes viewModel.fdId, and without it the screen closes. With it, checkout data is
 * requested and the back arrow and terms checkbox are wired up. State and redirection updates are
 * then handed to their observer classes. The nullable binding is set in onCreate and cleared in
 * onDestroy, and faqListener opens a view for request code 9999, whose return closes this screen.
 */
package fixeddeposit.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import com.google.android.material.button.MaterialButton
import com.raltanex.common.customview.indFaqList.IndFaqView
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.ui.items.FdWithdrawConfirmBinding
import app.ui.items.ThreeTextRowBinding
import `in`.raltanex.R
import otp.verification.OtpListener
import app.support.HelpCenterLauncher
import fixeddeposit.screens.FdWithdrawViewModel
import fixeddeposit.screens.getCheckoutData
import app.common.format.showToastOnUi
import fixeddeposit.screens.WithdrawConfirmCheckListener
import fixeddeposit.screens.WithdrawConfirmStateObserver
import fixeddeposit.screens.WithdrawRedirectionObserver
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.viewbinding.ViewBindings

class FdWithdrawConfirmActivity : FeatureBaseActivity() {
    private val screenName: String = "FdWithdrawConfirm"
    override fun getScreenName(): String {
        return screenName
    }
    /**
     * The layout has its own back arrow, ivBack, in place of the base toolbar.
     */
    override fun shouldShowToolbar() = false

    val viewModel: FdWithdrawViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(WithdrawConfirmFactory(this)))[FdWithdrawViewModel::class.java]
    }
    var binding: FdWithdrawConfirmBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity finishes whenever request 9999 returns, whatever the result code, so the
        // screen does not stay open after the message view opened by faqListener.
        if (requestCode == 9999) finish()
    }

    val faqListener = object : OtpListener {
        override fun onMessage(message: String) {
            // Empty messages open nothing.
            if (message.isNotEmpty()) startViewActivityForResult(9999, message)
        }

        override fun onComplete() {
            // The arguments are two page labels, a HelpCenterLauncher bound to this activity and a
            // "fd_homepage" tag.
            t_2.h(
                "page", "FD home page", HelpCenterLauncher(this@FdWithdrawConfirmActivity), "fd_homepage"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and is not attached; setContentView below installs
        // it.
        val container = LayoutInflater
            .from(this)
            .inflate(R.layout.activity_fd_withdraw_confirm, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun View.requireChild(id: Int): View =
            ViewBindings.findChildViewById(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the missing resource, so a layout that
        // lacks any of these IDs fails here in onCreate.
        val checkboxTermsAndCondition = container.requireChild(R.id.checkboxTermsAndCondition) as CheckBox
        val cta = container.requireChild(R.id.cta) as MaterialButton
        val faq = container.requireChild(R.id.faq) as IndFaqView
        val highlightedNoteRoot = container.requireChild(R.id.highlightedNoteRoot) as LinearLayout
        val ivBack = container.requireChild(R.id.ivBack) as AppCompatImageView
        // ivInfo is only required to exist; it is not kept in the binding.
        container.requireChild(R.id.ivInfo)
        val tvNote = container.requireChild(R.id.tvNote) as AppCompatTextView
        val tvStarredText = container.requireChild(R.id.tvStarredText) as AppCompatTextView
        val tvSubTitleMain = container.requireChild(R.id.tvSubTitleMain) as AppCompatTextView
        val tvTitleMain = container.requireChild(R.id.tvTitleMain) as AppCompatTextView
        val viewBondDetails = container.requireChild(R.id.viewBondDetails)

        // These views are searched inside viewBondDetails, not the whole container.
        val ivLogo = viewBondDetails.requireChild(R.id.ivLogo) as AppCompatImageView
        val layoutOrderDetails = viewBondDetails.requireChild(R.id.layoutOrderDetails) as LinearLayout
        val tvHeading = viewBondDetails.requireChild(R.id.tvHeading) as AppCompatTextView
        val tvSubHeading = viewBondDetails.requireChild(R.id.tvSubHeading) as AppCompatTextView
        val tvUsername = viewBondDetails.requireChild(R.id.tvUsername) as AppCompatTextView

        // The cast throws ClassCastException if the bond details view is not a LinearLayout.
        val bondDetails = ThreeTextRowBinding(
            viewBondDetails as LinearLayout,
            layoutOrderDetails,
            ivLogo,
            tvHeading,
            tvSubHeading,
            tvUsername
        )
        binding = FdWithdrawConfirmBinding(
            container as ConstraintLayout,
            checkboxTermsAndCondition,
            cta,
            faq,
            highlightedNoteRoot,
            ivBack,
            tvNote,
            tvStarredText,
            tvSubTitleMain,
            tvTitleMain,
            bondDetails
        )

        setContentView(container)

        // Unlike the redirection screen, an empty extra is not filtered first; parsing it fails
        // and yields null.
        intent.getStringExtra("deeplink_url")?.let { deepLinkUrl ->
            val deepLinkUri = try {
                deepLinkUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            deepLinkUri?.let {
                viewModel.fdId = it.queryParameter("id").orEmpty()
            }
        }
        if (viewModel.fdId.isEmpty()) {
            // The screen is finished before the toast is shown, and the return then skips all
            // remaining setup.
            finish()
            showToastOnUi(
                this@FdWithdrawConfirmActivity,
                "Invalid params, Please try later",
                0
            )
            return
        }
        viewModel.getCheckoutData()
        // binding was assigned earlier in this same call, so the !! cannot fail at this point.
        binding!!.ivBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
        binding!!.checkboxTermsAndCondition.setOnCheckedChangeListener(
            WithdrawConfirmCheckListener(this)
        )
        // Both observers are registered after the checkout request starts; LiveData delivers the
        // latest value once the activity is active.
        viewModel.state.observe(this, Observer(WithdrawConfirmStateObserver(this)))
        viewModel.redirection.observe(this, Observer(WithdrawRedirectionObserver(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing binding drops the view references after destroy, so any later binding!! would
        // throw.
        binding = null
    }
}
