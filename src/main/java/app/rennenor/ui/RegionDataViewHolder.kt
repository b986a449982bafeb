/*
 * Renders a region card with an optional title and description and a nested vertical list of up to
 * four DetailList rows. Each holder builds its own DelegatingAdapter in init, with DetailList as
 * the only row type, and each bind pushes the trimmed rows into it. A See all control stays
 * visible only when more than four entries exist, and it hands the full list to
 * SeeAllClickListener.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.InfoListBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.miniapp.widgets.InfoIconListener
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList

import feature.stocks.ui.usminiapp.model.DetailList
import feature.stocks.ui.usminiapp.model.RegionDataTemplateProperties

class RegionDataViewHolder(
    listener: InfoIconListener?,
    view: View,
) : RecyclerView.ViewHolder(view) {

    val binding = InfoListBinding.bind(view)

    /**
     * Uses the same card layout as the top-holding delegate, but view type 673.
     */
    class RegionDataDelegate(
        private val listener: InfoIconListener?
    ) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(RegionDataTemplateProperties::class.java) {
        override fun bindViewHolder(
            item: Any,
            viewHolder: RecyclerView.ViewHolder,
        ) {
            val item = item as RegionDataTemplateProperties
            val viewHolder = viewHolder as RegionDataViewHolder

            val binding = viewHolder.binding
            val title = item.title
            if ( title.isNullOrEmpty()) {
                hide(binding.title)
            } else {
                show(binding.title)
                binding.title.text = item.title
            }

            // The divider is hidden on every bind and never shown again; the description is hidden
            // first and reshown only when non-empty.
            hide(binding.description)
            hide(binding.divider)

            val description = item.description
            val descriptionText = binding.description
            if (description.isNullOrEmpty()) {
                hide(descriptionText)
            } else {
                show(descriptionText)
                descriptionText.text = item.description
            }

            // Collects DetailList entries among the first four indices; entries of another type
            // are skipped but still use up an index, so a non-DetailList at index 1 leaves at most
            // three rows.
            val d = mutableListOf<DetailList>()

            val seeAllText = binding.seeAll
            show(seeAllText)

            if (!item.detailDataList.isNullOrEmpty()) {
                // With four or fewer entries all of them fit, so See all is hidden.
                if (item.detailDataList!!.size <= 4) hide(
                    seeAllText
                )
                item.detailDataList!!.forEachIndexed { i, current ->
                    if (i < 4) {
                        (current as? DetailList)?.let {
                            d.add(it)
                        }
                    }
                    viewHolder.adapter?.submitList(
                        d as List<Any>,
                        null,
                    )
                }

                // hiddenItems receives the trimmed list; the cast succeeds because mutableListOf
                // creates an ArrayList.
                seeAllText.setOnClickListener(
                    SeeAllClickListener(
                        items = item.detailDataList!!,
                        parent = viewHolder,
                        hiddenItems = d as ArrayList<DetailList>,
                        binding = binding,
                    )
                )
            } else {
                // No rows are submitted for a null or empty list.
                hide(seeAllText)
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as RegionDataTemplateProperties) == (newItem as RegionDataTemplateProperties)

        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as RegionDataTemplateProperties) == (newItem as RegionDataTemplateProperties)

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.mini_app_floating_company_info_card, parent, false)
            return RegionDataViewHolder(listener, itemView)
        }

        override fun getViewType(): Int =
            673
    }

    /**
     * Set once in init and shared by every bind of this holder.
     */
    var adapter: DelegatingAdapter? = null

    init {
        val manager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        binding.infoList.apply {
            layoutManager = manager
            layoutManager = layoutManager
        }
        // Delegates are keyed by their item class, so the nested list renders only DetailList
        // rows; the listener passes through to each row's cta taps.
        adapter = DelegatingAdapter(
            listOf(
                DetailListViewHolder.DetailListDelegate(listener)
            ).associateBy { it.itemClass }
        )
        binding.infoList.adapter = adapter
    }
}
