/*
 * Shows a screen with two options, each a card with a button, and reports the user's pick to a
 * view model shared across the hosting activity. onCreateView inflates the layout, checks each
 * expected child view, and keeps a binding with the scroll root and both buttons; onViewCreated
 * wires the buttons, and onDestroyView drops the binding. Each click logs an analytics event and
 * then assigns an event to the view model's events, leaving the next step to whatever reads it
 * there.
 */
package epf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import analytics.AnalyticsHelper
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import feature.epf.ui.portfolio.add.AddPfPortfolioViewModel
import feature.epf.ui.portfolio.add.PfAddEvent
import databinding.KnowAboutUanBinding
import app.viewutil.ViewFinder

class KnowAboutUanFragment : BaseFeatureFragment() {
    /**
     * Shared with any other fragment of the same activity that asks ViewModelProvider for this
     * class, so events assigned here are seen there.
     */
    lateinit var viewModel: AddPfPortfolioViewModel
    /**
     * Set in onCreateView; set back to null in onDestroyView.
     */
    var binding: KnowAboutUanBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so viewModel is only safe to read inside the
        // click handlers; reading it directly in onViewCreated would hit an uninitialized lateinit
        // property.
        viewModel = ViewModelProvider(requireActivity()).get(AddPfPortfolioViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_know_about_uan, container, false)

        // Every view of the layout is required; the first one missing is reported
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        ViewFinder.findChildViewById<TextView>(view, R.id.descriptionText) ?: missingView(R.id.descriptionText)
        // Only the two buttons are kept in the binding; the other lookups only verify that the
        // views exist.
        val giveMissedCallButton =
            ViewFinder.findChildViewById<MaterialButton>(view, R.id.giveMissedCallButton)
                ?: missingView(R.id.giveMissedCallButton)
        ViewFinder.findChildViewById<CardView>(view, R.id.giveMissedCallCard)
            ?: missingView(R.id.giveMissedCallCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.giveMissedCallDesc)
            ?: missingView(R.id.giveMissedCallDesc)
        ViewFinder.findChildViewById<TextView>(view, R.id.giveMissedCallTitle)
            ?: missingView(R.id.giveMissedCallTitle)
        ViewFinder.findChildViewById<ImageView>(view, R.id.missedCallIcon) ?: missingView(R.id.missedCallIcon)
        val sendSMSButton = ViewFinder.findChildViewById<MaterialButton>(view, R.id.sendSMSButton)
            ?: missingView(R.id.sendSMSButton)
        ViewFinder.findChildViewById<CardView>(view, R.id.sendSMSCard) ?: missingView(R.id.sendSMSCard)
        ViewFinder.findChildViewById<TextView>(view, R.id.sendSMSDesc) ?: missingView(R.id.sendSMSDesc)
        ViewFinder.findChildViewById<TextView>(view, R.id.sendSMSTitle) ?: missingView(R.id.sendSMSTitle)
        ViewFinder.findChildViewById<ImageView>(view, R.id.smsIcon) ?: missingView(R.id.smsIcon)
        ViewFinder.findChildViewById<TextView>(view, R.id.stdSMSChargeText) ?: missingView(R.id.stdSMSChargeText)
        ViewFinder.findChildViewById<TextView>(view, R.id.titleText) ?: missingView(R.id.titleText)
        ViewFinder.findChildViewById<View>(view, R.id.view1) ?: missingView(R.id.view1)
        ViewFinder.findChildViewById<View>(view, R.id.view2) ?: missingView(R.id.view2)

        // The root must be a NestedScrollView, otherwise the cast throws ClassCastException.
        val root = view as NestedScrollView
        binding = KnowAboutUanBinding(root, giveMissedCallButton, sendSMSButton)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! is non-null here because onCreateView ran first and produced the view passed
        // in.
        binding!!.sendSMSButton.setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentEvent(
                    this@KnowAboutUanFragment,
                    "Send SMS clicked",
                    emptyArray(),
                    false
                )
                // Assigns BackEvent; this fragment sends no SMS itself and leaves the response to
                // the view model's observers.
                viewModel.events.value = PfAddEvent.BackEvent
            }
        })
        binding!!.giveMissedCallButton.setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentEvent(
                    this@KnowAboutUanFragment,
                    "Give missed call clicked",
                    emptyArray(),
                    false
                )
                // Assigns CancelEvent, so the two buttons differ only in the event name logged and
                // the event assigned.
                viewModel.events.value = PfAddEvent.CancelEvent
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears only the view references; viewModel is kept because it belongs to the activity.
        binding = null
    }

}
