/*
 * Shows a bottom sheet with an optional icon, a title and an HTML body, plus a second title and
 * body. Values reach the sheet only through the arguments Bundle that newInstance fills.
 * onCreateView inflates the layout and builds the binding by hand. onViewCreated then reads each
 * argument lazily, hiding the matching view when the value is absent. The binding exists only
 * between onCreateView and onDestroyView, and onViewCreated depends on it being set.
 */
package app.bottomsheet

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding.TitleSubtitleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.raltanex.R

class InfoBottomSheet : BottomSheetDialogFragment() {

    companion object Factory {
        @JvmStatic
        fun newInstance(
            imageIcon: Int,
            bodyTitle: String?,
            body: String?
        ): InfoBottomSheet {
            // Both second-line keys are stored as null, so a sheet built through this factory
            // always hides tvTitle2 and tvBody2.
            return InfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("image_icon", imageIcon)
                    putString("bottom_sheet_title", bodyTitle)
                    putString("bottom_sheet_body", body)
                    putString("bottom_sheet_title2", null)
                    putString("bottom_sheet_body2", null)
                }
            }
        }
    }

    private var binding: TitleSubtitleBinding? = null
    /**
     * getInt returns 0 when the key is absent, so this is null only when there is no arguments
     * Bundle at all.
     */
    private val imageIconRes: Int? by lazy { arguments?.getInt("image_icon") }
    private val bottomSheetTitle: String?  by lazy { arguments?.getString("bottom_sheet_title") }
    private val bottomSheetBody: String?  by lazy { arguments?.getString("bottom_sheet_body") }
    private val bottomSheetTitle2: String?  by lazy { arguments?.getString("bottom_sheet_title2") }
    private val bottomSheetBody2: String?  by lazy { arguments?.getString("bottom_sheet_body2") }

    /**
     * The style must be set before super.onCreateDialog builds the dialog, or the dialog would not
     * use it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.bottom_sheet_title_subtitle_common, container, false)
        // Each lookup fails fast with a NullPointerException naming the missing resource, rather
        // than binding a partial layout.
        val bodyHolder: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bodyHolder)
            ?: throw missingViewError(view, R.id.bodyHolder)
        val bodyTextView: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.bodyTextView)
            ?: throw missingViewError(view, R.id.bodyTextView)
        val iconImage: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImage)
            ?: throw missingViewError(view, R.id.iconImage)
        val imageClose: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageClose)
            ?: throw missingViewError(view, R.id.imageClose)
        val titleText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
            ?: throw missingViewError(view, R.id.titleText)
        val tvBody2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.tvBody2)
            ?: throw missingViewError(view, R.id.tvBody2)
        val tvTitle2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle2)
            ?: throw missingViewError(view, R.id.tvTitle2)

        // The cast requires the layout's root to be a ConstraintLayout, and it throws
        // ClassCastException otherwise.
        binding = TitleSubtitleBinding(
            view as ConstraintLayout,
            bodyHolder,
            bodyTextView,
            iconImage,
            imageClose,
            titleText,
            tvBody2,
            tvTitle2
        )

        return view
    }

    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view tree until the
        // view is created again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `!!` relies on onCreateView having run first and set the binding.
        binding!!.let {

            it.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })

            // An icon value of -1 means no icon should be shown
            if (imageIconRes != null && imageIconRes == -1) {
                it.iconImage.hide()
            } else {
                // Any value other than -1, including 0 from getInt's default, is passed to
                // setImageResource.
                imageIconRes?.let {resId ->
                    it.iconImage.setImageResource(resId)
                }
                it.iconImage.show()
            }

            // Visibility is only ever reduced here, because the non-empty branch sets the text
            // without calling show() and keeps the layout's own visibility.
            if (bottomSheetTitle.isNullOrEmpty()) {
                it.titleText.hide()
            } else {
                it.titleText.text = bottomSheetTitle
            }

            if (bottomSheetBody.isNullOrEmpty()) {
                // An empty body hides the whole bodyHolder container, not just its text view.
                it.bodyHolder.hide()
            } else {
                // The `?: ""` is needed because a lazy-delegated property cannot be smart-cast
                // after the null check. The string is parsed as compact HTML, so markup in the
                // argument becomes styled text.
                it.bodyTextView.text = HtmlCompat.fromHtml(bottomSheetBody ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            if (bottomSheetTitle2.isNullOrEmpty()) {
                it.tvTitle2.hide()
            } else {
                it.tvTitle2.text = bottomSheetTitle2
            }

            if (bottomSheetBody2.isNullOrEmpty()) {
                it.tvBody2.hide()
            } else {
                it.tvBody2.text = HtmlCompat.fromHtml(bottomSheetBody2 ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }
}
