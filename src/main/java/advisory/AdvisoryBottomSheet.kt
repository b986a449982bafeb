/*
 * Shows an advisory bottom sheet with its own dialog style, and dismisses it when the close image
 * is tapped. The close tap is debounced. onCreateView inflates the layout and checks that three
 * required children exist before it builds the binding. onViewCreated then reads that binding to
 * attach the listener, so it depends on onCreateView having succeeded.
 */
package advisory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import bindings.AdvisoryBottomSheetBinding
import app.dialogs.BaseBottomSheet
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class AdvisoryBottomSheet : BaseBottomSheet() {

    private var _binding: AdvisoryBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the dialog
        // would not pick it up.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.advisory_bottom_sheet, container, false)
        // Id of the child being looked up, reported if it is missing
        var id = R.id.imageClose
        val imageClose = ViewBindings.findChildViewById<ImageView>(view, R.id.imageClose)
        if (imageClose != null) {
            // Each step first points id at the next child to check, so the error names the first
            // missing one. For example, if imageClose exists but qualityDescription is absent, the
            // message names qualityDescription.
            id = R.id.qualityDescription
            if (ViewBindings.findChildViewById<TextView>(view, R.id.qualityDescription) != null) {
                id = R.id.toolbarText
                if (ViewBindings.findChildViewById<TextView>(view, R.id.toolbarText) != null) {
                    // Assumes the layout root is a LinearLayout; any other root type throws
                    // ClassCastException.
                    val layout = view as LinearLayout
                    _binding = AdvisoryBottomSheetBinding(imageClose, layout)
                    return layout
                }
            }
        }
        // Only reached when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A second tap within 500 ms of the previous one is ignored, so a double tap calls dismiss
        // once.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }

        })
    }

}
