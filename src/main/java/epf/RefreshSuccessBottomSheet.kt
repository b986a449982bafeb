/*
 * Shows a bottom sheet with a close icon and a done button, each of which logs its own analytics
 * event and then dismisses the sheet. onCreateDialog applies a dialog style, onCreateView inflates
 * and checks the layout and stores a binding, and onViewCreated attaches the two click handlers
 * through that binding.
 */
package epf

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialogs.BaseBottomSheet
import app.common.view.DebouncedClickListener
import analytics.AnalyticsHelper
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import databinding.RefreshSuccessBinding
import app.viewutil.ViewFinder

class RefreshSuccessBottomSheet : BaseBottomSheet() {
    var binding: RefreshSuccessBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the style is in place when the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.refresh_epf_success_bottom_sheet, container, false)

        // Every view of the layout is required; the first one missing is reported
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The done button and close icon are kept in the binding; the two text views are only
        // checked for presence.
        val doneButton = ViewFinder.findChildViewById<MaterialButton>(view, R.id.doneButton)
            ?: missingView(R.id.doneButton)
        val imageClose = ViewFinder.findChildViewById<ImageView>(view, R.id.imageClose)
            ?: missingView(R.id.imageClose)
        ViewFinder.findChildViewById<TextView>(view, R.id.qualityDescription)
            ?: missingView(R.id.qualityDescription)
        ViewFinder.findChildViewById<TextView>(view, R.id.toolbarText) ?: missingView(R.id.toolbarText)

        // The cast throws ClassCastException unless the layout root is a LinearLayout; the binding
        // takes the close icon first, then the root, then the button.
        val layout = view as LinearLayout
        binding = RefreshSuccessBinding(imageClose, layout, doneButton)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageClose.setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentEvent(
                    this@RefreshSuccessBottomSheet,
                    "Close clicked on Refresh Request BS",
                    emptyArray(),
                    false
                )
                dismiss()
            }
        })
        binding!!.doneButton.setOnClickListener(object :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentEvent(
                    this@RefreshSuccessBottomSheet,
                    "Done clicked on Refresh Request BS",
                    emptyArray(),
                    false
                )
                // Ends exactly like the close icon's handler; only the logged event name tells the
                // two apart.
                dismiss()
            }
        })
    }
}
