/*
 * Shows selectable items in a RecyclerView. The nested adapter inflates the row layout, checks
 * that each required child view exists, builds the binding and creates the holder. bind() draws an
 * item into the views and stores it in currentItem. The click listeners read currentItem when a
 * click happens and pass it to viewListener together with an optional Cta. The diff settings treat
 * every matching item as changed and use the new item as the payload, so each update rebinds the
 * holder.
 */
package app.graph

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.dpToPx
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.SelectableFnoItemWidgetBinding
import app.ui.bindImageUrlWithDefaults
import app.viewutil.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R
import strategies.SelectableFnoWidgetItem

class SelectableFnoViewHolder(
    val viewListener: (SelectableFnoWidgetItem, Cta?) -> Unit,
    val binding: SelectableFnoItemWidgetBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only by bind(). It is null until the first bind, and clicks before then do nothing.
     */
    var currentItem: SelectableFnoWidgetItem? = null

    init {
       // The checkbox and the title both set isSelected to true before calling viewListener with a
       // null Cta. Nothing in this class sets it back to false.
       binding.checkbox.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                currentItem?.isSelected = true
                currentItem?.run {
                    viewListener(this,null)
                }
            }
        })
        binding.title.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                currentItem?.isSelected = true
                currentItem?.run {
                    viewListener(this,null)
                }
            }
        })
        // Passes the item's rightCta, which may be null, and leaves isSelected unchanged.
        binding.rightIc.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                currentItem?.run {
                    viewListener(this,rightCta)

                }
            }
        })
    }

    fun bind(data: SelectableFnoWidgetItem) {
        currentItem = data
        // isSelected is a nullable Boolean. Only true picks selectedIc; false and null both pick
        // unSelectedIc.
        val imageUrl = if(data.isSelected == true) currentItem?.selectedIc else currentItem?.unSelectedIc
        binding.checkbox.bindImageUrlWithDefaults(imageUrl)
        data.title1.applyToTextView(binding.title)
        data.subtitleText.applyToTextView(binding.subtitle)
        (data.rightCta?.title).applyToTextView(binding.rightIc)
        binding.root.apply {
            val card = binding.topCard
            // A null topSectionElevation falls back to 2 before dpToPx converts it.
            card.cardElevation = (data.topSectionElevation ?: 2).dpToPx(context).toFloat()
            // The same fallback of 20 is computed again for the background corner radius, so the
            // card and its background keep matching corners.
            val radius = data.cardConfig?.radius ?: 20
            card.radius = radius.dpToPx(context).toFloat()
            background =
                DrawableFactory.createInsetLayer(
                    strokeColor = parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white),data.bottomSectionBgColor),
                    cornerRadius = (data.cardConfig?.radius?.dpToPx(context) ?: 20.dpToPx(context)).toFloat()
                )
        }
    }
    class SelectableFnoAdapter(
        val viewListener: (SelectableFnoWidgetItem, Cta?) -> Unit,
    ) :
        ViewTypeDelegate<SelectableFnoWidgetItem, SelectableFnoViewHolder>(
            SelectableFnoWidgetItem::class.java,
        ) {
        override fun getViewTypeLayoutId(): Int =
            R.layout.selectable_fno_item_widget

        override fun createViewHolder(parent: ViewGroup): SelectableFnoViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.selectable_fno_item_widget, parent, false)
            // Tracks the id being looked up so a missing view can be reported by name
            var missingId = R.id.checkbox
            val checkbox = ViewBindings.findChildViewById(view, R.id.checkbox) as LottieAnimationView?
            if (checkbox != null) {
                // Each step sets missingId before its lookup, so the error below names the first
                // view that was not found.
                missingId = R.id.rightIc
                val rightIc = ViewBindings.findChildViewById(view, R.id.rightIc) as MaterialTextView?
                if (rightIc != null) {
                    missingId = R.id.subtitle
                    val subtitle = ViewBindings.findChildViewById(view, R.id.subtitle) as MaterialTextView?
                    if (subtitle != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as MaterialTextView?
                        if (title != null) {
                            missingId = R.id.titleSubtitleWidget
                            // titleSubtitleWidget must exist in the layout but is not passed to
                            // the binding.
                            if ((ViewBindings.findChildViewById(view, R.id.titleSubtitleWidget) as TitleSubtitleWidgetView?) != null) {
                                missingId = R.id.topCard
                                val topCard = ViewBindings.findChildViewById(view, R.id.topCard) as MaterialCardView?
                                if (topCard != null) {
                                    // The cast assumes the layout root is a ConstraintLayout and
                                    // throws ClassCastException otherwise.
                                    val binding = SelectableFnoItemWidgetBinding(view as ConstraintLayout, checkbox, rightIc, subtitle, title, topCard)
                                    return SelectableFnoViewHolder(viewListener, binding)
                                }
                            }
                        }
                    }
                }
            }
            // For example, if checkbox and rightIc are found but subtitle is not, missingId is
            // still R.id.subtitle and the message names that resource.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun bindViewData(
            core: SelectableFnoWidgetItem,
            holder: SelectableFnoViewHolder,
        ) {
            holder.bind(core)
        }

        override fun bindWithPayload(
            core: SelectableFnoWidgetItem,
            holder: SelectableFnoViewHolder,
            payload: Any,
        ) {
            // getChangePayload returns the new item, so this rebinds with it. Payloads of any
            // other type are ignored.
            if (payload is SelectableFnoWidgetItem) {
                holder.bind(payload)
            }
        }

        override fun areItemsTheSame(oldItem: SelectableFnoWidgetItem, newItem: SelectableFnoWidgetItem): Boolean =
            oldItem == newItem

        /**
         * Always false, so any pair that areItemsTheSame matches counts as changed, and
         * getChangePayload supplies newItem as the payload that bindWithPayload looks for.
         */
        override fun areContentsTheSame(oldItem: SelectableFnoWidgetItem, newItem: SelectableFnoWidgetItem): Boolean = false
        override fun getChangePayload(oldItem: SelectableFnoWidgetItem, newItem: SelectableFnoWidgetItem): Any? = newItem
    }
}
