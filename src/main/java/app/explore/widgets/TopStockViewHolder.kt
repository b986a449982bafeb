/*
 * Shows one top-stock entry in a RecyclerView as a blurred icon inside a ring whose tint, opacity
 * and arrow mark whether it is selected, and passes taps on unselected entries to an
 * InfoIconListener as the stock's URL. The holder keeps the bound model in the root view's tag, so
 * the click handler set once in init reads whatever was bound last. The nested delegate creates
 * holders and compares items. When only the selection flips, it sends a Boolean payload so just
 * the selection styling is redone, instead of the full bind that also reloads the icon.
 */
package app.explore.widgets

import app.share.delegate.ViewTypeDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.IconPairBinding
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateTopStocksData
import `in`.raltanex.R
import app.miniapp.widgets.InfoIconListener
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class TopStockViewHolder(
    val actions: InfoIconListener?,
    view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Looks up the three child views by id and throws a NullPointerException naming the missing
     * resource if the inflated layout lacks any of them; the root must be a LinearLayout or the
     * cast fails.
     */
    val binding: IconPairBinding = run {
        val firstIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSelectionArrow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivSelectionArrow))
        val secondIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivTopStockItem)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivTopStockItem))
        val frame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutOuterRing)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layoutOuterRing))
        IconPairBinding(
            view as LinearLayout,
            firstIcon,
            secondIcon,
            frame,
        )
    }

    init {
        view.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Taps do nothing on the entry that is already selected, on a tag that is not a
                // top-stock model, or on a model without a URL.
                binding.container.tag.let { model ->
                    if (model is InvestmentDataTemplateTopStocksData) {
                        if (model.isSelected != true) {
                            val url = model.url
                            if (url != null)
                                actions?.onStockClicked(url)
                        }
                    }
                }
            }
        })
    }

    fun bind(model: InvestmentDataTemplateTopStocksData) {
        // Stored on the root so the click listener set in init finds the current model even after
        // the holder is rebound to another item.
        binding.container.tag = model

        binding.secondIcon.loadImageUrl(url = model.icon?.png, blur = true)

        // A null isSelected is styled as unselected: white tint, hidden arrow and the ring at 0.2
        // alpha.
        if (model.isSelected == true) {
            binding.frame.backgroundTintList = ContextCompat.getColorStateList(
                binding.container.context,
                R.color.indcolors_ind_blue
            )
            binding.firstIcon.show()
            binding.frame.alpha = 1f
        } else {
            binding.frame.backgroundTintList = ContextCompat.getColorStateList(
                binding.container.context,
                R.color.indcolors_ind_white
            )
            binding.firstIcon.hide()
            binding.frame.alpha = 0.2f
        }
    }

    class TopStockAdapterDelegate(val actions: InfoIconListener?):
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
            InvestmentDataTemplateTopStocksData::class.java
        ) {
        override fun areItemsTheSame(old: Any, new: Any): Boolean =
            (old as InvestmentDataTemplateTopStocksData) == (new as InvestmentDataTemplateTopStocksData)

        override fun areContentsTheSame(old: Any, new: Any): Boolean {
            val model1 = old as InvestmentDataTemplateTopStocksData
            val model2 = new as InvestmentDataTemplateTopStocksData
            return (model1 == model2) && (model1.isSelected == model2.isSelected)
        }

        // A change in selection only is sent as a Boolean payload
        override fun getChangePayload(old: Any, new: Any): Any? {
            val model1 = old as InvestmentDataTemplateTopStocksData
            val model2 = new as InvestmentDataTemplateTopStocksData
            // For example, an entry going from unselected to selected gives the payload true; when
            // isSelected is unchanged the new model itself is returned, which bindWithPayload
            // treats as a full rebind.
            return if (model1.isSelected != model2.isSelected) model2.isSelected else new
        }

        override fun bind(model: Any, vh: RecyclerView.ViewHolder) {
            (vh as TopStockViewHolder).bind(model = (model as InvestmentDataTemplateTopStocksData))
        }

        override fun bindWithPayload(model: Any, vh: RecyclerView.ViewHolder, payload: Any) {
            with ((vh as TopStockViewHolder)) {
                with (model as InvestmentDataTemplateTopStocksData) {
                    // A Boolean payload only restyles from the model's isSelected, matching bind's
                    // selection branch and leaving the image untouched; any other payload falls
                    // back to the holder's full bind.
                    when(payload) {
                        is Boolean -> {
                            if (isSelected == true) {
                                binding.frame.backgroundTintList = ContextCompat.getColorStateList(binding.container.context, R.color.indcolors_ind_blue)
                                binding.firstIcon.show()
                                binding.frame.alpha = 1f
                            } else {
                                binding.frame.backgroundTintList = ContextCompat.getColorStateList(binding.container.context, R.color.indcolors_ind_white)
                                binding.firstIcon.hide()
                                binding.frame.alpha = 0.2f
                            }
                        }
                        else -> {
                            bind(model)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Inflated without attaching to the parent, because RecyclerView adds the view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_investment_data_top_stocks_item, parent, false)
            return TopStockViewHolder(actions, view)
        }

        override fun getViewType(): Int = 680
    }
}
