/*
 * Shows a card with a header (title, optional info icon, share icon) and a nested list of key
 * stats that can be collapsed to a short prefix or expanded to every entry.
 * PerformanceCardDelegate inflates the card and passes each PerformanceTemplateProperties to bind.
 * bind fills the header, rebuilds two lists (the collapsed prefix and the full non-null set) and
 * pushes one of them to an inner DelegatingAdapter through refreshAdapterItems. The expanded flag
 * is shared by refreshAdapterItems and updateSeeAllCta; the See-all click flips it and then calls
 * both, so the list and its label stay in step. Taps on the info and share icons are forwarded to
 * the InfoIconListener.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DecorationMargin
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import app.ui.binding.CardSectionBinding
import app.ui.binding.ShareInfoHeaderBinding
import app.ui.binding.TwoTextBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.stocks.ui.usminiapp.model.CommonExpandCollapseCta
import feature.stocks.ui.usminiapp.model.PerformanceTemplateChildItemInterface
import feature.stocks.ui.usminiapp.model.PerformanceTemplateProperties
import app.common.format.parseColorOrDefault
import app.ui.bindImageUrlWithDefaults
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.miniapp.widgets.InfoIconListener

class PerformanceCardViewHolder(
    private val listener: InfoIconListener?,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built as a property initializer, so it is ready before the init block below reads rvSubList
     * and the header views.
     */
    private val binding: CardSectionBinding = bindViews(itemView)
    /**
     * Collapsed content: the non-null items among the first minItemsToShow keyStats entries, in
     * their original order.
     */
    private val keyStatsList = ArrayList<PerformanceTemplateChildItemInterface>()
    /**
     * Expanded content: every non-null keyStats entry, in order.
     */
    private val allKeyStatsList = ArrayList<PerformanceTemplateChildItemInterface>()
    private var minItemsToShow = 0
    /**
     * Read by refreshAdapterItems and updateSeeAllCta. bind does not reset it, so when this holder
     * is bound again it shows whichever state was last toggled.
     */
    private var expanded = false
    private var adapter: DelegatingAdapter? = null

    init {
        itemView.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
        val context = itemView.context
        binding.rvSubList.apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            setLayoutManager(layoutManager)
            // Keeps the inner list out of nested scrolling with its scrolling parent.
            isNestedScrollingEnabled = false
            // Delegates are keyed by their modelClass, and the LinkedHashMap keeps them in
            // insertion order.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val detailListDelegate: ViewTypeDelegate<*, *> = DetailListViewHolder.DetailListDelegate(null)
            val performanceRangeDelegate: ViewTypeDelegate<*, *> = PerformanceRangeViewHolder.PerformanceRangeDelegate()
            delegates[detailListDelegate.modelClass] = detailListDelegate
            delegates[performanceRangeDelegate.modelClass] = performanceRangeDelegate
            // Inside apply, the bare adapter resolves to the RecyclerView's own property, so this
            // one line installs the adapter on the list and also stores the same instance in the
            // holder's field for refreshAdapterItems.
            adapter = DelegatingAdapter(delegates).also { this@PerformanceCardViewHolder.adapter = it }
        }
        // The share target is not captured here. It is read from the view's tag, which bind sets,
        // at click time, and it reaches the listener only when that tag is a Cta.
        binding.header.ivShareIcon.setOnClickListener(object : DebouncedClickListener(100L) {
            override fun onDebouncedClick(v: View) {
                val tag = v.tag
                if (tag != null && tag is Cta) {
                    listener?.onCtaClicked(tag)
                }
            }
        })
    }

    fun bind(d: PerformanceTemplateProperties) {
        binding.run {
            // Styled titleText takes priority; the plain title string is used when titleText is
            // null.
            d.titleText?.run {
                applyToTextView(header.tvTitle)
            } ?: run {
                header.tvTitle.text = d.title
            }
            ViewUtils.show(header.tvTitle)

            // This card never shows a subtitle, so the view is hidden on every bind.
            ViewUtils.hide(header.tvSubtitle)

            d.info.let { info ->
                header.ivInfoIcon.run {
                    // A null info hides the icon, and its old click listener is left in place.
                    if (info == null) {
                        ViewUtils.hide(this)
                    } else {
                        ViewUtils.show(this)
                        setOnClickListener(object : DebouncedClickListener(500L) {
                            override fun onDebouncedClick(v: View) {
                                // d.info is read again at click time; showInfoIcon runs only when
                                // both the listener and info are non-null.
                                listener?.let { l -> d.info?.let(l::showInfoIcon) }
                            }
                        })
                    }
                }
            }

            header.ivShareIcon.bindImageUrlWithDefaults(d.share?.imgUrl)
            // The share click handler set up in init reads this tag. A null share leaves the tag
            // null, so taps do nothing.
            header.ivShareIcon.tag = d.share

            // Sets the label and arrow for the current expanded state before the list contents are
            // rebuilt.
            updateSeeAllCta(d.cta)

            footerBinding.run {
                // The blue resource color is passed as the default for cta.labelColor, and a null
                // cta still yields that default.
                d.cta.also { cta ->
                    seeAll.setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue),
                            cta?.labelColor,
                        )
                    )
                }

                // A null minItemsToShow becomes 0, so the collapsed list is empty and See-all
                // shows whenever keyStats has any entries.
                minItemsToShow = d.minItemsToShow ?: 0
                // When keyStats is null this whole block is skipped, so both lists, the See-all
                // visibility and its click listener keep their values from the previous bind.
                d.keyStats?.also { s ->
                    if (s.size <= minItemsToShow) {
                        ViewUtils.hide(seeAll)
                    } else {
                        ViewUtils.show(seeAll)
                    }
                    keyStatsList.run {
                        clear()
                        // Null entries inside the prefix are dropped, not replaced. For [a, null,
                        // b, c] with minItemsToShow 3, the collapsed list is [a, b] and the full
                        // list is [a, b, c].
                        s.forEachIndexed { i, item ->
                            if (i < minItemsToShow && item != null) {
                                add(item)
                            }
                        }
                    }
                    allKeyStatsList.run {
                        clear()
                        addAll(s.filterNotNull())
                    }
                    // Both lists must be rebuilt before this call, because it picks between them
                    // based on expanded.
                    refreshAdapterItems()

                    // Each bind replaces the listener, so the click always uses the cta of the
                    // latest bind.
                    seeAll.setOnClickListener(object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            expanded = !expanded
                            refreshAdapterItems()
                            updateSeeAllCta(d.cta)
                        }
                    })
                }
            }
        }
    }

    /**
     * Chooses the label and the end-side arrow drawable from expanded: the expanded label with the
     * up arrow, or the collapsed label with the down arrow. A null cta leaves the text null, which
     * shows as empty.
     */
    private fun updateSeeAllCta(cta: CommonExpandCollapseCta?) {
        if (expanded) {
            binding.footerBinding.seeAll.text = cta?.expandedLabel
            binding.footerBinding.seeAll.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_up_color_primary),
                null
            )
        } else {
            binding.footerBinding.seeAll.text = cta?.collapsedLabel
            binding.footerBinding.seeAll.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_down_color_primary),
                null
            )
        }
    }

    /**
     * Each call hands the adapter a fresh copy. A later clear() on keyStatsList or allKeyStatsList
     * in bind therefore cannot change a list the adapter already holds.
     */
    private fun refreshAdapterItems() {
        if (!expanded) {
            adapter?.let { ViewUtils.setItems(it, keyStatsList.toList().toMutableList(), null) }
        } else if (expanded) {
            adapter?.let { ViewUtils.setItems(it, allKeyStatsList.toList().toMutableList(), null) }
        }
    }

    /**
     * Creates and binds PerformanceCardViewHolder for items whose model class is
     * PerformanceTemplateProperties, and passes the same listener to every holder it creates.
     */
    class PerformanceCardDelegate(
        private val listener: InfoIconListener?,
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PerformanceTemplateProperties::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Inflated with attachToRoot false, leaving the RecyclerView to attach the card.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.mini_app_floating_performance_card, parent, false)
            return PerformanceCardViewHolder(
                listener,
                view,
            )
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            // The cast assumes the adapter only routes PerformanceTemplateProperties items here,
            // matching the modelClass given above.
            val d = item as PerformanceTemplateProperties
            (holder as PerformanceCardViewHolder).bind(d)
        }

        override fun getViewType(): Int {
            return 655
        }

        /**
         * Both checks use full equality of the properties. An item whose fields changed is
         * reported as a different item rather than as the same item with changed contents.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val o = oldItem as PerformanceTemplateProperties
            val n = newItem as PerformanceTemplateProperties
            return o == n
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val o = oldItem as PerformanceTemplateProperties
            val n = newItem as PerformanceTemplateProperties
            return o == n
        }
    }

    companion object {
        // Looks up the card's child views; fails with the resource name of the first missing one.
        private fun bindViews(view: View): CardSectionBinding {
            // id always holds the view being looked up, so the exception at the end names the
            // first missing view. For example, if rvPerformanceStats is absent, the message names
            // that ID.
            var id = R.id.headerLayout
            val headerLayout = ViewBindings.findChildViewById<View>(view, R.id.headerLayout)
            if (headerLayout != null) {
                val header = ShareInfoHeaderBinding.bind(headerLayout)
                // The root is cast, not looked up, so the layout's root must be a CardView or this
                // throws ClassCastException.
                val root = view as CardView
                id = R.id.rvPerformanceStats
                val rvPerformanceStats = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPerformanceStats)
                if (rvPerformanceStats != null) {
                    id = R.id.tvPerformanceSeeAllCta
                    val seeAllView = ViewBindings.findChildViewById<View>(view, R.id.tvPerformanceSeeAllCta)
                    if (seeAllView != null) {
                        val seeAll = seeAllView as TextView
                        // The same TextView fills both slots of the footer binding, and bind uses
                        // it only as seeAll.
                        val footer = TwoTextBinding(seeAll, seeAll)
                        // The content group is only checked for presence; it is not stored in the
                        // binding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.viewGroupPerformanceContent) != null) {
                            return CardSectionBinding(root, header, rvPerformanceStats, footer)
                        }
                        id = R.id.viewGroupPerformanceContent
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
