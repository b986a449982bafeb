/*
 * Renders a price stats card: an optional title plus four label and value pairs taken from
 * sectionOne through sectionFour of the summary. PriceStatsCardDelegate inflates the card layout,
 * bindViews resolves the ten required views once per holder, and bindSummary fills them on every
 * bind. sectionOne feeds the open price pair, sectionTwo the low, sectionThree the previous close
 * and sectionFour the high. A section without a title shows "-" in both its label and value.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DecorationMargin
import app.ui.binding.PriceStatsCardBinding
import app.share.delegate.ViewTypeDelegate
import feature.stocks.ui.usminiapp.model.PriceStatsDataTemplateProperties
import `in`.raltanex.R
import app.common.view.ViewUtils

class PriceStatsViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built once per holder; a layout missing any required view fails here, at creation, rather
     * than during binding.
     */
    private val binding: PriceStatsCardBinding = bindViews(itemView)

    init {
        itemView.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
    }

    fun bindSummary(properties: PriceStatsDataTemplateProperties) {
        // A null title hides the view; otherwise it is shown again, since a previous bind may have
        // hidden it.
        properties.title.let { title ->
            if (title == null) {
                ViewUtils.hide(binding.title)
            } else {
                ViewUtils.show(binding.title)
                binding.title.text = properties.title
            }
        }

        // Only the section title decides the branch. A null summary or section fills both views
        // with "-". A present title with a null subtitle sets the value text to null, which a
        // TextView shows as empty. The "-" branch leaves visibility unchanged.
        if (properties.summary?.sectionOne?.title == null) {
            binding.openPriceTitle.text = "-"
            binding.openPrice1.text = "-"
        } else {
            ViewUtils.show(binding.openPriceTitle)
            ViewUtils.show(binding.openPrice1)
            binding.openPriceTitle.text = properties.summary?.sectionOne?.title
            binding.openPrice1.text = properties.summary?.sectionOne?.subtitle
        }
        // Same rule as above, applied to sectionTwo and the low views.
        if (properties.summary?.sectionTwo?.title == null) {
            binding.lowTitle.text = "-"
            binding.todayLow.text = "-"
        } else {
            ViewUtils.show(binding.lowTitle)
            ViewUtils.show(binding.todayLow)
            binding.lowTitle.text = properties.summary?.sectionTwo?.title
            binding.todayLow.text = properties.summary?.sectionTwo?.subtitle
        }
        // Same rule, applied to sectionThree and the previous close views.
        if (properties.summary?.sectionThree?.title == null) {
            binding.previousCloseTitle.text = "-"
            binding.previousClose1.text = "-"
        } else {
            ViewUtils.show(binding.previousCloseTitle)
            ViewUtils.show(binding.previousClose1)
            binding.previousCloseTitle.text = properties.summary?.sectionThree?.title
            binding.previousClose1.text = properties.summary?.sectionThree?.subtitle
        }
        // Same rule, applied to sectionFour and the high views.
        if (properties.summary?.sectionFour?.title == null) {
            binding.highTitle.text = "-"
            binding.todayHigh.text = "-"
        } else {
            ViewUtils.show(binding.highTitle)
            ViewUtils.show(binding.todayHigh)
            binding.highTitle.text = properties.summary?.sectionFour?.title
            binding.todayHigh.text = properties.summary?.sectionFour?.subtitle
        }
    }

    /**
     * Creates and binds PriceStatsViewHolder for PriceStatsDataTemplateProperties items; it holds
     * no state, so one instance can serve every item.
     */
    class PriceStatsCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PriceStatsDataTemplateProperties::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return PriceStatsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.mini_app_floating_price_stats_card, parent, false)
            )
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val d = item as PriceStatsDataTemplateProperties
            (holder as PriceStatsViewHolder).bindSummary(d)
        }

        /**
         * A fixed view type shared by every item this delegate handles.
         */
        override fun getViewType(): Int {
            return 670
        }

        /**
         * Both checks use full equality, so any changed field makes the old and new item count as
         * different items.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val o = oldItem as PriceStatsDataTemplateProperties
            val n = newItem as PriceStatsDataTemplateProperties
            return o == n
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val o = oldItem as PriceStatsDataTemplateProperties
            val n = newItem as PriceStatsDataTemplateProperties
            return o == n
        }
    }

    companion object {
        // Looks up the card's child views; fails with the resource name of the first missing one.
        private fun bindViews(view: View): PriceStatsCardBinding {
            // id tracks the view being looked up, so the exception at the end names the first one
            // missing. If highTitle is absent, the message names highTitle.
            var id = R.id.divider1
            // divider1 is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.divider1) != null) {
                id = R.id.highTitle
                val highTitle = ViewBindings.findChildViewById<TextView>(view, R.id.highTitle)
                if (highTitle != null) {
                    id = R.id.lowTitle
                    val lowTitle = ViewBindings.findChildViewById<TextView>(view, R.id.lowTitle)
                    if (lowTitle != null) {
                        id = R.id.openPrice1
                        val openPrice1 = ViewBindings.findChildViewById<TextView>(view, R.id.openPrice1)
                        if (openPrice1 != null) {
                            id = R.id.openPriceTitle
                            val openPriceTitle = ViewBindings.findChildViewById<TextView>(view, R.id.openPriceTitle)
                            if (openPriceTitle != null) {
                                id = R.id.previousClose1
                                val previousClose1 = ViewBindings.findChildViewById<TextView>(view, R.id.previousClose1)
                                if (previousClose1 != null) {
                                    id = R.id.previousCloseTitle
                                    val previousCloseTitle =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.previousCloseTitle)
                                    if (previousCloseTitle != null) {
                                        id = R.id.title
                                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                        if (title != null) {
                                            id = R.id.todayHigh
                                            val todayHigh = ViewBindings.findChildViewById<TextView>(view, R.id.todayHigh)
                                            if (todayHigh != null) {
                                                id = R.id.todayLow
                                                val todayLow = ViewBindings.findChildViewById<TextView>(view, R.id.todayLow)
                                                if (todayLow != null) {
                                                    // The root is cast rather than looked up, so the
                                                    // layout root must be a CardView or this throws
                                                    // ClassCastException.
                                                    return PriceStatsCardBinding(
                                                        view as CardView,
                                                        highTitle,
                                                        lowTitle,
                                                        openPrice1,
                                                        openPriceTitle,
                                                        previousClose1,
                                                        previousCloseTitle,
                                                        title,
                                                        todayHigh,
                                                        todayLow,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
