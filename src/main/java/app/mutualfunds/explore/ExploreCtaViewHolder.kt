/*
 * View holder and adapter delegate for BottomSheetMFCta rows in the CTA bottom sheet. The holder
 * checks its layout's required child views on construction and fails with the missing view's
 * resource name. The delegate inflates each row, sets its text and a colour picked from the item's
 * enabled flag and ctaColor, and attaches a debounced click that hands the item to the listener
 * held by the holder.
 */
package app.mutualfunds.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding5.FundLabelBinding
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.mutualfunds.models.funddetails.BottomSheetMFCta

internal class ExploreCtaViewHolder(view: View, val listener: BottomSheetCtaCallback)
    : RecyclerView.ViewHolder(view) {

    /**
     * Only the label is kept; borderView and ivCta are checked for presence but not stored.
     */
    val binding: FundLabelBinding

    init {
        // Binds the required child views, keeping the id of the last one looked up for the error
        var missingId = R.id.borderView
        var bound: FundLabelBinding? = null
        if (ViewBindings.findChildViewById<View>(view, R.id.borderView) != null) {
            missingId = R.id.cta
            val label = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cta)
            if (label != null) {
                missingId = R.id.ivCta
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivCta) != null) {
                    bound = FundLabelBinding(view as ConstraintLayout, label)
                }
            }
        }
        // missingId names the first view not found; e.g. with borderView and cta present but ivCta
        // missing, R.id.ivCta is reported.
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class CtaAdapterDelegate(handler: BottomSheetCtaHandler)
        : ViewTypeDelegate<BottomSheetMFCta, RecyclerView.ViewHolder>(BottomSheetMFCta::class.java) {

        /**
         * Every holder this delegate creates shares this one listener.
         */
        private val listener: BottomSheetCtaCallback = handler

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mf_detail_bottomsheet_cta, parent, false)
            return ExploreCtaViewHolder(view, listener)
        }

        override fun onBindViewHolder(item: BottomSheetMFCta, viewHolder: RecyclerView.ViewHolder) {
            @Suppress("UNCHECKED_CAST")
            val holder = viewHolder as ExploreCtaViewHolder

            val binding = holder.binding
            binding.label.text = item.ctaText

            val rootView = holder.itemView
            val ctaLabelView = binding.label
            // Only an explicit false takes the grey default; true and null both take the black
            // default, each passed with the item's ctaColor.
            if (item.enabled == false) {
                ctaLabelView
                    .setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                rootView.context,
                                R.color.indcolors_grey
                            ),
                            item.ctaColor
                        )
                    )
            } else {
                ctaLabelView
                    .setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                rootView.context,
                                R.color.indcolors_ind_black
                            ),
                            item.ctaColor
                        )
                    )
            }

            // A new listener is set on every bind, replacing the one left on a recycled row.
            rootView.setOnClickListener(DebouncedCtaClickListener(holder, item))
        }

        override fun areItemsTheSame(oldItem: BottomSheetMFCta, newItem: BottomSheetMFCta): Boolean {
            // Items count as the same only when the whole CTA is equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BottomSheetMFCta, newItem: BottomSheetMFCta): Boolean {
            // Always false, so every matched item is rebound on each list diff.
            return false
        }

        override fun getPriority(): Int {
            return 400
        }
    }
}
