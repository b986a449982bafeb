/*
 * Shows a horizontal row of filter tabs with a footer of transaction rows below it, and handles
 * tab switching itself for internal configs. render stores the config, styles the card, pushes the
 * tabs into the adapter, then shows the selected tab's rows or hides the footer rows. Tab taps
 * come back to onAction, which either reselects tabs locally or forwards the action to
 * viewListener. The data field is the shared state.
 */
package transaction.stockfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.ActionListener
import app.action.CtaAction
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.setItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.RecyclerListBinding
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetView
import com.raltanex.common.indwidget.ralvitia.filterWidget.model.StockFilterTabWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.config.WidgetRenderer
import app.config.applyBackground
import app.config.applyWidgetPadding

class StockFilterTabWidgetView @JvmOverloads constructor(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<StockFilterTabWidgetConfig>, ActionListener {

    val binding: RecyclerListBinding =
        RecyclerListBinding.inflate(LayoutInflater.from(context))

    var data: StockFilterTabWidgetConfig? = null
    var widgetViewListener: WidgetCallbacks? = null
    /**
     * Assigning viewListener is what builds the list: a fresh DelegatingAdapter with one tab
     * delegate whose action listener is this view. Until that happens, adapter is null and render
     * pushes no tabs.
     */
    var viewListener: ActionListener? = null
        set(value) {
            field = value
            binding.list.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
                val delegate =
                    StockFilterTabItemHolder.StockFilterTabItemDelegate(this@StockFilterTabWidgetView, widgetViewListener)
                delegates[delegate.modelClass] = delegate
                this@StockFilterTabWidgetView.adapter = DelegatingAdapter(delegates)
                // The count check stops a later assignment from stacking another 8dp right margin.
                if (itemDecorationCount == 0) addItemDecoration(
                    MarginItemDecoration(
                        0,
                        right = numberToDp(8, context).toInt()
                    )
                )
                // Inside apply, the name adapter means the RecyclerView's own property, so the
                // view's field has to be named explicitly to attach it.
                adapter = this@StockFilterTabWidgetView.adapter
            }
        }

    var adapter: DelegatingAdapter? = null

    init {
        addView(binding.root)

        setCardElevation(numberToDp(0, context))

        setRadius(numberToDp(0, context))
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    override fun renderWithPayload(widgetConfig: StockFilterTabWidgetConfig, payload: Any) {
        data = widgetConfig
        // data holds widgetConfig only until render runs; a StockFilterTabWidgetConfig payload is
        // then rendered and overwrites it.
        if (payload is StockFilterTabWidgetConfig) {
            render(payload)
        } else {
            render(widgetConfig)
        }
    }

    override fun render(widgetConfig: StockFilterTabWidgetConfig) {
        data = widgetConfig
        binding.footer.setBackgroundColor(
            parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), widgetConfig.data?.bgColor)
        )
        applyWidgetPadding(widgetConfig, 16, 16, 8, 10, binding.root)
        applyBackground(widgetConfig, ContextCompat.getColor(context, R.color.indcolors_dark_blue))

        // The tabs go to setItems with a Runnable that repeats the show/hide step, and the same
        // step also runs right away below.
        adapter?.setItems(
            data?.data?.tabs?.toMutableList(),
            Runnable {
                if (data?.data?.isInternal == true) showTransactions(data) else hideTransactionViews()
            }
        )
        if (data?.data?.isInternal == true) showTransactions(data) else hideTransactionViews()
    }

    /**
     * Handled here only for internal configs whose CTA type starts with
     * filter_transaction_internal. For example, with tabs A (selected), B and C, a tap on B leaves
     * only B selected, the adapter gets the new list, and B's rows are shown. Any other action
     * goes to viewListener.
     */
    override fun onAction(action: CtaAction) {
        if (action is CtaAction.FilterTransactionList && data?.data?.isInternal == true &&
            action.cta.type?.startsWith("filter_transaction_internal") == true
        ) {
            data = data?.copy(
                data = data?.data?.copy(
                    tabs = data?.data?.tabs?.map {
                        it.copy(
                            selected = action.tabId == it.id
                        )
                    }
                )
            )
            adapter?.setItems(data?.data?.tabs?.toMutableList(), null)
            showTransactions(data)
        } else {
            viewListener?.onAction(action)
        }
    }

    /**
     * Hides the current footer rows, then adds one full-width row for each
     * GenericTitleSubtitleImageWidgetConfig in the first selected tab's transactions. Other types
     * are skipped, and nothing is added when no tab is selected.
     */
    fun showTransactions(data: StockFilterTabWidgetConfig?) {
        hideTransactionViews()
        data?.data?.tabs?.firstOrNull { it?.selected == true }?.let { tabItem ->
            tabItem.transactions?.let { it ->
                for (transaction in it) {
                    if (transaction is GenericTitleSubtitleImageWidgetConfig) {
                        binding.footer.addView(
                            GenericTitleSubtitleImageWidgetView(context).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                render(transaction)
                                viewListener = this@StockFilterTabWidgetView.widgetViewListener
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Children are only set to GONE, not removed, and a child whose id matches the list's id is
     * left as it is.
     */
    fun hideTransactionViews() {
        for (v in binding.footer.iterator()) {
            if (v.id != binding.list.id) v.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
