/*
 * Shows a bottom sheet with a heading, a subheading and an image taken from the HeaderToolTipData
 * passed under the "tooltip data" argument. onCreateView inflates the layout and builds the
 * binding by hand, requiring four child views. onViewCreated then reads the argument, fills the
 * views and makes the close button dismiss the sheet. The binding exists only from onCreateView to
 * onDestroyView, so onViewCreated relies on onCreateView having succeeded.
 */
package stp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding5.ItemRowBinding
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.mutualfunds.models.stp.HeaderToolTipData
import `in`.raltanex.R

internal class HeaderToolTipBottomSheet : BottomSheetDialogFragment() {
    /**
     * Lazy, so the arguments are read on first use; the value is null when there are no arguments
     * or no such entry.
     */
    private val headerDataLazy =
        lazy { arguments?.getParcelable<HeaderToolTipData>("tooltip data") }
    private var binding: ItemRowBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = layoutInflater.inflate(R.layout.stp_tool_tip_bottomsheet, container, false)
        // Tracks the child view looked up last, to name it if it is missing
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById(root, R.id.close) as AppCompatImageView?
        if (close != null) {
            missingId = R.id.descriptionImage
            val descriptionImage = ViewBindings.findChildViewById(root, R.id.descriptionImage) as AppCompatImageView?
            if (descriptionImage != null) {
                missingId = R.id.header
                val header = ViewBindings.findChildViewById(root, R.id.header) as AppCompatTextView?
                if (header != null) {
                    missingId = R.id.subHeading
                    val subHeading = ViewBindings.findChildViewById(root, R.id.subHeading) as AppCompatTextView?
                    if (subHeading != null) {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout.
                        val layout = root as ConstraintLayout
                        binding = ItemRowBinding(layout, close, descriptionImage, header, subHeading)
                        return layout
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if close and descriptionImage are
        // found but header is missing, the message names R.id.header.
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = headerDataLazy.value
        // Without data the views keep their inflated content, but the close button is still wired
        // below.
        if (data != null) {
            binding!!.apply {
                titleText.text = data.heading
                subtitleText.text = data.subHeading
                descriptionImage.loadImageUrl(data.bulletPoints?.svg)
            }
        }
        binding!!.close.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
    }
}
