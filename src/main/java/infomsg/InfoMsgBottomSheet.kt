/*
 * Bottom sheet that shows a title and a body taken from its arguments, with a back icon that
 * dismisses it. newInstance writes the arguments. onCreateView inflates the layout and checks that
 * three required children exist before building the binding. onViewCreated reads the arguments
 * lazily and fills both texts. When the HTML flag is set, the body is parsed as HTML and given a
 * fixed text colour; otherwise it is shown as plain text. The binding only lives between
 * onCreateView and onDestroyView, and any access outside that window throws.
 */
package infomsg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ScrollTextBinding
import app.common.format.PALETTE_COLORS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import app.common.view.updateVisibility

class InfoMsgBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ScrollTextBinding? = null
    /**
     * Non-null accessor. It throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Evaluated on first access. It yields null when there are no arguments or the key is absent.
     */
    private val titleLazy = lazy {
        arguments?.getString(ARG_TITLE)
    }
    private val bodyLazy = lazy {
        arguments?.getString(ARG_BODY)
    }
    private val isHtmlLazy = lazy {
        arguments?.getBoolean(ARG_IS_HTML, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_info_msg, container, false)
        // Id of the child being looked up, reported if it is missing
        var id = R.id.backBtn
        val backBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backBtn)
        if (backBtn != null) {
            // id moves ahead of each lookup so the error names the first missing child. For
            // example, a missing titleTv is reported as titleTv.
            id = R.id.subtitleTv
            val subtitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.subtitleTv)
            if (subtitleTv != null) {
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleTv)
                if (titleTv != null) {
                    // Assumes the layout root is a NestedScrollView; any other root type throws
                    // ClassCastException.
                    val root = view as NestedScrollView
                    _binding = ScrollTextBinding(root, backBtn, subtitleTv, titleTv)
                    return root
                }
            }
        }
        // Only reached when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the views can be collected; binding reads after this throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing title becomes an empty string.
        val title = titleLazy.value.orEmpty()

        binding.secondText.text = title

        // The explicit comparison is needed because the lazy value is Boolean?.
        val isHtml = isHtmlLazy.value == true
        val body = bodyLazy.value
        if (isHtml) {
            // The colour is set only while a context is available, but the HTML text below is set
            // either way.
            context?.let { ctx ->
                // Read only for its side effect of initialising the palette
                PALETTE_COLORS
                binding.firstText.setTextColor(ContextCompat.getColor(ctx, R.color.indcolors_ind_black))
            }
            // COMPACT mode separates block elements with a single line break.
            binding.firstText.text = HtmlCompat.fromHtml(
                body.orEmpty(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.firstText.text = body.orEmpty()
        }

        binding.secondText.updateVisibility()
        binding.firstText.updateVisibility()

        // A fresh listener is attached each time the view is created. It is tied to this fragment
        // instance.
        binding.icon.setOnClickListener(BackClickListener(this))
    }

    companion object {
        /**
         * The values travel in the arguments bundle, so they survive when the system recreates the
         * fragment.
         */
        fun newInstance(title: String, body: String, isHtml: Boolean): InfoMsgBottomSheet {
            return InfoMsgBottomSheet().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_BODY to body
                ).apply {
                    // The flag is added after bundleOf, so all three keys end up in the same
                    // bundle.
                    putBoolean(ARG_IS_HTML, isHtml)
                }
            }
        }
        /**
         * The keys are private; only newInstance writes them and only the lazies read them.
         */
        private const val ARG_TITLE = "info_msg_title"
        private const val ARG_BODY = "info_msg_body"
        private const val ARG_IS_HTML = "info_is_html"
    }
}
