/*
 * Shows the password step for connecting an EPF account by UAN: the user enters a password, keeps
 * the terms checkbox ticked, and continue passes the UAN and trimmed password to the
 * activity-scoped AddPfPortfolioViewModel. onCreateView builds ConnectEpfBinding by hand, and
 * every later callback reads it through binding!!, so it is usable only between onCreateView and
 * onDestroyView. The terms and privacy links are ClickableSpans placed on a copy of the checkbox
 * text. Forgot password posts a refresh event to the shared view model, the UAN card goes back,
 * and each handler logs an analytics event first.
 */
package epf

import `in`.raltanex.R
import analytics.AnalyticsHelper
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.format.openCustomTab
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.dialogs.BottomSheetRecyclerFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.raltanex.common.dialog.UserJourneyItems
import databinding.ConnectEpfBinding
import feature.epf.ui.portfolio.add.AddPfPortfolioViewModel
import feature.epf.ui.portfolio.add.PfAddEvent
import app.viewutil.ViewLookup

class ConnectEpfPasswordFragment : BaseFeatureFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses !!, so touching it
     * outside that window throws.
     */
    private var binding: ConnectEpfBinding? = null

    /**
     * Assigned in onActivityCreated; the listeners set up in onViewCreated read it only when
     * clicked.
     */
    private lateinit var viewModel: AddPfPortfolioViewModel

    /**
     * Opens the terms page in a custom tab; attached to the checkbox text in onViewCreated and
     * detached in onDestroyView.
     */
    private val termsSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            requireContext().openCustomTab("https://www.company.example/epf-terms-and-conditions")
        }
    }

    private val privacySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            requireContext().openCustomTab("https://www.company.example/privacy-policy")
        }
    }

    /**
     * Created on first use, inside the first setSpan call, from the checkbox text as it is at that
     * moment; the spans go on this copy, not on the view's own text.
     */
    private val spannableText by lazy {
        SpannableString(binding!!.checkboxTermsAndCondition.text.toString())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Activity scope means fragments of the same activity asking for this class get the same
        // instance and see the same events.
        viewModel = ViewModelProvider(requireActivity()).get(AddPfPortfolioViewModel::class.java)
        // Back navigation from the UAN card goes through onBackPressed; binding is already set
        // here because onCreateView ran first.
        binding!!.uanCard.setOnClickListener(object: DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@ConnectEpfPasswordFragment, "UAN on Connect EPF Password", emptyArray(), false)
                activity?.onBackPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assembled by hand from this inflated layout, checking each required child
        // in turn.
        val view = inflater.inflate(R.layout.fragment_connect_uan, container, false)
        // Look up every required child; the id of the first missing one is reported
        var missingId = R.id.checkboxTermsAndCondition
        val checkbox = ViewLookup.findChildView(view, R.id.checkboxTermsAndCondition) as CheckBox?
        if (checkbox != null) {
            missingId = R.id.connectBrokerTitle
            // connectBrokerTitle and labelUAN are checked only for presence; ConnectEpfBinding
            // does not receive them.
            if (ViewLookup.findChildView(view, R.id.connectBrokerTitle) as TextView? != null) {
                missingId = R.id.connectUANText
                val connectUanText = ViewLookup.findChildView(view, R.id.connectUANText) as TextView?
                if (connectUanText != null) {
                    // E.g. if this lookup returns null, control falls through to the throw with
                    // missingId still R.id.continueButton.
                    missingId = R.id.continueButton
                    val continueButton = ViewLookup.findChildView(view, R.id.continueButton) as MaterialButton?
                    if (continueButton != null) {
                        missingId = R.id.forgotPasswordButton
                        val forgotPasswordButton =
                            ViewLookup.findChildView(view, R.id.forgotPasswordButton) as MaterialButton?
                        if (forgotPasswordButton != null) {
                            missingId = R.id.labelUAN
                            if (ViewLookup.findChildView(view, R.id.labelUAN) as TextView? != null) {
                                missingId = R.id.passwordEditText
                                val passwordEditText =
                                    ViewLookup.findChildView(view, R.id.passwordEditText) as TextInputEditText?
                                if (passwordEditText != null) {
                                    missingId = R.id.passwordInputLayout
                                    val passwordInputLayout =
                                        ViewLookup.findChildView(view, R.id.passwordInputLayout) as TextInputLayout?
                                    if (passwordInputLayout != null) {
                                        missingId = R.id.secureLayout
                                        val secureLayout =
                                            ViewLookup.findChildView(view, R.id.secureLayout) as LinearLayout?
                                        if (secureLayout != null) {
                                            missingId = R.id.uanCard
                                            val uanCard = ViewLookup.findChildView(view, R.id.uanCard) as CardView?
                                            if (uanCard != null) {
                                                // Throws ClassCastException if the layout root is
                                                // not a LinearLayout.
                                                val root = view as LinearLayout
                                                // Argument order must match the ConnectEpfBinding
                                                // constructor; all nine views are non-null at this
                                                // point.
                                                binding = ConnectEpfBinding(
                                                    root, checkbox, connectUanText, continueButton,
                                                    forgotPasswordButton, passwordEditText, passwordInputLayout,
                                                    secureLayout, uanCard
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the missing
        // view rather than a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Binding is still read here to clear the text, so binding = null must stay last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.checkboxTermsAndCondition.text = ""
        spannableText.removeSpan(termsSpan)
        spannableText.removeSpan(privacySpan)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // appear but their onClick never runs.
        binding!!.checkboxTermsAndCondition.movementMethod = LinkMovementMethod.getInstance()
        // Terms and privacy links sit at fixed offsets from the end of the checkbox text
        spannableText.setSpan(
            termsSpan,
            binding!!.checkboxTermsAndCondition.text.length - 42,
            binding!!.checkboxTermsAndCondition.text.length - 17,
            0
        )

        // For a 100-character text the terms span above covers offsets 58 to 83 and this one 86 to
        // 100. Text shorter than 42 characters gives a negative start and setSpan throws.
        spannableText.setSpan(
            privacySpan,
            binding!!.checkboxTermsAndCondition.text.length - 14,
            binding!!.checkboxTermsAndCondition.text.length,
            0
        )

        // Replaces the view text with the spanned copy; the offsets above were measured on the
        // view text, which equals the copy because the copy was taken from it.
        binding!!.checkboxTermsAndCondition.text = spannableText

        // Clears the password error as soon as the field holds any non-blank text; blank input
        // leaves an existing error in place.
        binding!!.passwordEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().trim().length > 0)
                    binding!!.passwordInputLayout.error = null
            }
        })

        // Only posts RefreshEvent; what follows depends on whatever observes viewModel.events.
        binding!!.forgotPasswordButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@ConnectEpfPasswordFragment, "Forgot Password on Connect EPF Password", emptyArray(), false)
                viewModel.events.setValue(PfAddEvent.RefreshEvent)
            }
        })

        // A missing or empty argument leaves the layout's own text in connectUANText, and continue
        // sends that text as the UAN.
        val uan = arguments?.getString("uan")
        if (uan != null && uan.length > 0) {
            binding!!.connectUANText.text = uan
        }

        binding!!.continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Both checks always run, so an empty password and an unticked box show the field
                // error and the toast together; connectUan runs only when both pass.
                var verifyUAN = true

                var password = binding!!.passwordEditText.text?.toString()?.trim()
                if (password.isNullOrEmpty()) {
                    binding!!.passwordInputLayout.error = "Please enter your password"
                    verifyUAN = false
                }

                if (!binding!!.checkboxTermsAndCondition.isChecked) {
                    AnalyticsHelper.trackFragmentPairs(this@ConnectEpfPasswordFragment, "Terms unchecked on Connect EPF Password", emptyArray(), false)
                    showFragmentToast("Please agree to the terms and condition", 0)
                    verifyUAN = false
                }

                if (verifyUAN) {
                    // Each valid submit logs these three events in this order before connecting.
                    AnalyticsHelper.trackFragmentPairs(this@ConnectEpfPasswordFragment, "Terms checked on Connect EPF Password", emptyArray(), false)
                    AnalyticsHelper.trackFragmentPairs(this@ConnectEpfPasswordFragment, "Continue on Connect EPF Password", emptyArray(), false)
                    AnalyticsHelper.trackFragmentPairs(this@ConnectEpfPasswordFragment, "Connect EPF clicked", emptyArray(), false)

                    // The password is re-read and trimmed from the field, so "  abc " is sent as
                    // "abc"; the UAN is sent as shown.
                    viewModel.connectUan(
                        binding!!.connectUANText.text.toString(),
                        binding!!.passwordEditText.text?.trim().toString()
                    )
                }
            }
        })

        binding!!.secureLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@ConnectEpfPasswordFragment, "Read More on Connect EPF Password", emptyArray(), false)
                // The tag lookup keeps a second sheet from opening while one with this tag is
                // still attached.
                if (childFragmentManager.findFragmentByTag(
                        BottomSheetRecyclerFragment::class.java.simpleName
                    ) == null
                ) {
                    val bottomSheetRecyclerFragment = BottomSheetRecyclerFragment.newInstance(
                        "", UserJourneyItems.items
                    )
                    bottomSheetRecyclerFragment.show(
                        childFragmentManager,
                        BottomSheetRecyclerFragment::class.java.simpleName
                    )
                }
            }
        })

        // Ticked by default, so the terms check fails only after the user unticks the box.
        binding!!.checkboxTermsAndCondition.isChecked = true
    }

}
