/*
 * Base bottom sheet with a title, a subtitle, a close icon and a RecyclerView, which subclasses
 * fill. onCreateView and onDestroyView are final, so every subclass uses this layout and this
 * binding lifecycle. Subclasses supply the list in initAdapter, which runs in onViewCreated before
 * the close icon is wired to a DelayedDismissListener.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import app.ui.binding.CommonTitleSubtitleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

abstract class CommonTitleSubtitleSheet : BottomSheetDialogFragment() {

    /**
     * The subclass must assign this, normally in initAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var adapter: DelegatingAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, so subclasses may read it with !! only
     * inside that window.
     */
    protected var binding: CommonTitleSubtitleBinding? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.bottom_sheet_common_title_subtitle_rv_layout, container, false
        )

        val close = view.findViewById<AppCompatImageView>(R.id.iv_common_bs_close)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_common_bs_close)
            )
        val rv = view.findViewById<RecyclerView>(R.id.rv_common_bs)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_common_bs)
            )
        val subtitle = view.findViewById<MaterialTextView>(R.id.tv_common_bs_subtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_common_bs_subtitle)
            )
        val title = view.findViewById<MaterialTextView>(R.id.tv_common_bs_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_common_bs_title)
            )

        // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
        val binding = CommonTitleSubtitleBinding(view as ConstraintLayout, close, rv, subtitle, title)

        this.binding = binding

        return view
    }

    /**
     * Prevent memory leak in fragment
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated while binding is set, so subclasses can read binding
        // inside initAdapter.
        initAdapter()

        val binding = this.binding!!

        with(binding) {
            close.setOnClickListener(DelayedDismissListener(this@CommonTitleSubtitleSheet))
        }
    }

    /**
     * Subclasses assign adapter here.
     */
    abstract fun initAdapter()
}
