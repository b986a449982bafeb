/*
 * A bottom sheet that asks why an account is being deleted, using a radio list of reasons. Each
 * close, cancel and delete tap logs an analytics event whose label depends on type. A confirmed
 * reason is passed back through onClick. The caller must set onClick, name and type before the
 * view is created. ReasonCheckedListener keeps selectedReason in step with the checked button.
 */
package deleteaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import analytics.AnalyticsHelper
import app.binding3.DeleteReasonsSheetBinding
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import `in`.raltanex.R
import stringutils.StringUtils

class DeleteAccountSheet: BaseBottomSheet() {
    /**
     * Receives the chosen reason text after a valid delete tap. The sheet dismisses itself right
     * after calling it.
     */
    internal lateinit var onClick: (String) -> Unit
    /**
     * Uppercased into the title and reasons, so "ppf" shows as "PPF".
     */
    internal lateinit var name: String
    /**
     * "ppf" picks the ppf analytics labels and any other value picks the NPS labels. Separately,
     * "nps" picks the first reason list and any other value picks the second, so a third value
     * mixes the two.
     */
    internal lateinit var type: String
    /**
     * Empty until the radio group reports a checked button; the delete button refuses to proceed
     * while it is blank.
     */
    internal var selectedReason = ""
    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` uses below depend on that
     * window.
     */
    private var binding: DeleteReasonsSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteReasonsSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            closeIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    if (type == "ppf") {
                        AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "Close CTA clicked on Delete acc BS", arrayOf(), false)
                    }
                    else {
                        AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "NPS close on Delete BS clicked", arrayOf(), false)
                    }
                    this@DeleteAccountSheet.dismiss()
                }
            })

            buttonCancel.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    if (type == "ppf") {
                        AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "Cancel CTA clicked on Delete acc BS", arrayOf(), false)
                    }
                    else {
                        AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "NPS Cancel CTA on Delete BS clicked", arrayOf(), false)
                    }
                    this@DeleteAccountSheet.dismiss()
                }
            })

            buttonDelete.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Guard: with no reason, only a toast is shown, and there is no tracking,
                    // callback or dismissal.
                    if (StringUtils.isBlank(selectedReason)) {
                        showFragmentToast("Please select a reason to delink the gmail account.", 0)
                    } else {
                        if (type == "ppf") {
                            AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "Delete CTA clicked on Delete acc BS", arrayOf(), false)
                        }
                        else {
                            AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "NPS Delete CTA on Delete BS clicked", arrayOf(), false)
                        }
                        // A second event follows the CTA event, so one confirmed delete logs three
                        // events, the last using the reason text itself as its name.
                        if (type == "ppf") {
                            AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "Delete acc clicked ppf BS", arrayOf(), false)
                        }
                        else {
                            AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, "Delete acc clicked nps BS", arrayOf(), false)
                        }
                        AnalyticsHelper.trackFragmentPairs(this@DeleteAccountSheet, selectedReason, arrayOf(), false)
                        // The callback runs before dismiss, so the caller sees the reason while
                        // the sheet is still attached.
                        onClick(selectedReason)
                        dismiss()
                    }
                }

            })

            title.text = "Why do you want to delete your ${name.uppercase()} account?"
            // Registered before any buttons are added, so checking the first button after the loop
            // runs the listener and fills selectedReason with the first reason.
            reasonsGroup.setOnCheckedChangeListener(ReasonCheckedListener(this@DeleteAccountSheet, view))
            // Both lists hold six entries ending in "Other"; some ppf entries keep trailing
            // spaces, and those spaces also appear in the text sent to onClick and analytics.
            val reasons = if (type == "nps") {
                arrayOf(
                    "My values are incorrect",
                    "I added ${name.uppercase()} by mistake",
                    "I have privacy concerns",
                    "I don't want to track ${name.uppercase()} anymore",
                    "I don't have ${name.uppercase()} account",
                    "Other"
                )
            } else {
                arrayOf(
                    "My values are incorrect",
                    "I added ${name.uppercase()} by mistake",
                    "I didn't find it useful ",
                    "I don't want to track ${name.uppercase()} ",
                    "I don't have ${name.uppercase()} account",
                    "Other"
                )
            }
            // Buttons are built in code without explicit ids, so the lookup in
            // ReasonCheckedListener relies on the ids the RadioGroup gives them as they are added.
            reasons.toList().forEach { reason ->
                val radioButton = RadioButton(requireContext())
                radioButton.apply {
                    text = reason
                    setTextAppearance(R.style.basier400)
                    // Raw pixel value, not scaled for screen density.
                    compoundDrawablePadding = 12
                }
                // Adding in array order makes child 0 the first reason, which is then checked by
                // default.
                reasonsGroup.addView(radioButton)
            }
            ((reasonsGroup.getChildAt(0) as RadioButton)).isChecked = true
        }
    }
}
