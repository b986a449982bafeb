/*
 * Shows one stock in a horizontal list. The holder shows either the stock logo or abbreviated
 * fallback text, and dims unselected items. Its click handler reports a tap on an unselected stock
 * to the graph listener, or otherwise triggers the stock's primary call to action. The nested
 * delegate creates holders and defines diff identity by company code and stock ID. On a StockData
 * payload it changes only the selection alpha. Both bind paths set stockData first because the
 * click handler reads it later.
 */
package stocks.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.miniapp.widgets.GraphWidgetListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CompanyItemBinding
import com.raltanex.common.indwidget.ralvitia.model.StockData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import stringutils.StringPadUtils
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrlWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.setVisibilityIfTrue
import app.ui.toFloatOr

class StockItemViewHolder(
    val listener: GraphWidgetListener?,
    val ctaHandler: WidgetCallbacks?,
    view: View,
) : RecyclerView.ViewHolder(view) {
    /**
     * Last bound item, read at tap time by the click listener; it is null until the first bind.
     */
    var stockData: StockData? = null
    val binding: CompanyItemBinding = CompanyItemBinding.bind(view)

    init {
        // This row uses the stock icon slot, so the generic item icon stays hidden.
        binding.itemIcon.hide()
        binding.stockIcon.show()
        binding.stockContainer.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Tapping an already selected stock does nothing, and a null stockData or
                // isSelected counts as unselected. The listener gets index 0 and stockID, falling
                // back to companyCode and then an empty string. ctaHandler is used only when that
                // safe call yields null, which happens when listener is null.
                if (stockData?.isSelected != true) {
                    listener?.onIndexSelected(0, stockData?.stockID ?: stockData?.companyCode ?: "")
                        ?: ctaHandler?.defaultTriggerCta(stockData?.cta?.primary)
                }
            }
        })
    }

    fun bind(item: StockData) {
        stockData = item
        // Selected items are fully opaque. Unselected items use unselectedAlpha converted by
        // toFloatOr with fallback 1f, so "0.5" gives half alpha. When unselectedAlpha is absent,
        // they use 0.2.
        if (item.isSelected == true) {
            binding.itemContainer.alpha = 1f
            binding.fallbackIcon.alpha = 1f
        } else {
            if (item.unselectedAlpha != null) {
                binding.itemContainer.alpha = item.unselectedAlpha.toFloatOr(1f)
                binding.fallbackIcon.alpha = item.unselectedAlpha.toFloatOr(1f)
            } else {
                binding.itemContainer.alpha = 0.2f
                binding.fallbackIcon.alpha = 0.2f
            }
        }
        with(binding) {
            // The stock logo is used only when there is no fallback icon text
            itemContainer.setVisibilityIfTrue(
                item.fallbackIcon?.name.isNullOrBlank()
            ) {
                // The image URL is bound only for a non-empty png, but the oval clip is set
                // whenever png is non-null.
                item.imageURL?.png?.let {
                    if (it.isNotEmpty()) {
                        binding.stockIcon.bindImageUrlWithDefaults(
                            url = item.imageURL
                        )
                    }
                    binding.stockIcon.outlineProvider = OvalOutlineProvider()
                    binding.stockIcon.clipToOutline = true
                }
            }

            fallbackIcon.setVisibilityIfTrue(item.fallbackIcon?.name.isNotNullOrBlank()) {
                // The background falls back to the light grey color when parseColorOrDefault
                // cannot use bgColor. A null name gives empty text; otherwise the name is passed
                // to abbreviate with 4.
                bindAndToggleVisibility(fallbackIcon, item.fallbackIcon) { _, iconText ->
                    val color = parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.indcolors_grey_light
                        ), iconText.bgColor
                    )
                    binding.fallbackIcon.text = iconText.name?.let {
                        StringPadUtils.abbreviate(4, it)
                    } ?: ""
                    binding.fallbackIcon.backgroundColor = color
                    binding.fallbackIcon.invalidate()
                }
            }
        }
    }

    class StockItemDelegate(
        private val listener: GraphWidgetListener?,
        private val ctaHandler: WidgetCallbacks?,
    ) :
        ViewTypeDelegate<StockData, RecyclerView.ViewHolder>(StockData::class.java) {
        override val kind: Int
            get() = 32

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.overview_horizontal_rv_item, parent, false)
            .let { StockItemViewHolder(listener, ctaHandler, it) }

        override fun bindViewHolder(item: StockData, holder: RecyclerView.ViewHolder) =
            (holder as StockItemViewHolder).bind(item)

        /**
         * Two rows are the same stock only when both companyCode and stockID match.
         */
        override fun areItemsTheSame(oldItem: StockData, newItem: StockData): Boolean {
            return oldItem.companyCode == newItem.companyCode && oldItem.stockID == newItem.stockID
        }

        /**
         * Besides identity, only isSelected is compared. Changes to the image, fallback icon or
         * unselectedAlpha alone therefore do not count as a content change.
         */
        override fun areContentsTheSame(oldItem: StockData, newItem: StockData): Boolean {
            return oldItem.companyCode == newItem.companyCode &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.stockID == newItem.stockID
        }

        /**
         * The item is stored first so the click handler sees it on either path. A StockData
         * payload updates only the alpha, using the payload's own isSelected and unselectedAlpha.
         * Any other payload falls back to a full bind.
         */
        override fun bindWithPayload(
            item: StockData,
            holder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            (holder as StockItemViewHolder).apply {
                stockData = item
                if (payload is StockData) {
                    if (payload.isSelected == true) {
                        binding.itemContainer.alpha = 1f
                        binding.fallbackIcon.alpha = 1f
                    } else {
                        if (payload.unselectedAlpha != null) {
                            binding.itemContainer.alpha = payload.unselectedAlpha.toFloatOr(1f)
                            binding.fallbackIcon.alpha = payload.unselectedAlpha.toFloatOr(1f)
                        } else {
                            binding.itemContainer.alpha = 0.2f
                            binding.fallbackIcon.alpha = 0.2f
                        }
                    }
                } else {
                    bind(item)
                }
            }
        }
    }
}
