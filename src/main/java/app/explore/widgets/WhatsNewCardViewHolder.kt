/*
 * Shows one what's-new card inside a horizontal list and forwards its CTA taps to a
 * MastHeadActionListener. The delegate inflates the layout, builds the binding by hand, and sets
 * the card width from the screen width so that part of the next card remains visible. Binding
 * renders the card data and attaches the holder's card listener.
 */
package app.explore.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WhatsNewCardBinding
import com.raltanex.common.indwidget.whatsnewcardwidget.WhatsNewCardWidgetView
import com.raltanex.common.indwidget.whatsnewcardwidget.model.WhatsNewCardData
import com.raltanex.common.indwidget.whatsnewcardwidget.model.WhatsNewCardWidgetViewConfig
import com.raltanex.common.model.Cta
import app.share.delegate.ViewTypeDelegate
import app.common.format.screenWidth
import `in`.raltanex.R
import app.miniapp.widgets.MastHeadActionListener
import app.viewutil.ViewFinder
import widget.whatsnew.WhatsNewCardListener

class WhatsNewCardViewHolder(
    val listener: MastHeadActionListener?,
    val binding: WhatsNewCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused on every bind. When listener is null, CTA taps are
     * dropped.
     */
    val cardListener = object : WhatsNewCardListener {
        override fun onCtaClick(cta: Cta) {
            listener?.onCtaClicked(cta)
        }
    }

    class WhatsNewCardDelegate(val listener: MastHeadActionListener) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WhatsNewCardData::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_explore_whats_new_card, parent, false)
            val whatsNewCard = ViewFinder.findChildViewById<WhatsNewCardWidgetView>(view, R.id.whatsNewCard)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.whatsNewCard)
                )
            val binding = WhatsNewCardBinding(view as FrameLayout, whatsNewCard)
            // Width is (screen width − margin_xx_large) / 1.12 − margin_medium × 1.12. For
            // example, 1080 px screen, 48 px and 16 px margins give 1032 / 1.12 − 17.92 ≈ 903.5,
            // which truncates to 903 px.
            binding.root.resources.let {
                (screenWidth(parent.context) - it.getDimension(R.dimen.margin_xx_large).toInt())
                    .let { width ->
                        binding.root.layoutParams.width =
                            (width * (1f / 1.12f) - it.getDimension(R.dimen.margin_medium) * 1.12).toInt()
                    }
            }
            return WhatsNewCardViewHolder(listener, binding)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as WhatsNewCardData
            val viewHolder = holder as WhatsNewCardViewHolder
            viewHolder.binding.whatsNewCard.apply {
                // Renders the new data, then points the card's callbacks at this holder's
                // listener.
                render(WhatsNewCardWidgetViewConfig(data))
                listener = viewHolder.cardListener
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldResponseItem = (oldItem as WhatsNewCardData)
            val newResponseItem = (newItem as WhatsNewCardData)
            return oldResponseItem == newResponseItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldResponseItem = (oldItem as WhatsNewCardData)
            val newResponseItem = (newItem as WhatsNewCardData)
            // Uses the same equality as areItemsTheSame, so any field change makes the rows
            // compare as different items.
            return oldResponseItem == newResponseItem
        }

        override fun getViewType(): Int = 887
    }
}
