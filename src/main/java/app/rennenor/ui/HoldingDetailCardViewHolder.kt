/*
 * Shows a holding summary card as one row type in a RecyclerView list. The nested delegate
 * inflates the card layout into a new holder, and on each bind it casts the item to
 * HoldingDataTemplateProperties and passes it to bindData. The holder's init looks up every
 * required child view once, builds CardDetailsBinding from them, and fails at creation if any view
 * is missing. bindData then reuses that binding on every bind: it sets the title and shows or
 * hides each of the start, middle and end summary sections.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DecorationMargin
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.CardDetailsBinding
import app.share.delegate.ViewTypeDelegate
import feature.stocks.ui.usminiapp.model.HoldingDataTemplateProperties
import `in`.raltanex.R
import app.common.view.ViewUtils

class HoldingDetailCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: CardDetailsBinding

    /**
     * Handles only HoldingDataTemplateProperties items. Both casts assume the adapter sends this
     * delegate only items of that class and only holders it created itself.
     */
    class HoldingDetailCardDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HoldingDataTemplateProperties::class.java) {

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = (item as HoldingDataTemplateProperties)
            (holder as HoldingDetailCardViewHolder).bindData(data)

        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            HoldingDetailCardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mini_app_holding_detail_card, parent, false)
            )

        /**
         * This number keys the holder type inside the adapter; HoldingStatsDelegate uses 663, so
         * the two kinds of row never share holders.
         */
        override fun getViewType(): Int = 662
        /**
         * Both diff checks use the same full equality. An item that passes areItemsTheSame is
         * already equal, so areContentsTheSame then always returns true, and any change in a field
         * makes the rows count as different items.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as HoldingDataTemplateProperties) == (newItem as HoldingDataTemplateProperties)
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as HoldingDataTemplateProperties) == (newItem as HoldingDataTemplateProperties)

    }

    init {
        // Id of the child view checked last, named in the exception when it is missing.
        var missingId = R.id.companyNamePrice
        // Checks views in a fixed order and stops at the first one missing. ivSectionEndTrend and
        // tvSectionEndGain must be present, but only their presence is checked; they are not
        // passed into the binding.
        binding = run {
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.companyNamePrice) != null) {
                missingId = R.id.ivSectionEndTrend
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivSectionEndTrend) != null) {
                    missingId = R.id.sectionEnd
                    val sectionEnd = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.sectionEnd)
                    if (sectionEnd != null) {
                        missingId = R.id.sectionMiddle
                        val sectionMiddle = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.sectionMiddle)
                        if (sectionMiddle != null) {
                            missingId = R.id.sectionStart
                            val sectionStart = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.sectionStart)
                            if (sectionStart != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                                if (title != null) {
                                    missingId = R.id.tvSectionEndGain
                                    if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSectionEndGain) != null) {
                                        missingId = R.id.tvSectionEndLabel
                                        val tvSectionEndLabel =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSectionEndLabel)
                                        if (tvSectionEndLabel != null) {
                                            missingId = R.id.tvSectionEndValue
                                            val tvSectionEndValue =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSectionEndValue)
                                            if (tvSectionEndValue != null) {
                                                missingId = R.id.tvSectionMiddleLabel
                                                val tvSectionMiddleLabel =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSectionMiddleLabel)
                                                if (tvSectionMiddleLabel != null) {
                                                    missingId = R.id.tvSectionMiddleValue
                                                    val tvSectionMiddleValue =
                                                        ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSectionMiddleValue)
                                                    if (tvSectionMiddleValue != null) {
                                                        missingId = R.id.tvSectionStartLabel
                                                        val tvSectionStartLabel =
                                                            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSectionStartLabel)
                                                        if (tvSectionStartLabel != null) {
                                                            missingId = R.id.tvSectionStartValue
                                                            val tvSectionStartValue =
                                                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSectionStartValue)
                                                            if (tvSectionStartValue != null) {
                                                                // The root view must itself be a CardView. Otherwise
                                                                // this cast throws ClassCastException, even though
                                                                // every child view was found.
                                                                return@run CardDetailsBinding(
                                                                    view as CardView,
                                                                    sectionEnd,
                                                                    sectionMiddle,
                                                                    sectionStart,
                                                                    title,
                                                                    tvSectionEndLabel,
                                                                    tvSectionEndValue,
                                                                    tvSectionMiddleLabel,
                                                                    tvSectionMiddleValue,
                                                                    tvSectionStartLabel,
                                                                    tvSectionStartValue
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
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if title is the first view
            // missing, missingId is R.id.title and the message names that resource.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Sets the margin tag once, when the holder is created. Every item this holder later binds
        // carries the same DecorationMargin.
        itemView.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
    }

    /**
     * A null item, or a null summary, clears the title and hides all three sections.
     */
    fun bindData(item: HoldingDataTemplateProperties?) {
        val binding = binding

        binding.title.text = item?.title

        // Each section is decided on its own. For example, a summary with only sectionStart set
        // shows the start block and hides the middle and end blocks. The show call is needed
        // because a recycled holder may still have this section hidden from an earlier item.
        if (item?.summary?.sectionStart == null) {
            ViewUtils.hide(binding.sectionStart)
        } else {
            ViewUtils.show(binding.sectionStart)
            // A non-null section with a null title or subtitle sets empty text rather than keeping
            // the text from the previous item.
            binding.tvSectionStartLabel.text = item.summary?.sectionStart?.title
            binding.tvSectionStartValue.text = item.summary?.sectionStart?.subtitle
        }
        if (item?.summary?.sectionMiddle == null) {
            ViewUtils.hide(binding.sectionMiddle)
        } else {
            ViewUtils.show(binding.sectionMiddle)
            binding.tvSectionMiddleLabel.text = item.summary?.sectionMiddle?.title
            binding.tvSectionMiddleValue.text = item.summary?.sectionMiddle?.subtitle
        }
        if (item?.summary?.sectionEnd == null) {
            ViewUtils.hide(binding.sectionEnd)
        } else {
            ViewUtils.show(binding.sectionEnd)
            binding.tvSectionEndLabel.text = item.summary?.sectionEnd?.title
            binding.tvSectionEndValue.text = item.summary?.sectionEnd?.subtitle
        }

    }
}
