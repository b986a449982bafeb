/*
 * Shows a help screen built from a fixed layout and, when its continue button is clicked, logs an
 * analytics event and opens a web page in a custom tab. onCreateView inflates the layout, checks
 * that each expected child view exists, and stores a binding holding the root and the button.
 * onViewCreated then reads that binding to attach the click handler, and onDestroyView clears it,
 * so the binding is only usable between those two calls.
 */
package epf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.actions.BaseFeatureFragment
import app.common.format.openCustomTab
import app.common.view.DebouncedClickListener
import analytics.AnalyticsHelper
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import databinding.ForgotPasswordBinding
import app.viewutil.ViewFinder

class ForgotPasswordFragment : BaseFeatureFragment() {
    /**
     * Holds the root LinearLayout and the continue button; null before onCreateView and again
     * after onDestroyView.
     */
    var binding: ForgotPasswordBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_forgot_password, container, false)

        // Every view of the layout is required; the first one missing is reported
        fun missingView(id: Int): Nothing {
            // Turns the numeric id into its resource name for the message; returning Nothing lets
            // each ?: call site keep a non-null type.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Only the continue button is kept for later use; the other lookups below just check
        // presence and discard the result.
        val continueButton = ViewFinder.findChildViewById<MaterialButton>(view, R.id.continueButton)
            ?: missingView(R.id.continueButton)
        ViewFinder.findChildViewById<TextView>(view, R.id.descriptionText) ?: missingView(R.id.descriptionText)
        ViewFinder.findChildViewById<TextView>(view, R.id.forgotPasswordNoteText)
            ?: missingView(R.id.forgotPasswordNoteText)
        ViewFinder.findChildViewById<CardView>(view, R.id.stepFiveCard) ?: missingView(R.id.stepFiveCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.stepFiveText) ?: missingView(R.id.stepFiveText)
        ViewFinder.findChildViewById<CardView>(view, R.id.stepFourCard) ?: missingView(R.id.stepFourCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.stepFourText) ?: missingView(R.id.stepFourText)
        ViewFinder.findChildViewById<CardView>(view, R.id.stepOneCard) ?: missingView(R.id.stepOneCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.stepOneText) ?: missingView(R.id.stepOneText)
        ViewFinder.findChildViewById<CardView>(view, R.id.stepSixCard) ?: missingView(R.id.stepSixCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.stepSixText) ?: missingView(R.id.stepSixText)
        ViewFinder.findChildViewById<CardView>(view, R.id.stepThreeCard) ?: missingView(R.id.stepThreeCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.stepThreeText) ?: missingView(R.id.stepThreeText)
        ViewFinder.findChildViewById<CardView>(view, R.id.stepTwoCard) ?: missingView(R.id.stepTwoCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.stepTwoText) ?: missingView(R.id.stepTwoText)
        ViewFinder.findChildViewById<TextView>(view, R.id.titleText) ?: missingView(R.id.titleText)

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val layout = view as LinearLayout
        binding = ForgotPasswordBinding(layout, continueButton)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having set binding, which the fragment lifecycle runs
        // before onViewCreated.
        binding!!.continueButton.setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Logs the event with an empty parameter array before the page is opened.
                AnalyticsHelper.trackFragmentEvent(
                    this@ForgotPasswordFragment,
                    "Go to EPFO on forgot password",
                    emptyArray(),
                    false
                )
                // Uses the clicked view's context to open the page; nothing in this fragment
                // changes after the tab opens.
                v.context.openCustomTab("https://unifiedportal-mem.epfindia.gov.in/memberinterface/")
            }

        })
    }
}
