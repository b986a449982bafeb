/*
 * Renders one trending-stock card and, for a selected V2 item, runs a countdown whose finish asks
 * the listener to scroll to the next stock. One timer is kept in the shared AppHelper.contextRef
 * slot. Binding, clicking and deselecting all cancel the timer in that slot, so starting a new
 * countdown stops the one registered before it. The nested delegate builds holders and diff
 * payloads. When only the selection flag changes, the payload is a Boolean and only the icon alpha
 * is updated; any other change rebinds the card fully.
 */
package app.explore.widgets

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import binding.ProgressCardBinding
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTrendingStocksViewItem
import com.raltanex.common.views.CircleProgressBar
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import `in`.raltanex.R
import app.insights.widget.TrendingStocksItemListener
import java.lang.ref.WeakReference
import app.viewutil.AppHelper
import app.viewutil.ViewFinder
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.makeInvisible
import app.common.view.show

class TrendingStocksViewHolder(
    view: View,
    val listener: TrendingStocksListener?
) : RecyclerView.ViewHolder(view) {

    /**
     * Looks up each required child in turn. missingId always holds the ID being searched for, so
     * when a lookup fails the exception names the first absent view rather than a generic error.
     */
    val binding: ProgressCardBinding = run {
        var missingId = R.id.cardView
        if (ViewFinder.findChildViewById<CardView>(view, R.id.cardView) != null) {
            missingId = R.id.circleProgressBar
            val progressBar = ViewFinder.findChildViewById<CircleProgressBar>(view, R.id.circleProgressBar)
            if (progressBar != null) {
                missingId = R.id.ivSelectionArrow
                val leftIcon = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivSelectionArrow)
                if (leftIcon != null) {
                    missingId = R.id.ivTrendingStockItem
                    val rightIcon = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivTrendingStockItem)
                    if (rightIcon != null) {
                        // The inflated root must be a ConstraintLayout, otherwise this cast
                        // throws.
                        return@run ProgressCardBinding(view as ConstraintLayout, progressBar, leftIcon, rightIcon)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Holds the timer this holder last started. It is compared by identity with the shared slot,
     * so a holder only cancels its own timer while that timer is still the registered one.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        // Taps within 500 ms of each other are debounced. The shared countdown is cancelled before
        // the click is reported, so its onFinish cannot later scroll away from the stock the user
        // just chose.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                (binding.root.tag as? MiniAppPortfolioTrendingStocksViewItem)
                    ?.let {
                        try {
                            (AppHelper.contextRef?.get() as? CountDownTimer)?.cancel()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        listener?.onStockClicked(it)
                    }
            }
        })
    }

    /**
     * The item is stored in the root tag because both the click handler and
     * TrendingStocksCountDownTimer.onFinish read it back from there.
     */
    fun bind(item: MiniAppPortfolioTrendingStocksViewItem) {
        binding.root.tag = item
        binding.rightIcon.loadImageUrl(
            item.data?.icon?.png,
            R.drawable.indstocks_default_logo,
            true
        )

        binding.apply {
            // There are three cases. A selected V2 item shows the bar and arrow and starts a timer
            // when displayTime is non-null. An unselected V2 item makes them invisible and stops
            // this holder's timer. A non-V2 item calls hide instead.
            if (item.isV2Widget) {
                if (item.isSelected) {
                    binding.progressBar.show()
                    binding.leftIcon.show()
                    item.displayTime?.let { displayTime ->
                        try {
                            (AppHelper.contextRef?.get() as? CountDownTimer)?.cancel()
                            val timer = TrendingStocksCountDownTimer(
                                displayTime,
                                this@TrendingStocksViewHolder
                            )
                            countDownTimer = timer
                            // The new timer is registered in the shared slot so that later binds
                            // or clicks on any holder can cancel it before starting their own.
                            AppHelper.contextRef = WeakReference(timer)

                            (AppHelper.contextRef?.get() as? CountDownTimer)?.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    binding.progressBar.makeInvisible()
                    binding.leftIcon.makeInvisible()
                    // Cancels only when this holder's timer is still the registered one; a timer
                    // that has already been replaced was cancelled when it was replaced.
                    countDownTimer?.takeIf { AppHelper.contextRef?.get() === it }?.cancel()
                }
            } else {
                binding.progressBar.hide()
                binding.leftIcon.hide()
            }

            // The selected stock is fully opaque and all others are dimmed to 0.2. bindWithPayload
            // repeats this rule.
            binding.rightIcon.alpha = if (item.isSelected) 1f else 0.2f
        }
    }

    interface TrendingStocksListener {
        fun scrollToNextStock(item: MiniAppPortfolioTrendingStocksViewItem)
        fun onStockClicked(item: MiniAppPortfolioTrendingStocksViewItem)
    }

    /**
     * Creates and binds TrendingStocksViewHolder instances for
     * MiniAppPortfolioTrendingStocksViewItem models.
     */
    class TrendingStocksDelegate(val listener: TrendingStocksItemListener) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppPortfolioTrendingStocksViewItem::class.java) {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_explore_trending_stocks_item, parent, false)
            return TrendingStocksViewHolder(view, listener)
        }

        override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as MiniAppPortfolioTrendingStocksViewItem
            (holder as TrendingStocksViewHolder).bind(data)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldResponseItem = (oldItem as MiniAppPortfolioTrendingStocksViewItem)
            val newResponseItem = (newItem as MiniAppPortfolioTrendingStocksViewItem)
            return oldResponseItem == newResponseItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldResponseItem = (oldItem as MiniAppPortfolioTrendingStocksViewItem)
            val newResponseItem = (newItem as MiniAppPortfolioTrendingStocksViewItem)
            // Adds a selection check on top of equality, so a change of isSelected always counts
            // as a content change.
            return oldResponseItem == newResponseItem && oldResponseItem.isSelected == newResponseItem.isSelected
        }

        /**
         * A Boolean payload updates only the alpha and leaves the bars and timer untouched; any
         * other payload falls through to a full bind.
         */
        override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val data = (item as MiniAppPortfolioTrendingStocksViewItem)
            (holder as TrendingStocksViewHolder).let { viewHolder ->
                when (payload) {
                    is Boolean -> viewHolder.binding.rightIcon.alpha =
                        if (data.isSelected) 1f else 0.2f
                    else -> viewHolder.bind(data)
                }
            }
        }

        override fun getViewType(): Int = 836

        /**
         * If isSelected changes from false to true, the payload is true, which bindWithPayload
         * applies as alpha 1f. Any other difference returns newItem, which leads to a full bind.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            val oldResponseItem = (oldItem as MiniAppPortfolioTrendingStocksViewItem)
            val newResponseItem = (newItem as MiniAppPortfolioTrendingStocksViewItem)

            return if (oldResponseItem.isSelected != newResponseItem.isSelected) {
                newResponseItem.isSelected
            } else {
                newItem
            }
        }
    }
}
