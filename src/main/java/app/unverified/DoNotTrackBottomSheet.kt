/*
 * Shows a bottom sheet where the user picks a reason from a radio group and then submits, cancels
 * or closes it. onCreateView inflates the layout, checks that each required child view exists and
 * packs the used ones into a DoNotTrackBinding. onViewCreated reads "pan" and "id" from the
 * arguments and wires three click listeners that log an analytics event and then dismiss. On
 * submit, the checked button's text and selectedId go to onSubmitClicked. The binding must be set
 * by onCreateView before onViewCreated runs, because every later access uses binding!!.
 */
package app.unverified

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import analytics.trackFragmentPairs
import app.binding.DoNotTrackBinding
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import logging.Logger2
import app.viewutil.ViewFinder as ChildViewFinder
class DoNotTrackBottomSheet() : BaseBottomSheet() {

    /**
     * Stays -1 only when the sheet has no arguments; otherwise it takes the "id" argument. It is
     * passed unchanged as the first value of onSubmitClicked.
     */
    private var selectedId: Int = -1
    private var binding: DoNotTrackBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before the dialog is built, so it comes before super.onCreateDialog,
        // which creates the dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.layout_do_not_track_unverifiedaccount_bottomsheet, container, false)
        // Resolve every required child view; the id of the first missing one is reported.
        var missingId = R.id.cancelCta
        // The return at the end of this block is a non-local return from onCreateView itself.
        // Control falls through to the throw only when a lookup returns null and exits the block
        // with return@run.
        run {
            val cancelCta = ChildViewFinder.findChildViewById(rootView, R.id.cancelCta) as MaterialTextView? ?: return@run
            missingId = R.id.doNotTrackRadioGroup
            val doNotTrackRadioGroup = ChildViewFinder.findChildViewById(rootView, R.id.doNotTrackRadioGroup) as RadioGroup? ?: return@run
            missingId = R.id.imageClose
            val imageClose = ChildViewFinder.findChildViewById(rootView, R.id.imageClose) as ImageView? ?: return@run
            missingId = R.id.panNumberTv
            val panNumberTv = ChildViewFinder.findChildViewById(rootView, R.id.panNumberTv) as TextView? ?: return@run
            missingId = R.id.qualityDescription
            // Lookups that are not stored only prove the view exists; these views are not put in
            // the binding.
            ChildViewFinder.findChildViewById(rootView, R.id.qualityDescription) as TextView? ?: return@run
            missingId = R.id.radioReasonOne
            ChildViewFinder.findChildViewById(rootView, R.id.radioReasonOne) as MaterialRadioButton? ?: return@run
            missingId = R.id.radioReasonThree
            ChildViewFinder.findChildViewById(rootView, R.id.radioReasonThree) as MaterialRadioButton? ?: return@run
            missingId = R.id.radioReasonTwo
            ChildViewFinder.findChildViewById(rootView, R.id.radioReasonTwo) as MaterialRadioButton? ?: return@run
            missingId = R.id.submitButton
            val submitButton = ChildViewFinder.findChildViewById(rootView, R.id.submitButton) as MaterialButton? ?: return@run
            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            val root = rootView as LinearLayout
            binding = DoNotTrackBinding(root, cancelCta, doNotTrackRadioGroup, imageClose, panNumberTv, submitButton)
            return root
        }
        // getResourceName gives the full package:type/name form of the id, so the error message
        // names the missing view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Should be assigned before the submit button is tapped; if unset, submit only dismisses
     * the sheet.
     */
    lateinit var onSubmitClicked: (Int, String) -> Unit


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The argument is shown wrapped in literal double quotes.
            binding!!.panNumberTv.text = "\"${requireArguments().getString("pan")}\""
            // Bundle.getInt returns 0 when "id" is absent, so selectedId becomes 0 rather than
            // staying -1 in that case.
            selectedId = requireArguments().getInt("id")
        }

        binding!!.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                trackFragmentPairs("Unverified ac dismiss closed", emptyArray(), false)
                dismiss()
            }
        })

        binding!!.submitButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                trackFragmentPairs("Unverified ac dismiss submit", emptyArray(), false)
                // When no option is checked, checkedRadioButtonId is -1, findViewById(-1) returns
                // null, and selectedText becomes the empty string.
                val selectedOptionRes = this@DoNotTrackBottomSheet.view
                    ?.findViewById<MaterialRadioButton>(binding!!.doNotTrackRadioGroup.checkedRadioButtonId)
                val selectedText = selectedOptionRes?.text?.toString() ?: ""
                Logger2.log(selectedText)
                // The lateinit check keeps an unassigned callback from throwing
                // UninitializedPropertyAccessException.
                if (this@DoNotTrackBottomSheet::onSubmitClicked.isInitialized) {
                    onSubmitClicked.invoke(selectedId, selectedText)
                }
                // Dismissal happens whether or not the callback was assigned.
                dismiss()
            }
        })

        // Cancel behaves like the close icon and differs only in the analytics event name.
        binding!!.cancelCta.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                trackFragmentPairs("Unverified ac dismiss cancelled", emptyArray(), false)
                dismiss()
            }
        })

    }

}
