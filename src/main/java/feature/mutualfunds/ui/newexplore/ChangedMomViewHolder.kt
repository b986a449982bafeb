/*
 * Shows a horizontally swiped carousel of "what changed" cards. ChangedMomDelegate inflates the
 * carousel layout and checks its children. The holder sets up a horizontal list with spacing, a
 * swipe listener, a page indicator and a snap helper. On bind, the model's card list goes to an
 * adapter that draws each card with ChangedCardViewHolder's delegate.
 */
package feature.mutualfunds.ui.newexplore

import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.ListSpacingDecoration
import app.cards.attachSwipeListener
import app.ui.setGone
import app.ui.setVisible
import app.common.view.submitItems
import app.binding5.FundCarouselBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.WhatChangedCards
import `in`.raltanex.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.ui.snap.CenterSnapHelper

class ChangedMomViewHolder(binding: FundCarouselBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only WhatChangedCard has a delegate here, so the submitted cards are expected to be of that
     * class.
     */
    val adapter = DelegatingAdapter(
        LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>().apply {
            val changedCardDelegate = ChangedCardViewHolder.ChangedCardDelegate()
            put(changedCardDelegate.modelClass, changedCardDelegate)
        }
    )

    init {

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false

        val spacing = com.google.android.gms.internal.firebase_auth_api.a_2.a(binding.root, "getContext(...)", 8).toInt()
        binding.recyclerView.addItemDecoration(
                ListSpacingDecoration(
                        0,
                        spacing,
                        false,
                        true
                )
        )

        recyclerView.attachSwipeListener()
        // The indicator is attached only after the adapter is set, because it reads the list's
        // items from the adapter.
        val indicator = binding.cardsIndicator
        indicator.setVisible()
        indicator.attachToRecyclerView(binding.recyclerView)
        CenterSnapHelper().attachToRecyclerView(binding.recyclerView)

        // The outer container loses its padding and elevation and the title is hidden, so only the
        // cards themselves show.
        binding.container.setPadding(0, 0, 0, 0)
        binding.container.elevation = 0f
        binding.title.setGone()

        val heightFromRes = 500f
        // The pair holds a density scale and a fixed height of 500. At 480 dpi the scale is 480 /
        // 160 = 3.0, so the list's minimum height becomes 1500 px, which keeps the same physical
        // height across screen densities.
        val (w, h) = itemView.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT to heightFromRes

        val height = (h * w).toInt()

        recyclerView.minimumHeight = height

    }

    class ChangedMomDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WhatChangedCards::class.java) {

        override fun viewType(): Int = 592

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_changed_mom_view, parent, false)
            // Each required child is looked up in turn and missingId tracks the one being checked,
            // so the thrown message names the first view missing from the layout. The subtitle is
            // checked but not kept in the binding.
            var missingId = R.id.cardsIndicator
            val indicator = ViewBindings.findChildViewById<ScrollingPagerIndicator>(view, R.id.cardsIndicator)
            if (indicator != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.pointsRecycler
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.pointsRecycler)
                if (recyclerView != null) {
                    missingId = R.id.subtitle
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle) != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                        if (title != null) {
                            val binding = FundCarouselBinding(layout, indicator, layout, recyclerView, title)
                            return ChangedMomViewHolder(binding)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val model = item as WhatChangedCards
            val viewHolder = holder as ChangedMomViewHolder

            // Each bind replaces the carousel's whole card list with the model's cards.
            viewHolder.adapter?.submitItems(model.cards, null)

        }
    }
}
