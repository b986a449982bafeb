/*
 * Shows institutional holdings as rows of progress items in a card, with a footer that switches
 * between a short list and the full list. bindProperties fills the header and sets the footer
 * label and colour. It then builds collapsedItems from the first minToShow positions and
 * expandedItems from every non-null entry, and calls updateAdapter, which sends one of the two
 * lists to the inner adapter depending on expanded. A click on the footer flips expanded, sends
 * the other list and relabels the footer. expanded is never reset in bindProperties, so a holder
 * that is rebound to another item keeps its last toggle state.
 */
package app.rennenor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.DecorationMargin
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.SectionCardBinding
import app.ui.binding.ShareInfoHeaderBinding
import app.ui.binding.TwoTextBinding
import com.raltanex.common.ralvitia.model.MiniAppDetailFloatingProgressViewItem
import feature.stocks.ui.usminiapp.model.CommonExpandCollapseCta
import feature.stocks.ui.usminiapp.model.InstitutionalHoldingTemplateProperties
import `in`.raltanex.R
import kotlin.math.ceil
import stocks.overview.adapter.ProgressItemViewHolder

class InstitutionalHoldingsViewHolder(val listener: InfoIconListener?, view: View) :
    RecyclerView.ViewHolder(view) {

    /**
     * Built by hand from findChildViewById lookups. If any required child is absent, the
     * constructor throws a NullPointerException that names the missing resource.
     */
    val binding = SectionCardBinding(
        itemView as CardView,
        ShareInfoHeaderBinding.bind(
            ViewBindings.findChildViewById<View>(itemView, R.id.headerLayout)
                ?: throw missingView(R.id.headerLayout)
        ),
        ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.rvInstitutionalHoldingsList)
            ?: throw missingView(R.id.rvInstitutionalHoldingsList),
        ((ViewBindings.findChildViewById<View>(itemView, R.id.tvInstitutionalHoldingsSeeAllCta)
            ?: throw missingView(R.id.tvInstitutionalHoldingsSeeAllCta)) as TextView).let {
            // The same TextView fills both slots of TwoTextBinding, so footer.subtitle is the
            // see-all CTA view.
            TwoTextBinding(it, it)
        }
    )

    var adapter: DelegatingAdapter? = null

    /**
     * Holds only the non-null entries whose index is below visibleCount; it is rebuilt on each
     * bind that has holdings.
     */
    val collapsedItems = mutableListOf<MiniAppDetailFloatingProgressViewItem>()
    /**
     * Holds every non-null entry, in its original order.
     */
    val expandedItems = mutableListOf<MiniAppDetailFloatingProgressViewItem>()

    /**
     * Starts as false and changes only when the footer is clicked.
     */
    var expanded = false
    /**
     * Taken from minToShow on each bind, with null meaning 0.
     */
    var visibleCount: Int = 0

    init {
        // Attaches a DecorationMargin to this row under the R.id.MARGIN_TAG_TYPE tag, once per
        // holder.
        itemView.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))

        with(binding.list) {
            val linearLayoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            layoutManager = linearLayoutManager
            setLayoutManager(layoutManager)

            val map = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val delegate: ViewTypeDelegate<*, *> = ProgressItemViewHolder.ProgressItemDelegate()
            map[delegate.modelClass] = delegate
            // The inner adapter uses only ProgressItemDelegate. The same instance is stored in the
            // field, and updateAdapter depends on it.
            adapter = DelegatingAdapter(map).also { this@InstitutionalHoldingsViewHolder.adapter = it }
        }
    }

    // Same error as generated view bindings throw for a missing child view
    private fun missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

    /**
     * Reads expanded as it is now, so call this after expanded changes. Expanded shows
     * expandedLabel with an up arrow; collapsed shows collapsedLabel with a down arrow. A null cta
     * sets the text to null but still sets the arrow.
     */
    fun updateExpandCollapseCta(cta: CommonExpandCollapseCta?) {
        if (expanded) {
            with(binding.footer) {
                subtitle.text = cta?.expandedLabel
                subtitle.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ null,
                    /* top = */ null,
                    /* right = */
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_arrow_up_color_primary
                    ),
                    /* bottom = */ null
                )
            }
        } else {
            with(binding.footer) {
                subtitle.text = cta?.collapsedLabel
                subtitle.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */ null,
                    /* top = */ null,
                    /* right = */
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_arrow_down_color_primary
                    ),
                    /* bottom = */ null
                )
            }
        }
    }

    fun bindProperties(d: InstitutionalHoldingTemplateProperties) {
        with(binding) {

            with(header) {
                title.text = d.title
                title.show()
                subtitle.hide()

                val info = d.info

                // The click listener reads d.info again when clicked, and does nothing if it has
                // become null by then.
                if (info != null) {
                    infoIcon.show()
                    infoIcon.setOnClickListener(object : DebouncedClickListener(500) {
                        override fun onDebouncedClick(v: View) {
                            val i = d.info ?: return
                            listener?.showInfoIcon(i)
                        }
                    })
                } else {
                    infoIcon.hide()
                }
            }

            // Runs before the lists are built and uses the expanded state the holder already has.
            updateExpandCollapseCta(d.cta)

            // footer
            with(footer) {
                // indcolors_ind_blue is passed to parseColorOrDefault as the default colour for
                // labelColor.
                subtitle.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue),
                        d.cta?.labelColor
                    )
                )
            }

            // data
            visibleCount = d.minToShow ?: 0

            // If institutionalHoldings is null, this whole block is skipped. The lists, the inner
            // adapter, the footer visibility and the footer click listener then all keep their
            // state from the previous bind.
            d.institutionalHoldings?.let { sets ->
                with(footer) {
                    // The raw list size is used here, null entries included. With minToShow 3,
                    // five holdings show the footer and three holdings hide it.
                    if (sets.size <= visibleCount)
                        subtitle.hide()
                    else
                        subtitle.show()
                }

                collapsedItems.clear()
                // The index i also counts null entries. With [a, null, c, d] and visibleCount 3,
                // collapsedItems becomes [a, c]. Progress is ceil(totalShares * 100), so 0.1234
                // gives 13, and a null totalShares gives 0.
                sets.forEachIndexed { i, item ->
                    if (i < visibleCount && item != null)
                        collapsedItems.add(
                            MiniAppDetailFloatingProgressViewItem(
                                name = item.name.orEmpty(),
                                progress = ceil((item.totalShares ?: 0.0) * 100).toInt(),
                                valueText = item.totalSharesStr.orEmpty()
                            )

                        )
                }

                expandedItems.clear()
                sets.forEachIndexed { i, item ->
                    if (item != null)
                        expandedItems.add(
                            MiniAppDetailFloatingProgressViewItem(
                                name = item.name.orEmpty(),
                                progress = ceil((item.totalShares ?: 0.0) * 100).toInt(),
                                valueText = item.totalSharesStr.orEmpty()
                            )
                        )
                }

                // Sends the list that matches the current expanded state before the click listener
                // is set up.
                updateAdapter()

                // Replaces the listener on each bind. The new listener captures d, so its labels
                // come from the latest item.
                footer.subtitle.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        expanded = !expanded

                        updateAdapter()
                        updateExpandCollapseCta(d.cta)
                    }
                })
            }
        }
    }

    fun updateAdapter() {
        if (expanded) {
            // toList() copies the list, so the adapter does not hold the holder's own lists, which
            // are cleared on the next bind.
            adapter?.setItems(expandedItems.toList().toMutableList(), null)
        } else {
            adapter?.setItems(collapsedItems.toList().toMutableList(), null)
        }

    }

    /**
     * Passes the same listener to every holder it creates, and the holders use it for clicks on
     * the info icon.
     */
    class InstitutionalHoldingsDelegate(val listener: InfoIconListener?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        InstitutionalHoldingTemplateProperties::class.java
    ) {
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = (oldItem as InstitutionalHoldingTemplateProperties) ==
                (newItem as InstitutionalHoldingTemplateProperties)

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = (oldItem as InstitutionalHoldingTemplateProperties) ==
                (newItem as InstitutionalHoldingTemplateProperties)

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = InstitutionalHoldingsViewHolder(
            listener,
            androidx.activity.s_2.d(
                parent,
                "parent",
                R.layout.mini_app_floating_institutional_holdings,
                parent,
                false
            )
        )

        override fun getViewType(): Int {
            return 653
        }

        /**
         * These casts throw ClassCastException on a mismatched holder or item; all the binding
         * work is done in bindProperties.
         */
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            holder as InstitutionalHoldingsViewHolder
            item as InstitutionalHoldingTemplateProperties
            holder.bindProperties(item)
        }

    }
}
