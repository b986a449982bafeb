/*
 * Adapts PnlHeaderTextData items to a RecyclerView. createViewHolder inflates the pnl_row_item
 * layout, checks its child views and wraps them in a ShimmerStocksBinding for a
 * PnlWidgetRowItemHolder, which draws each item through updateView. Diffing compares whole items
 * by equality. On a change the new item itself is the payload, so partial binds also end in
 * updateView. Attaching a holder switches its secondary shimmer off. Recycling it starts a block
 * with launchWhenResumed that, after one second, sets that shimmer again from the holder's
 * headerData.
 */
package widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.marketdepth.PnlHeaderTextData
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ShimmerStocksBinding
import app.viewutil.ViewBindings
import com.raltanex.common.indwidget.indstocks.binders.PnlWidgetRowItemHolder
import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import kotlinx.coroutines.delay
import app.ui.launchWhenResumed

/**
 * Every callback casts its arguments, so an item that is not a PnlHeaderTextData, or a holder not
 * made by createViewHolder here, fails with ClassCastException.
 */
class PnlRowItemDelegate(
    private val lifecycleOwner: Lifecycle?,
    private val page: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PnlHeaderTextData::class.java) {

    override fun bindItem(model: Any, viewHolder: RecyclerView.ViewHolder) {
        val data = model as PnlHeaderTextData
        (viewHolder as PnlWidgetRowItemHolder).updateView(data)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as PnlHeaderTextData
        newItem as PnlHeaderTextData

        return oldItem == newItem
    }

    /**
     * Identity uses the same full equality as areContentsTheSame, so two items that differ in any
     * field never count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as PnlHeaderTextData
        newItem as PnlHeaderTextData
        return oldItem == newItem
    }

    /**
     * Only a payload that is a PnlHeaderTextData is applied; any other payload leaves the row as
     * it is, and model is only cast, never drawn.
     */
    override fun bindItemPayload(model: Any, viewHolder: RecyclerView.ViewHolder, payload: Any) {
        model as PnlHeaderTextData
        val vh = viewHolder as PnlWidgetRowItemHolder
        (payload as? PnlHeaderTextData)?.run {
            vh.updateView(this)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pnl_row_item, parent, false)

        // finds a view of the row layout, failing with its resource name when it is absent
        fun requireView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val centerText = requireView(R.id.center_text) as TextView
        val child = requireView(R.id.child) as ConstraintLayout
        // The guideline and title 2 to 5 lookups keep no reference; they only make creation fail
        // if one of those views is missing or has the wrong type.
        requireView(R.id.guide1) as Guideline
        requireView(R.id.guide2) as Guideline
        requireView(R.id.guide3) as Guideline
        requireView(R.id.guide4) as Guideline
        requireView(R.id.guide5) as Guideline
        val root = view as ShimmerLayout
        val tvTitle1 = requireView(R.id.tv_title1) as TextView
        requireView(R.id.tv_title2) as TextView
        requireView(R.id.tv_title3) as TextView
        requireView(R.id.tv_title4) as TextView
        requireView(R.id.tv_title5) as TextView
        val tvTitle6 = requireView(R.id.tv_title6) as TextView
        // The ShimmerLayout root fills both the first and the fourth slot of the binding.
        val binding = ShimmerStocksBinding(root, centerText, child, root, tvTitle1, tvTitle6)

        return PnlWidgetRowItemHolder(binding, page, lifecycleOwner)
    }

    override fun viewType(): Int = R.layout.pnl_row_item

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as PnlWidgetRowItemHolder).run {
            // The holder's lifecycle may be null, and then the shimmer state is not restored
            // after recycling.
            this.lifecycle?.launchWhenResumed {
                // waits a second before restoring the shimmer state
                delay(1000)
                // A null headerData counts as false, so the shimmer is switched off.
                binding.secondaryShimmer.setShimmering(headerData?.shimmer == true)
            }
        }
    }

    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as PnlWidgetRowItemHolder).binding.secondaryShimmer.setShimmering(false)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        oldItem as PnlHeaderTextData
        // the new item itself is the payload
        return newItem as PnlHeaderTextData
    }
}
