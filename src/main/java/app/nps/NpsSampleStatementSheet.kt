/*
 * Shows a bottom sheet describing a sample statement, built from arguments that SampleSheetFactory
 * packs into a Bundle. onCreateView binds the views by hand and builds NpsSampleBinding from them.
 * onViewCreated reads the arguments back into those views and decides from the subtitle whether
 * the NSDL or the Karvy analytics events apply. The CTA button and onDismiss then reuse that
 * choice. The CTA hands its own text to a host activity that implements WebsiteCtaListener.
 */
package app.nps

import analytics.AnalyticsHelper
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.binding3.NpsSampleBinding
import app.dialogs.BaseBottomSheet
import com.google.android.material.button.MaterialButton
import extensions.setTextOrHide
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class NpsSampleStatementSheet : BaseBottomSheet() {
    /**
     * Set in onViewCreated from the subtitle and read by the CTA click and by onDismiss. If the
     * sheet is dismissed before onViewCreated runs, it is still false, so the Karvy close event is
     * logged.
     */
    var isNsdl: Boolean = false

    var binding: NpsSampleBinding? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object SampleSheetFactory {
        /**
         * Stores each value under a fixed key that onViewCreated reads back: title and subtitle go
         * in through bundleOf, and the rest through put calls on the same Bundle. The subtitle
         * must be non-null, since onViewCreated asserts it with !!.
         */
        fun newInstance(
            title: String?,
            subTitle: String?,
            image: Int,
            aboutTitle: String?,
            about: String?,
            cta: String?
        ): NpsSampleStatementSheet =
            NpsSampleStatementSheet().apply {
                arguments = bundleOf(
                    "key_title" to title,
                    "key_subtitle" to subTitle
                ).apply {
                    putInt("key_image", image)
                    putString("key_about_title", aboutTitle)
                    putString("key_about", about)
                    putString("key_cta", cta)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.bottom_sheet_nps_sample_statement, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btCta
        // Each view is looked up in turn, and id is advanced just before each lookup, so the first
        // null leaves id naming the missing view. For example, if tvAbout is absent, id is
        // R.id.tvAbout when the nesting is left.
        val btCta = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.btCta)
        if (btCta != null) {
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.ivClose)
            if (ivClose != null) {
                id = R.id.ivSample
                val ivSample = ViewBindings.findChildViewById<ImageView>(rootView, R.id.ivSample)
                if (ivSample != null) {
                    id = R.id.tvAbout
                    val tvAbout = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvAbout)
                    if (tvAbout != null) {
                        id = R.id.tvLabelAbout
                        val tvLabelAbout = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvLabelAbout)
                        if (tvLabelAbout != null) {
                            id = R.id.tvSubTitle
                            val tvSubTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvSubTitle)
                            if (tvSubTitle != null) {
                                id = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvTitle)
                                if (tvTitle != null) {
                                    // The root is cast to ConstraintLayout, so a layout with any
                                    // other root type throws ClassCastException here.
                                    val layout = rootView as ConstraintLayout
                                    binding = NpsSampleBinding(
                                        layout, btCta, ivClose, ivSample, tvAbout, tvLabelAbout,
                                        tvSubTitle, tvTitle
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the resource name of id goes
        // into the exception message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // Throws if no subtitle was stored, because the !! rejects the null default.
            val subtitle = requireArguments().getString("key_subtitle", null)!!
            // The match is case-sensitive: "nsdl statement" gives true, but "NSDL statement" gives
            // false and selects the Karvy events.
            isNsdl = subtitle.contains("nsdl", false)

            if (isNsdl) {
                AnalyticsHelper.trackFragmentPairs(this@NpsSampleStatementSheet, "NPS KYFM NSDL Sample Statement BS Open", emptyArray(), false)
            } else {
                AnalyticsHelper.trackFragmentPairs(this@NpsSampleStatementSheet, "NPS KYFM Karvy Sample Statement BS Open", emptyArray(), false)
            }

            tvTitle.setTextOrHide(requireArguments().getString("key_title", null))
            tvSubTitle.setTextOrHide(subtitle)
            tvLabelAbout.setTextOrHide(requireArguments().getString("key_about_title", null))
            tvAbout.setTextOrHide(requireArguments().getString("key_about", null))
            btCta.setTextOrHide(requireArguments().getString("key_cta", null))

            // -1 is the fallback when no image was stored; any other value is set as the image
            // resource and the view is shown.
            requireArguments().getInt("key_image", -1).let {
                if (it != -1) {
                    ivSample.setImageResource(it)
                    ivSample.isVisible = true
                } else {
                    ivSample.setImageResource(it)
                    ivSample.isVisible = false
                }
            }

            ivClose.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        dismiss()
                    }
                }
            )

            btCta.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        if (isNsdl) {
                            AnalyticsHelper.trackFragmentPairs(this@NpsSampleStatementSheet, "NPS Go to NSDL Website on BS clicked", emptyArray(), false)
                        } else {
                            AnalyticsHelper.trackFragmentPairs(this@NpsSampleStatementSheet, "NPS Go to Karvy Website on BS clicked", emptyArray(), false)
                        }
                        // Only a host implementing WebsiteCtaListener receives the CTA text and
                        // closes the sheet. With any other host, the tap logs the analytics event
                        // and the sheet stays open.
                        when (val activity = requireActivity()) {
                            is WebsiteCtaListener -> {
                                activity.onWebsiteCtaClicked(requireArguments().getString("key_cta", null))
                                dismiss()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logs the NSDL or Karvy close event, chosen by isNsdl, before the superclass handles the
        // dismissal.
        if (isNsdl) {
            AnalyticsHelper.trackFragmentPairs(this@NpsSampleStatementSheet, "NPS KYFM NSDL Sample Statement BS Close", emptyArray(), false)
        } else {
            AnalyticsHelper.trackFragmentPairs(this@NpsSampleStatementSheet, "NPS KYFM Karvy Sample Statement BS Close", emptyArray(), false)
        }
        super.onDismiss(dialog)
    }
}
