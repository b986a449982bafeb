/*
 * Shows one stock order option as a row: a title, an info icon with toggleable info text, and a
 * horizontal list of sub-options. StockOptionAdapterDelegate creates and binds these holders for a
 * DelegatingAdapter and supplies diff callbacks keyed on the option key. Each holder builds its
 * own nested DelegatingAdapter in init. bind then fills that adapter with the option's
 * sub-options, each tagged with the parent key. The same ConnectResultListener reaches both the
 * sub-option delegate and the title click handler.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import broker.connect.ui.BrokerAction
import broker.connect.ui.ConnectResultListener
import databinding.StockOrderOptionsViewBinding
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.StockOrderOptionItem
import `in`.raltanex.R
import app.ui.loadImage
import app.common.format.numberToDp
import app.ui.setTextFromCommonWithDefaults
import app.ui.setViewVisible
import app.common.view.DebouncedClickListener
import app.common.view.updateItems

internal class StockOptionViewHolder(
    private val binding: StockOrderOptionsViewBinding,
    private val listener: ConnectResultListener?
) : RecyclerView.ViewHolder(binding.root)
{
    /**
     * Set on every bind so the click handlers, created once in init, act on the item the recycled
     * holder currently shows.
     */
    var option: StockOrderOptionItem? = null
    /**
     * Created in init before any bind, so the null-safe calls in bind find it.
     */
    private var subAdapter: DelegatingAdapter? = null

    class StockOptionAdapterDelegate(private val listener: ConnectResultListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockOrderOptionItem::class.java) {

        override fun createViewHolder(parent: ViewGroup) = StockOptionViewHolder(
            StockOrderOptionsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val option = item as StockOrderOptionItem
            val vh = holder as StockOptionViewHolder
            vh.option = option
            vh.binding.title.setTextFromCommonWithDefaults(
                common = option.title,
                defaultColor = R.color.indcolors_ind_black
            )
            vh.binding.infoIcon.loadImage(option.info?.icon)
            vh.binding.infoText.setTextFromCommonWithDefaults(
                common = option.info?.text,
                defaultColor = R.color.indcolors_grey
            )
            vh.binding.infoText.setViewVisible(option.info?.isVisible == true)
            // Each sub-option is copied with mKey set to the parent option's key, and null entries
            // are dropped. A null subOptions list passes null to updateItems.
            vh.subAdapter?.let { adapter ->
                val list = option.subOptions?.map { stockOrderSubOptionsItem ->
                    stockOrderSubOptionsItem?.copy(mKey = option.key)
                }?.let { it.filterNotNull() }
                adapter.updateItems(list, null)
            }
        }

        /**
         * Partial rebind that refreshes only the title and sub-options. The info icon, the info
         * text and its visibility keep their previous state. A payload that isn't a
         * StockOrderOptionItem changes nothing but option.
         */
        override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val option = item as StockOrderOptionItem
            val vh = holder as StockOptionViewHolder
            vh.option = option
            if (payload is StockOrderOptionItem) {
                vh.binding.title.setTextFromCommonWithDefaults(
                    common = option.title,
                    defaultColor = R.color.indcolors_ind_black
                )
                vh.subAdapter?.let { adapter ->
                    val list = option.subOptions?.map { stockOrderSubOptionsItem ->
                        stockOrderSubOptionsItem?.copy(mKey = option.key)
                    }?.let { it.filterNotNull() }
                    adapter.updateItems(list, null)
                }
            }
        }

        /**
         * Identity is the option key, so two options with the same key are treated as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as StockOrderOptionItem).key == (newItem as StockOrderOptionItem).key
        }

        /**
         * Only subOptions are compared, so a change limited to the title or info, with equal
         * subOptions, counts as unchanged.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as StockOrderOptionItem).subOptions == (newItem as StockOrderOptionItem).subOptions
        }

        /**
         * The whole new item serves as the payload, which is the type bindWithPayload checks for.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any {
            return newItem as StockOrderOptionItem
        }

        override fun getViewType(): Int {
            return 1222
        }


    }

    init {
        binding.recycler.apply {
            // 4 and 6 are converted with numberToDp and truncated to whole pixels for the margin
            // decoration.
            val spaceColor = 4.numberToDp(context).toInt()
            val spaceSide = 6.numberToDp(context).toInt()

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // Index -1 appends the decoration after any already added.
            addItemDecoration(MarginItemDecoration(spaceColor, spaceColor, spaceSide, spaceSide, false), -1)
            val adapterDelegate = StockOrderSubOptionViewHolder.StockOrderSubOptionDelegate(listener)
            subAdapter = DelegatingAdapter(
                linkedMapOf(
                    Pair(adapterDelegate.itemClass, adapterDelegate)
                )
            ).also { adapter = it  }
        }
        binding.title.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // The new visibility is the inverse of the current one. The listener receives it
                // together with the option key, or an empty string before any bind, and is called
                // before the view changes.
                val visible = binding.infoText.visibility != View.VISIBLE
                listener?.onConnectResult(BrokerAction.InfoIconSelection(option?.key.orEmpty(), visible))
                binding.infoText.setViewVisible(visible)
            }
        })

        binding.infoIcon.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // The icon toggles the text locally only, without telling the listener.
                binding.infoText.setViewVisible(binding.infoText.visibility != View.VISIBLE)
            }
        })
    }
}
