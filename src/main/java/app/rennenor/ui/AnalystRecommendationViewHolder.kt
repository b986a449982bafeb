/*
 * Shows a card with a header (title, subtitle, optional info icon) and a vertical list of analyst
 * recommendation rows. Construction binds the layout once, gives the nested RecyclerView a
 * DelegatingAdapter that routes column-heading, recommendation-row and consensus-row models to
 * their own delegates, and keeps that adapter in a field. bindProperties then fills the header and
 * passes the non-null table items to that adapter. AnalystRecommendationAdapterDelegate lets an
 * outer delegating adapter inflate this card and bind AnalystRecommendationTemplateProperties
 * items to it.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DecorationMargin
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.updateList
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.MiniAppFloatingAnalystRecommendationBinding
import app.ui.binding.ShareInfoHeaderBinding
import feature.stocks.ui.usminiapp.model.AnalystRecommendationChildItemInterface
import feature.stocks.ui.usminiapp.model.AnalystRecommendationTemplateProperties
import `in`.raltanex.R
import java.util.LinkedHashMap

class AnalystRecommendationViewHolder(
    private val listener: InfoIconListener?,
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Must stay declared above binding: property initializers run in declaration order, so this
     * null is assigned first and the binding block then stores the adapter here; placed below
     * binding, it would reset the adapter to null.
     */
    private var adapter: DelegatingAdapter? = null

    // Binds the layout by hand, failing on the first required child that is missing
    val binding = run {
        // Holds the id to report, starting with the header and moving to the list once the header
        // is found, so the exception names the first child that is absent.
        var missingId = R.id.headerLayout
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.headerLayout)
        if (headerView != null) {
            val headerLayout = ShareInfoHeaderBinding.bind(headerView)
            // The layout root must be a CardView; any other root throws ClassCastException here.
            val rootCard = view as CardView
            val rvRecommendationList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvRecommendationList)
            if (rvRecommendationList != null) {
                return@run MiniAppFloatingAnalystRecommendationBinding(rootCard, headerLayout, rvRecommendationList)
            }
            missingId = R.id.rvRecommendationList
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }.also {
        it.root.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
        with(it.rvRecommendationList) {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            layoutManager = layoutManager
            // Delegates are keyed by the model class they handle, so the adapter picks the
            // delegate from each item's class; a second delegate with the same class would replace
            // the first.
            val map = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val colHeadingDelegate: ViewTypeDelegate<*, *> =
                RecommendationColHeadingViewHolder.RecommendationColHeadingDelegate()
            val rowDelegate: ViewTypeDelegate<*, *> = RecommendationRowViewHolder.RecommendationRowDelegate()
            val consensusDelegate: ViewTypeDelegate<*, *> = ConsensusRowViewHolder.ConsensusRowDelegate()
            map.put(colHeadingDelegate.modelClass, colHeadingDelegate)
            map.put(rowDelegate.modelClass, rowDelegate)
            map.put(consensusDelegate.modelClass, consensusDelegate)
            // also() copies the new adapter into the field that bindProperties uses to push items.
            setAdapter(
                DelegatingAdapter(map).also { adapter -> this@AnalystRecommendationViewHolder.adapter = adapter }
            )
        }
    }

    fun bindProperties(properties: AnalystRecommendationTemplateProperties) {
        // header
        binding.headerLayout.apply {
            tvTitle.text = properties.title
            tvTitle.show()
            tvSubtitle.show()
            tvSubtitle.text = properties.subtitle
            // setOnClickListener returns Unit, so the let block is never null and hide() runs only
            // when info is null.
            properties.info?.let {
                ivInfoIcon.show()
                // Clicks within 500 ms of each other are dropped; info is read again at click
                // time, and nothing happens when no listener was given.
                ivInfoIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(view: View) {
                        listener?.let { infoListener ->
                            properties.info?.let { info -> infoListener.showInfoIcon(info) }
                        }
                    }
                })
            } ?: ivInfoIcon.hide()
        }
        // data
        with(properties.analystTableData) {
            // A null table gives an empty list and null entries are skipped, so the nested list
            // shows only real rows.
            val itemList = mutableListOf<AnalystRecommendationChildItemInterface>().also { list ->
                this?.forEach {
                    it?.let { list.add(it) }
                }
            }
            adapter?.updateList(itemList, null)
        }
    }

    class AnalystRecommendationAdapterDelegate(private val listener: InfoIconListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(AnalystRecommendationTemplateProperties::class.java) {

        /**
         * Data-class equality serves for both checks, so a changed field makes the item count as a
         * different one.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun getItemViewType() = 651

        override fun createViewHolder(parent: ViewGroup) =
            AnalystRecommendationViewHolder(
                listener,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.mini_app_floating_analyst_recommendation, parent, false)
            )

        /**
         * Assumes the outer adapter routes only AnalystRecommendationTemplateProperties to this
         * delegate; any other item or holder throws ClassCastException.
         */
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as AnalystRecommendationViewHolder).bindProperties(item as AnalystRecommendationTemplateProperties)
        }
    }
}
