/*
 * Hosts a horizontally scrolling nested list of what's-new cards for two widget models. Each
 * holder builds its own DelegatingAdapter in init with only WhatsNewCardDelegate registered, so
 * only WhatsNewCardData entries in a submitted list have a view type. WhatsNewDataDelegate submits
 * the widget's list with nulls removed. WhatsNewDataV1Delegate first applies the widget's padding
 * and margins to the root and then submits its list. Both delegates create the same holder type.
 */
package app.explore.widgets

import app.actions.WidgetType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.WidgetLayoutBinding
import app.cards.MarginItemDecoration
import com.raltanex.common.indwidget.ralvitia.model.WhatsNewDataWidget
import com.raltanex.common.indwidget.ralvitia.model.WhatsNewDataWidgetV1Config
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.miniapp.widgets.MastHeadActionListener
import app.common.view.submitList
import widgetcore.applyMargins
import widgetcore.applyPadding

class WidgetContainerViewHolder(
    listener: MastHeadActionListener,
    val binding: WidgetLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set once in init and reused across binds; the bind methods read it through ?.let.
     */
    var adapter: DelegatingAdapter? = null

    init {
        binding.apply {
            // These are the horizontal (8) and vertical (4) gaps given to MarginItemDecoration,
            // converted through spXToPx.
            val spacingHorizontal = recyclerView.context.spXToPx(8).toInt()
            val spacingVertical = recyclerView.context.spXToPx(4).toInt()
            recyclerView.apply {
                // A horizontal grid with a span count of 1 lays the cards out in a single
                // scrolling row.
                layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
                // An index of -1 appends the decoration. Because this runs in init, each holder
                // adds it once rather than on every bind.
                addItemDecoration(
                    MarginItemDecoration(
                        spacingHorizontal,
                        spacingHorizontal,
                        spacingVertical,
                        spacingVertical,
                        false
                    ),
                    -1
                )
            }

            // Maps each model class to its delegate. The map is insertion-ordered, and only
            // WhatsNewCardData is registered.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val whatsNewCardDelegate: ViewTypeDelegate<*, *> = WhatsNewCardViewHolder.WhatsNewCardDelegate(listener)
            delegates[whatsNewCardDelegate.modelClass] = whatsNewCardDelegate
            adapter = DelegatingAdapter(delegates)
            binding.recyclerView.adapter = adapter
        }
    }

    class WhatsNewDataDelegate(val listener: MastHeadActionListener) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WhatsNewDataWidget::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            return WidgetContainerViewHolder(listener, binding)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val widget = item as WhatsNewDataWidget
            (holder as WidgetContainerViewHolder).adapter?.let {
                // filterNotNull removes null entries before they reach the card adapter. A null
                // data list is passed on as null.
                submitList(it, widget.data?.filterNotNull(), null)
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as WhatsNewDataWidget == newItem as WhatsNewDataWidget

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as WhatsNewDataWidget == newItem as WhatsNewDataWidget

        override fun getViewType(): Int = 779
    }

    class WhatsNewDataV1Delegate(val listener: MastHeadActionListener) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WhatsNewDataWidgetV1Config::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            return WidgetContainerViewHolder(listener, binding)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            // Padding and margins are reapplied on every bind because a recycled holder may carry
            // offsets from a different widget.
            val widget = item as WhatsNewDataWidgetV1Config
            (holder as WidgetContainerViewHolder).apply {
                binding.apply {
                    // Apply padding using helper function
                    applyPadding(
                        bottomStyle = DEFAULT_OFFSET,
                        topStyle = DEFAULT_OFFSET,
                        leftStyle = DEFAULT_OFFSET,
                        rightStyle = DEFAULT_OFFSET,
                        context = root.context,
                        view = root,
                        widgetPaddingData = widget.widgetPaddingData
                    )

                    // Apply margins using helper function
                    applyMargins(
                        topStyle = DEFAULT_OFFSET,
                        rightStyle = DEFAULT_OFFSET,
                        bottomStyle = DEFAULT_OFFSET,
                        leftStyle = DEFAULT_OFFSET,
                        context = root.context,
                        widgetSpacingData = widget.widgetSpacingData,
                        view = root
                    )

                    // Submit data to adapter
                    adapter?.let {
                        // Unlike WhatsNewDataDelegate, the list is submitted as given.
                        submitList(it, widget.data, null)
                    }
                }
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as WhatsNewDataWidgetV1Config == newItem as WhatsNewDataWidgetV1Config

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem as WhatsNewDataWidgetV1Config == newItem as WhatsNewDataWidgetV1Config

        /**
         * Uses the view type from WidgetType rather than a literal number like the other
         * delegates.
         */
        override fun getViewType(): Int = WidgetType.WHATS_NEW_CARD_WIDGET.typeInt
    }

    companion object {
        /**
         * The fallback style value passed for every side of both padding and margins.
         */
        const val DEFAULT_OFFSET = 0
    }
}
