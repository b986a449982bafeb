/*
 * Renders one expandable toggle row in a list: a tappable header and, when the item is selected, a
 * horizontal option selector, extra widget views and the redeem rows for the chosen option. bind
 * stores the item in the root view's tag, and both header clicks and option-selection actions read
 * it back from there. Header taps go to onItemClick, while option selections are handled here by
 * rebinding a copy of the item with the new selection. The nested delegate plugs this holder into
 * a DelegatingAdapter that routes by item class.
 */
package toggledetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.action.ActionListener
import app.action.CtaAction
import app.cards.MarginItemDecoration
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.format.dpToPx
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList
import app.graph.GraphOptionViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ToggleDetailBinding
import app.ui.bindImageUrl
import app.ui.DrawableFactory.createRoundedDrawable
import app.ui.setViewVisible
import app.widget2.CommonImageWidgetConfig
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.CommonImageWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import ralvifen.RedeemInfoViewHolder
import `in`.raltanex.R

class ToggleDetailViewHolder(
    view: View,
    private val onItemClick: ((ToggleDetailWidgetListItem) -> Unit),
    private val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(view), ActionListener {


    /**
     * Looks up each required child by ID. The id variable always holds the ID being looked up, so
     * when a lookup fails, return@run skips to the throw and the message names the missing view.
     */
    private val viewBinding: ToggleDetailBinding by lazy {
        var id = R.id.bottomOptionsRecycler
        run {
            val bottomOptionsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.dividerTop
            val dividerTop = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.header
            val header = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.heading
            val heading = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.imageView
            val imageView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run
            id = R.id.itemsParent
            val itemsParent = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rightTitle
            val rightTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            return@lazy ToggleDetailBinding(
                view as LinearLayout,
                bottomOptionsRecycler,
                divider,
                dividerTop,
                header,
                heading,
                imageView,
                itemsParent,
                recyclerView,
                rightTitle
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Declared above init so it is already built when init assigns it; Kotlin runs initializers in
     * declaration order. Each redeem row click sends an empty Cta to the listener, if there is
     * one.
     */
    private val itemsAdapter: DelegatingAdapter = run {
        val map = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>()


        RedeemInfoViewHolder.RedeemInfoDelegate { _, _ ->
            listener?.onCtaClicked(Cta())
        }.run {
            map.put(itemClass, this)
        }


        DelegatingAdapter(map.toMap())
    }

    init {

        with(getBinding()) {

            recyclerView.adapter = itemsAdapter




            // The 500 ms debounce drops repeated taps. The current item comes from the root tag
            // that bind sets, so a tap before the first bind does nothing.
            header.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    (getBinding().root.tag as? ToggleDetailWidgetListItem)?.let {
                        onItemClick(it)

                    }
                }
            })

        }
    }

    private fun getBinding() = viewBinding

    /**
     * Set up on first access from bind: a horizontal single-row grid with 4 dp spacing. The graph
     * option delegate reports selections back to this holder through onAction.
     */
    private val bottomOptionsRecycler: RecyclerView by lazy {

        getBinding().bottomOptionsRecycler.apply {
            layoutManager = GridLayoutManager(view.context, 1, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = true
            addItemDecoration(
                MarginItemDecoration(
                    4.dpToPx(view.context).toInt(),
                    includeEdge = false,
                ), -1
            )


            val map = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>()


            GraphOptionViewHolder.GraphOptionDelegate(this@ToggleDetailViewHolder).run {
                map.put(itemClass, this)
            }


            this.adapter = DelegatingAdapter(map.toMap()).apply {
                // bottomOptionsAdapter is published here, so it stays null until this lazy
                // property is first read.
                bottomOptionsAdapter = this
            }


        }
    }


    var bottomOptionsAdapter: DelegatingAdapter? = null


    /**
     * Only bar graph selections are handled; the holder rebinds itself and does not call
     * onItemClick.
     */
    override fun onAction(event: CtaAction) {
        when (event) {

            is CtaAction.BarGraphOptionSelected -> {

                val item = getBinding().root.tag as? ToggleDetailWidgetListItem

                item?.let {

                    val options = item.options?.map {
                        // Marks as selected only the option whose id equals the event's id and
                        // clears all the others.
                        it.copy(isSelected = it.id == event.data?.id)
                    }

                    bind(item.copy(options = options))
                }

            }
            else -> {}
        }
    }

    fun bind(item: ToggleDetailWidgetListItem) {
        // The tag is the single source of the current item for header clicks and onAction.
        getBinding().root.tag = item


        // Sublist views are rebuilt on every bind, so the old ones are cleared first to stop them
        // piling up when the view is recycled.
        getBinding().itemsParent.removeAllViews()



        // Falls back to white when bgColor is missing or cannot be parsed.
        getBinding().header.background = createRoundedDrawable(
            parseColorOrDefault(
                ContextCompat.getColor(itemView.context, R.color.indcolors_ind_white),
                item.heading?.bgColor
            )
        )

        // sets up the options list and its adapter on first bind
        bottomOptionsRecycler


        item.heading?.title1.applyToTextView(getBinding().heading)
        item.heading?.title2.applyToTextView(getBinding().rightTitle)

        // A null isSelected counts as collapsed.
        if (item.isSelected == true) {


            getBinding().imageView.bindImageUrl(item.heading?.expandImg)

            getBinding().bottomOptionsRecycler.show()
            getBinding().recyclerView.show()

            // Only these two config types are rendered; any other sublist entry is skipped.
            item.sublist?.forEach {
                if (it is GenericTitleSubtitleImageWidgetConfig) {

                    val v =
                        GenericTitleSubtitleImageWidgetView(
                            itemView.context,
                        ).apply {

                            render(it)
                        }
                    getBinding().itemsParent.addView(v)
                } else if (it is CommonImageWidgetConfig) {

                    val commonImageWidgetView =
                        CommonImageWidgetView(itemView.context).apply {
                            render(it)
                        }
                    getBinding().itemsParent.addView(commonImageWidgetView)

                }
            }


            getBinding().dividerTop.setViewVisible(item.showDivider == true)

            bottomOptionsAdapter?.submitList(item.options, null)


            // The id of the first selected option. If none is selected, indexOfFirst gives -1,
            // getOrNull returns null and selectedId is null. For example, options [A unselected, B
            // selected] give index 1 and id "B".
            val selectedId = item.options?.indexOfFirst {
                it.isSelected == true
            }?.let { index ->
                item.options?.getOrNull(index)
            }?.id
                .run {
                    // defaultOptionKey applies only when options is null, not when options exist
                    // but none is selected.
                    if (item.options == null) {
                        item.defaultOptionKey
                    } else {
                        this
                    }
                }




            // Picks the optionsData entry whose id matches selectedId and shows its rows in the
            // compact redeem style. With no match, the index becomes -1 and a null list is
            // submitted.
            item.optionsData?.indexOfFirst {
                it.id == selectedId
            }.run {
                this ?: -1
            }.let { index ->
                item.optionsData?.getOrNull(index)
            }?.list?.map {
                it.copy(
                    isSmallerViewRedeem = true
                )
            }.let { data ->
                itemsAdapter.submitList(data, null)
            }


        } else {
            // The recyclers are hidden, and the sublist views are already gone because itemsParent
            // was cleared above.
            getBinding().imageView.bindImageUrl(item.heading?.collapseImg)

            getBinding().bottomOptionsRecycler.hide()
            getBinding().recyclerView.hide()
        }


        // Compares the item's id field, not its adapter position, with the last index. With 3
        // items, the divider is hidden for id 2. With no bound adapter, the count is taken as 1,
        // so id 0 hides it.
        if (item.id != ((bindingAdapter?.itemCount ?: 1) - 1)) {
            getBinding().divider.show()
        } else {
            getBinding().divider.hide()

        }


    }


    /**
     * Registered under ToggleDetailWidgetListItem, so the adapter sends only items of that class
     * here.
     */
    class ToggleDetailDelegate(
        private val onItemClick: ((ToggleDetailWidgetListItem) -> Unit)
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ToggleDetailWidgetListItem::class.java) {

        /**
         * This is a val initialized to null, so every holder built by this delegate gets no
         * WidgetCallbacks.
         */
        val listener: WidgetCallbacks? = null

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ToggleDetailViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_toggle_detail_widget, parent, false),
                onItemClick,
                listener,
            )
        }

        override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
            // The casts throw if the adapter routes any other type here.
            item as ToggleDetailWidgetListItem
            (viewHolder as ToggleDetailViewHolder).bind(item)
        }

        /**
         * Uses full equality, as areContentsTheSame does, so any field change, such as isSelected,
         * makes the diff treat the row as a different item.
         */
        override fun areItemsTheSame(old: Any, new: Any): Boolean {
            old as ToggleDetailWidgetListItem
            new as ToggleDetailWidgetListItem
            return old == new
        }

        override fun areContentsTheSame(old: Any, new: Any): Boolean {
            old as ToggleDetailWidgetListItem
            new as ToggleDetailWidgetListItem
            return old == new
        }

        override fun getLayoutRes(): Int {
            return R.layout.item_toggle_detail_widget
        }


    }
}
