/*
 * Shows month statement entries in a RecyclerView, highlights the selected one and reports taps
 * through a callback. Callers fill the public items list and send the notify calls themselves.
 * Each bind stores the row's item in the container's tag. The debounced click listener, set once
 * per view holder, reads that tag, so a tap reports the item last bound to that row, passing its
 * rewardMonth and primary CTA.
 */
package app.statement

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.inflateView
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.AppUtils2
import app.ui.binding3.ArticleCardBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import feature.creditcard.models.CreditCardCta
import `in`.raltanex.R
import ui.monthFilter.SelectMonthStatementViewItem

class MonthStatementAdapter(private val onItemClick: (Long?, CreditCardCta?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable and unobserved: every change needs a matching notify call from the caller, or the
     * shown rows go out of step with the list.
     */
    val items = arrayListOf<SelectMonthStatementViewItem>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MonthViewHolder -> {
                val item = items[holder.getBindingAdapterPosition()]

                // The click listener reads this tag, so it must be set on every bind for a
                // recycled row to report its current item.
                holder.binding.container.tag = item
                holder.binding.title.text = item.title
                holder.binding.subtitle.text = item.subtitle
                val itemView = holder.itemView
                // An item with a null or empty logo falls back to the bundled calendar drawable.
                if (!item.logo.isNullOrEmpty()) {
                    holder.binding.icon.loadImageUrl(item.logo)
                } else {
                    holder.binding.icon.loadImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_calendar_4
                        )
                    )
                }

                // Both branches set the tint and the badge, so a recycled row never keeps the
                // previous item's selection look.
                if (item.isSelected) {
                    holder.binding.container
                        .backgroundTintList = AppUtils2.createColorStateList(
                        ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_blue)
                    )

                    show(holder.binding.badge)
                } else {
                    holder.binding.container
                        .backgroundTintList = AppUtils2.createColorStateList(
                        ContextCompat.getColor(itemView.context, R.color.indcolors_ind_white)
                    )

                    hide(holder.binding.badge)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MonthViewHolder(parent.inflateView(
            R.layout.view_select_month_statement_item), onItemClick)
    }

    /**
     * Binds the inflated row to ArticleCardBinding, fails fast if the layout lacks any expected
     * child, and attaches the click handling.
     */
    class MonthViewHolder(view: View, onItemClick: (rewardMonth: Long?, cta: CreditCardCta?) -> Unit) :
        RecyclerView.ViewHolder(view) {

        val binding: ArticleCardBinding

        init {
            // id tracks the lookup in progress, so the exception below names the first missing
            // view; each successful lookup moves it on to the next one.
            var id = R.id.itemParent
            var bound: ArticleCardBinding? = null
            val parentLayout = ViewBindings.findChildViewById(view, R.id.itemParent) as ConstraintLayout?
            if (parentLayout != null) {
                id = R.id.monthIconIv
                val iconView = ViewBindings.findChildViewById(view, R.id.monthIconIv) as AppCompatImageView?
                if (iconView != null) {
                    id = R.id.selectedCheckIv
                    val checkView = ViewBindings.findChildViewById(view, R.id.selectedCheckIv) as AppCompatImageView?
                    if (checkView != null) {
                        id = R.id.subtitleTv
                        val subtitleView = ViewBindings.findChildViewById(view, R.id.subtitleTv) as MaterialTextView?
                        if (subtitleView != null) {
                            id = R.id.titleTv
                            val titleView = ViewBindings.findChildViewById(view, R.id.titleTv) as MaterialTextView?
                            if (titleView != null) {
                                // The root view must be a MaterialCardView, or this cast throws.
                                bound = ArticleCardBinding(
                                    view as MaterialCardView, parentLayout, iconView, checkView,
                                    subtitleView, titleView
                                )
                            }
                        }
                    }
                }
            }
            if (bound == null) {
                // The layout lacks the view whose id was looked up last
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            binding = bound.apply {
                // Taps go through DebouncedClickListener with 500 as its interval, so that class
                // filters out rapid repeat taps.
                container.setOnClickListener(object : DebouncedClickListener(
                    500) {
                    override fun onDebouncedClick(v: View) {
                        // The check skips taps on a row whose tag has not been set yet by
                        // onBindViewHolder; a null cta gives a null second argument.
                        if (container.tag is SelectMonthStatementViewItem) {
                            onItemClick.invoke(
                                (container.tag as SelectMonthStatementViewItem)
                                    .rewardMonth, (container.tag as SelectMonthStatementViewItem)
                                    .cta?.primary
                            )
                        }
                    }
                })
            }
        }
    }
}
