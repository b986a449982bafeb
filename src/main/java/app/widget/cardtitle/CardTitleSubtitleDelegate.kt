/*
 * Renders a CardTitleSubtitle as a card of six text views for a RecyclerView whose view types are
 * handled through ViewTypeDelegate. createViewHolder inflates item_card_title_subtitle_list and
 * wraps it in CardTitleSubtitleViewHolder, which looks up its views once when it is built. Both
 * bind and bindWithPayload end in the holder's bind, which copies title1 through title6 onto the
 * matching text views.
 */
package app.widget.cardtitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CardStatsBinding
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model.CardTitleSubtitle
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class CardTitleSubtitleDelegate : ViewTypeDelegate<CardTitleSubtitle, RecyclerView.ViewHolder>(
    CardTitleSubtitle::class.java
) {
    /**
     * The layout resource id doubles as the view type, and it is the same layout that
     * createViewHolder inflates.
     */
    override fun getViewType(): Int = R.layout.item_card_title_subtitle_list

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CardTitleSubtitleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_card_title_subtitle_list,
                    parent,
                    false
                )
        )

    /**
     * Returns true for every pair, so an old and a new item never differ by identity; any
     * difference has to come out through areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: CardTitleSubtitle, newItem: CardTitleSubtitle): Boolean = true

    /**
     * Compares with the model's equals, so what counts as changed depends on how CardTitleSubtitle
     * defines equality.
     */
    override fun areContentsTheSame(
        oldItem: CardTitleSubtitle,
        newItem: CardTitleSubtitle
    ): Boolean = oldItem == newItem

    /**
     * The cast assumes the holder was made by createViewHolder here.
     */
    override fun bind(item: CardTitleSubtitle, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as CardTitleSubtitleViewHolder).bind(item)
    }

    /**
     * The payload is the whole new item, and bindWithPayload rebinds it in full.
     */
    override fun getChangePayload(
        oldItem: CardTitleSubtitle,
        newItem: CardTitleSubtitle
    ): Any? = newItem

    /**
     * Inside apply, bind(it) resolves to the holder's one-argument bind. The item parameter is
     * unused, and a payload that is not a CardTitleSubtitle leaves the row as it was.
     */
    override fun bindWithPayload(
        item: CardTitleSubtitle,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as CardTitleSubtitleViewHolder).apply {
            (payload as? CardTitleSubtitle)?.let {
                bind(it)
            }
        }
    }

    /**
     * Holds the card's six title views, looked up once when the holder is created.
     */
    class CardTitleSubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Binds the layout's views, failing with the id of the first missing one.
        private val binding: CardStatsBinding = run {
            // ll1, ll2 and ll3 only have to exist and are not kept; only the title views are kept
            // for bind.
            var missingId = R.id.ll1
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll1) != null) {
                missingId = R.id.ll2
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll2) != null) {
                    missingId = R.id.ll3
                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll3) != null) {
                        missingId = R.id.title1
                        val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
                        if (title1 != null) {
                            missingId = R.id.title2
                            val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2)
                            if (title2 != null) {
                                missingId = R.id.title3
                                val title3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title3)
                                if (title3 != null) {
                                    missingId = R.id.title4
                                    val title4 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title4)
                                    if (title4 != null) {
                                        missingId = R.id.title5
                                        val title5 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title5)
                                        if (title5 != null) {
                                            missingId = R.id.title6
                                            val title6 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title6)
                                            if (title6 != null) {
                                                // The root must be a MaterialCardView, or this cast
                                                // throws ClassCastException.
                                                return@run CardStatsBinding(
                                                    view as MaterialCardView, title1, title2, title3, title4, title5,
                                                    title6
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
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        fun bind(data: CardTitleSubtitle) {
            binding.apply {
                // Each field goes to the view with the same number, and applyToTextView decides
                // how the title is shown.
                data.title1.applyToTextView(title1)
                data.title2.applyToTextView(title2)
                data.title3.applyToTextView(title3)
                data.title4.applyToTextView(title4)
                data.title5.applyToTextView(title5)
                data.title6.applyToTextView(title6)
            }
        }
    }
}
