/*
 * Shows a collapsible info section whose footer holds a horizontally scrolling grid of info cards.
 * InfoCardsDelegate inflates the section layout, checks its child views and builds an
 * InfoCardsViewHolder. The holder's bind fills the header, body and dividers, applies the item's
 * default expansion, and installs a fresh DelegatingAdapter holding one BrokerConnectInfoDelegate
 * for the footer cards. The collapse icon toggles the body locally, except at adapter position 0,
 * where it reports HeaderToggleClicked to the callback instead. A payload bind carrying an
 * InfoCardsItem only re-applies expansion and leaves the text and cards as they are.
 */
package broker.connect.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding4.InfoCardsBinding
import broker.connect.ui.BrokerSelectionListener
import com.google.android.material.textview.MaterialTextView
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.InfoCardsItem
import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectAction
import `in`.raltanex.R
import app.ui.bindTextWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.loadImage
import app.ui.setViewVisible
import app.ui.setVisibilityIfTrue
import app.common.view.DebouncedClickListener
import app.common.view.submitItems

class InfoCardsViewHolder(val binding: InfoCardsBinding,val callback: BrokerSelectionListener?):RecyclerView.ViewHolder(binding.root) {
    /**
     * In this file it is set to true in init and only ever set to true again, so each bind applies
     * the item's default expansion.
     */
    var expanded = false
    init {
        expanded = true
        binding.collapseIc.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Position 0 is treated as the header. Its toggle is reported with the requested
                // new state, the opposite of the body's current visibility, and nothing changes
                // here until the callback acts. A holder with no adapter position (NO_POSITION,
                // -1) falls to the local branch.
                val isFirst = getBindingAdapterPosition() == 0
                val isBodyVisible = binding.body.visibility == View.VISIBLE
                if (isFirst) {
                    callback?.onBrokerSelected(BrokerConnectAction.HeaderToggleClicked(!isBodyVisible))
                } else {
                    updateExpansion(isExpand = !isBodyVisible)
                }
            }

        })
    }

    /**
     * When hasBodyDivider is null it defaults to isExpand. The body divider shows only when the
     * section is expanded and bodyDivider is true: (true, false) hides it and (null, true) shows
     * it. The arrow sits at 0° when expanded and 180° when collapsed.
     */
    fun updateExpansion(hasBodyDivider: Boolean? = null, isExpand : Boolean) {
        val bodyDivider = hasBodyDivider ?: isExpand
        binding.body.setViewVisible(isExpand)
        binding.bodyDivider.setViewVisible(if (isExpand) bodyDivider else isExpand)
        binding.collapseIc.rotation = if (isExpand) 0f else 180f
        // Header divider stays visible for the first item
        binding.divider.setViewVisible(if (getBindingAdapterPosition() == 0) true else isExpand)
    }

    /**
     * A new adapter replaces this on every bind.
     */
    var cardsAdapter: DelegatingAdapter? = null
    fun bind(item: InfoCardsItem) {
        // header title text
        binding.title.bindTextWithDefaults(item.header?.title)
        // bind header icons
        binding.leftIc.loadImage(item.header?.leftIcon)
        binding.centerIc.loadImage(item.header?.centerIcon)
        // collapse icon
        val hasCollapseIcon = item.header?.toggleIcon?.png.isNotNullOrBlank()
        binding.collapseIc.setVisibilityIfTrue(hasCollapseIcon, null)
        binding.body.bindTextWithDefaults(item.body?.description, isHtml = true)
        // These flag-based visibilities are set first. When updateExpansion runs below, it
        // overwrites them for bodyDivider and divider, so the expansion state decides their final
        // visibility.
        binding.bodyDivider.setVisibilityIfTrue(item.body?.showDivider, null)
        binding.divider.setVisibilityIfTrue(item.header?.showDivider, null)
        // expand or collapse views
        if (expanded){
            // A missing showDivider or showByDefault counts as false, so an item without a body
            // opens collapsed with no body divider.
            updateExpansion(item.body?.showDivider ?: false,item.body?.showByDefault ?:false)
            expanded = true
        }
        // card list
        val columns = item.footer?.columns ?: 3
        val rows = item.footer?.rows ?: 1
        val cardCount = item.footer?.cards?.size ?: 0
        // Compact means the cards overflow rows × columns. For example, 2 rows and 3 columns hold
        // 6, so 7 cards set compact and each card is sized at 1/3.08 of the free width instead of
        // 1/3.
        val compact = cardCount > rows * columns
        with(binding.recycler){
            val topBottomRecyclerMargin = com.appsflyer.internal.a_2.a(this, "getContext(...)", 4).toInt()
            val sideRecyclerMargin = com.appsflyer.internal.a_2.a(this, "getContext(...)", 4).toInt()
            // For a horizontal GridLayoutManager the span count is the number of rows, so cards
            // fill each column top to bottom and the list scrolls sideways.
            layoutManager = GridLayoutManager(context, rows, GridLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // Holders are reused across binds, so the decoration is added only the first time;
            // adding it on every bind would stack the margins.
            if (itemDecorationCount == 0) addItemDecoration(MarginItemDecoration(
                topBottomRecyclerMargin, topBottomRecyclerMargin, sideRecyclerMargin, sideRecyclerMargin, false
            ))
            // A new delegate and adapter are built on each bind, so the current columns and
            // compact values reach the card width computed in createViewHolder.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val cardsDelegate = BrokerConnectInfoViewHolder.BrokerConnectInfoDelegate(
                columns, compact, callback)
            delegates[cardsDelegate.modelClass] = cardsDelegate
            cardsAdapter = DelegatingAdapter(delegates)
            adapter = cardsAdapter
            // The cards are copied into a new ArrayList; with no footer or no cards, null is
            // submitted.
            cardsAdapter?.submitItems(item.footer?.cards?.let { ArrayList(it) }, null)
        }

    }
    class InfoCardsDelegate(val callback: BrokerSelectionListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(InfoCardsItem::class.java) {
        override fun bindViewHolder(model: Any, holder: RecyclerView.ViewHolder) {
            val item = model as InfoCardsItem
            val h = holder as InfoCardsViewHolder
            h.bind(item)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as InfoCardsItem == newItem as InfoCardsItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
           // Identity compares the header, body description, body showDivider and footer, but no
           // other body fields. Two items that differ only in showByDefault therefore count as the
           // same item, while areContentsTheSame, which uses full equality, sees a change.
           // getChangePayload then supplies the new item for the expansion-only branch below.
           return (oldItem as InfoCardsItem).header == (newItem as InfoCardsItem).header
                   && oldItem.body?.description == newItem.body?.description
                   && oldItem.body?.showDivider == newItem.body?.showDivider
                   && oldItem.footer == newItem.footer
        }

        override fun bindWithPayload(model: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val item = model as InfoCardsItem
            val h = holder as InfoCardsViewHolder
            // An InfoCardsItem payload only re-applies the expansion state, with the body divider
            // as the item configures it. Any other payload causes a full bind.
            when (payload) {
                is InfoCardsItem -> {
                    h.updateExpansion(payload.body?.showDivider ?: false, payload.body?.showByDefault ?: false)
                }
                else -> h.bind(item)
            }
        }

        override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
            // The lookups run in a fixed order. barrier, endGuide, guide and startGuide are only
            // checked for presence and are not kept in the binding.
            val view = androidx.activity.s_2.d(group, "parent", R.layout.item_broker_connect, group, false)
            // look up the required child views, failing with the id of the first one missing
            var missingId = R.id.barrier
            if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
                missingId = R.id.body
                val body = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.body)
                if (body != null) {
                    missingId = R.id.bodyDivider
                    val bodyDivider = ViewBindings.findChildViewById<View>(view, R.id.bodyDivider)
                    if (bodyDivider != null) {
                        missingId = R.id.centerIc
                        val centerIc = ViewBindings.findChildViewById<ImageView>(view, R.id.centerIc)
                        if (centerIc != null) {
                            missingId = R.id.collapseIc
                            val collapseIc = ViewBindings.findChildViewById<ImageView>(view, R.id.collapseIc)
                            if (collapseIc != null) {
                                missingId = R.id.divider
                                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                                if (divider != null) {
                                    missingId = R.id.endGuide
                                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.endGuide) != null) {
                                        missingId = R.id.guide
                                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide) != null) {
                                            missingId = R.id.leftIc
                                            val leftIc = ViewBindings.findChildViewById<ImageView>(view, R.id.leftIc)
                                            if (leftIc != null) {
                                                missingId = R.id.recycler
                                                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                                                if (recycler != null) {
                                                    missingId = R.id.startGuide
                                                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.startGuide) != null) {
                                                        missingId = R.id.title
                                                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                                        if (title != null) {
                                                            // The root ConstraintLayout becomes the binding's
                                                            // root; a different root type makes this cast throw.
                                                            val binding = InfoCardsBinding(view as ConstraintLayout, body,
                                                                bodyDivider, centerIc, collapseIc, divider, leftIc, recycler, title)
                                                            return InfoCardsViewHolder(binding, callback)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, with every view up to leftIc present and recycler missing, missingId is
            // R.id.recycler and its resource name goes into the exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * This is the fixed view type for section items, distinct from the 1015 and 1019 used by
         * the other delegates in these files.
         */
        override fun viewType(): Int {
            return 1014
        }

        /**
         * This is always the new item, which sends bindWithPayload into its expansion-only branch.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any {
            return newItem as InfoCardsItem
        }
    }
}
