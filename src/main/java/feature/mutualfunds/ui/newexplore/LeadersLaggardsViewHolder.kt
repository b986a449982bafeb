/*
 * Shows a Leaders & Laggards card whose body is a nested vertical list. Each holder owns a
 * DelegatingAdapter that routes entries to the row or header delegate by item class. On bind, the
 * widget's tables are flattened into one list, with each table followed by its rows, and submitted
 * to that adapter. The title, share icon and optional info icon are wired from the widget's card
 * data. Some controls of the shared layout are hidden on every bind.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FundDetailsTableAnalysisBinding
import app.ui.bindImageUrlWithDefaults
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.mutualfunds.explore.LeadersInfoClickListener
import app.mutualfunds.explore.LeadersShareCtaListener
import feature.mutualfunds.models.funddetails.LeadersLaggardsWidget
import verifyaccount.VerifyAccountListener
import app.common.view.gone
import app.common.view.bindItems as submitData
import app.common.view.visible

/**
 * onActionClick and itemListener come from the delegate that creates this holder.
 */
class LeadersLaggardsViewHolder(
    val binding: FundDetailsTableAnalysisBinding,
    val onActionClick: (type: String, value: String) -> Unit,
    val itemListener: VerifyAccountListener
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Created once per holder and reused across binds; each bind reattaches it and replaces its
     * items.
     */
    val tableAdapter: DelegatingAdapter

    init {
        val rowDelegate: ViewTypeDelegate<*, *> = LeadersLaggardsRowViewHolder.LeadersLaggardsRowDelegate()
        val headerDelegate: ViewTypeDelegate<*, *> = LeadersLaggardsHeaderViewHolder.LeadersLaggardsHeaderDelegate()
        // Keyed by each delegate's item class; LinkedHashMap keeps insertion order, row first,
        // then header.
        val supportedDelegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        supportedDelegates[rowDelegate.itemClass] = rowDelegate
        supportedDelegates[headerDelegate.itemClass] = headerDelegate
        tableAdapter = DelegatingAdapter(supportedDelegates)
    }

    init {
        // Vertical orientation, not reversed.
        val horizontalLayoutManager = LinearLayoutManager(
            binding.rootLayout.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.infoRecycler.layoutManager = horizontalLayoutManager
    }

    class LeadersLaggardsDelegate(
        val onActionClick: (type: String, value: String) -> Unit,
        val itemListener: VerifyAccountListener
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(LeadersLaggardsWidget::class.java) {
        override fun getViewType(): Int = 901

        override fun bind(data: Any, holder: RecyclerView.ViewHolder) {
            val leadersLaggardsWidget = data as LeadersLaggardsWidget
            val view = holder as LeadersLaggardsViewHolder

            val binding = view.binding
            binding.ivSwipeIndicator.gone()

            // Falls back to the fixed title when cardData or its displayName is null.
            val title = leadersLaggardsWidget.cardData?.displayName ?: "Leaders & Laggards"
            binding.titleText.text = title

            binding.holdingsRadioGroup.gone()

            val tableAdapter = view.tableAdapter
            // Reattached on each bind; the adapter object is the one built in init.
            binding.infoRecycler.adapter = tableAdapter
            val items = ArrayList<Any>()
            // E.g. two tables with 3 and 2 rows give [table1, r1, r2, r3, table2, r1, r2], seven
            // entries. A table with null rows adds only itself, and null tables give an empty list
            // that is still submitted.
            leadersLaggardsWidget.cardData?.tables?.let {
                it.forEach { tableData ->
                    items.add(tableData)
                    tableData.rows?.let { rows -> items.addAll(rows) }
                }
            }

            // handle share
            leadersLaggardsWidget.cardData?.share?.imgUrl.let {
                binding.ivShareIcon.bindImageUrlWithDefaults(it)
            }

            // The listener receives this holder and the bound widget.
            binding.ivShareIcon.setOnClickListener(
                LeadersShareCtaListener(
                    view,
                    leadersLaggardsWidget
                )
            )

            // Submitted after the adapter is set on infoRecycler above.
            tableAdapter.submitData(items, null)

            // bottom sheet
            val bottomsheetInfo = leadersLaggardsWidget.cardData?.bottomsheetInfo
            // Visibility is set in both branches so a recycled card drops the previous widget's
            // icon state.
            if (bottomsheetInfo == null) {
                binding.ivInfoIcon.gone()
            } else {
                binding.ivInfoIcon.visible()
                binding.ivInfoIcon.setOnClickListener(
                    LeadersInfoClickListener(
                        view,
                        leadersLaggardsWidget,
                        bottomsheetInfo,
                    )
                )
            }

            binding.seeAll.gone()
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items match only when fully equal, the same test as areContentsTheSame, so any
            // change counts as a different item.
            return (oldItem as LeadersLaggardsWidget) == (newItem as LeadersLaggardsWidget)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as LeadersLaggardsWidget) == (newItem as LeadersLaggardsWidget)
        }

        override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            val binding = FundDetailsTableAnalysisBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            // Every holder created here shares this delegate's two callbacks.
            return LeadersLaggardsViewHolder(binding, onActionClick, itemListener)
        }
    }
}
