/*
 * Shows a step-by-step help screen and, when its continue button is clicked, logs an analytics
 * event and opens a web page in a custom tab. onCreateView inflates the layout, confirms every
 * expected child view exists, and keeps a binding with the root and the button. onViewCreated
 * reads that binding to attach the click handler, and onDestroyView sets it back to null.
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
import databinding.UanHelpBinding
import app.viewutil.ViewFinder

class UanHelpFragment : BaseFeatureFragment() {
    /**
     * Non-null from onCreateView until onDestroyView resets it; the handler reads it with !!.
     */
    var binding: UanHelpBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater argument is used with attachToRoot false, so the returned view is the
        // layout's own root and not the container.
        val view = inflater.inflate(R.layout.fragment_uan_help, container, false)

        // Every view of the layout is required; the first one missing is reported
        fun missingView(id: Int): Nothing {
            // Builds the message from the resource name of the id; returning Nothing keeps each ?:
            // result non-null.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        ViewFinder.findChildViewById<TextView>(view, R.id.activateUanNoteText)
            ?: missingView(R.id.activateUanNoteText)
        // Only the continue button is stored; the note, step and title lookups just confirm those
        // views exist.
        val continueButton = ViewFinder.findChildViewById<MaterialButton>(view, R.id.continueButton)
            ?: missingView(R.id.continueButton)
        ViewFinder.findChildViewById<TextView>(view, R.id.descriptionText) ?: missingView(R.id.descriptionText)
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

        // Throws ClassCastException if the layout root is not a LinearLayout.
        val layout = view as LinearLayout
        binding = UanHelpBinding(layout, continueButton)
        return layout
    }

    /**
     * The viewMechant parameter is the same view onCreateView returned and is only passed on to
     * super.
     */
    override fun onViewCreated(viewMechant: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewMechant, savedInstanceState)
        binding!!.continueButton.setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Logs the event with an empty parameter array before the page opens.
                AnalyticsHelper.trackFragmentEvent(
                    this@UanHelpFragment,
                    "Go to EPFO on activate UAN",
                    emptyArray(),
                    false
                )
                // Opens the page through the clicked view's context; the fragment stays as it is
                // underneath.
                v.context.openCustomTab("https://unifiedportal-mem.epfindia.gov.in/memberinterface/")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null, so any later binding!! access would throw.
        binding = null
    }
}
