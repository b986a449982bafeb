/*
 * Shows a swipeable strip of banner cards with a dot indicator and a close icon. init wires an
 * adapter with one card delegate, whose callbacks either forward a CTA to viewListener or call
 * removeCard. bindData copies the response's list into items, sets the pager up, binds the items
 * and sizes the dots. bindData also keeps the response in tag, which updateVisibility reads to
 * fire the cancel CTA before hiding the view. Removing the last card and pressing the close icon
 * both end in that path.
 */
package com.raltanex.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.widget2.BottomBannerData
import app.widget2.BottomBannersResponse
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import crash.CrashReporter
import databinding.BottomCarousalViewBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import pager.PageChangeHandler
import app.ui.DrawableFactory
import app.common.view.ViewUtils

class BottomCarousalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding by lazy { BottomCarousalViewBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Receives the CTAs fired by cards, by removals and by closing. When it is null those CTAs are
     * dropped, but removal and hiding still happen.
     */
    var viewListener: WidgetCallbacks? = null
    private var adapter: DelegatingAdapter? = null
    /**
     * A mutable copy of the response's list, so removeCard's removeAt changes this copy and not
     * the response kept in tag.
     */
    var items: ArrayList<BottomBannerData>? = null
    /**
     * Holds the Lazy itself. Reading viewPagerInit, as getInitViewpagerCarousal does, runs
     * setupViewPager only the first time, so later bindData calls skip the pager setup.
     */
    private val viewPagerInitLazy = lazy { setupViewPager() }
    private val viewPagerInit by viewPagerInitLazy

    private fun getInitViewpagerCarousal() {
        viewPagerInit

    }

    companion object {

        fun BottomCarousalView.setupViewPager() {
            binding.viewPager.run p@{

                // With no child there is no inner RecyclerView to configure, and the adapter is
                // not attached either.
                if (childCount <= 0) return@p

                (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

                isNestedScrollingEnabled = false

                adapter = this@setupViewPager.adapter
            }
        }

        fun BottomCarousalView.removeCard(position: Int, cta: Cta?) {
            try {
                if (position < 0) return
                // The card's CTA fires before the list changes. Example: with 3 cards and position
                // 1 removed, items drops to 2, and the dots are reset to 2 and pointed at the
                // pager's current page.
                viewListener?.triggerCta(cta)
                items?.removeAt(position)
                adapter?.notifyItemRemoved(position)
                items?.size?.let {
                    binding.dotIndicatorCarousal.setDotCount(it)
                }
                binding.dotIndicatorCarousal.setCurrentPosition(binding.viewPager.currentItem)
                // Emptiness is checked on the adapter's own list rather than on items. When that
                // list is empty the carousel closes, which also fires the cancel CTA.
                if (adapter?.currentList?.isEmpty() == true) {
                    ViewUtils.updateVisibility(this)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(IllegalArgumentException("Dashboard action cards removal exception -- $e"))
            }
        }
    }

    fun bindData(data: BottomBannersResponse) {
        try {
            tag = data
            items = data.list?.let { ArrayList(it) } ?: arrayListOf()

            val size = items?.size ?: 0
            getInitViewpagerCarousal()
            adapter?.let { ViewUtils.bindItems(it, items, null) }
            binding.dotIndicatorCarousal.attachToPager(binding.viewPager, PageChangeHandler())
            // Dots appear only for two or more cards. The index keeps the pager's current page
            // while it lies inside the new list, and falls back to 0 otherwise: with 3 cards and
            // currentItem 4, the dots start at 0.
            if (size?.let { it > 1 } == true) {
                val currentindex =
                    binding.viewPager.currentItem.takeIf { size?.let { it1 -> it1 > it } == true }
                        ?: 0
                binding.dotIndicatorCarousal.setDotCount(size)
                binding.dotIndicatorCarousal.setCurrentPosition(currentindex)
                ViewUtils.show(binding.dotIndicatorCarousal)
            } else {
                binding.dotIndicatorCarousal.setDotCount(0)
                ViewUtils.hide(binding.dotIndicatorCarousal)

            }
            // The close icon is shown only when there is a primary cancel CTA, which is the one
            // updateVisibility fires.
            if (data.cancelCta?.primary != null) {
                ViewUtils.show(binding.ivClose)
            } else {
                ViewUtils.hide(binding.ivClose)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(Exception("BottomCarousalView $e"))
        }
    }

    init {
        background = DrawableFactory.createInsetLayer(ContextCompat.getColor(context, R.color.transparent))
        addView(binding.root)
        val carouselDelegate = BottomCarouselViewHolder.BottomCarouselAdapter(
            { cta: Cta? -> viewListener?.triggerCta(cta) },
            { position: Int, cta: Cta? -> removeCard(position, cta) }
        )
        val delegates = LinkedHashMap<Any?, ViewTypeDelegate<*, *>>()
        delegates[carouselDelegate.viewType] = carouselDelegate
        adapter = DelegatingAdapter(delegates)
        binding.ivClose.setOnClickListener { ViewUtils.updateVisibility(this) }
    }

}

/**
 * Closes the carousel (close icon, or the last card removed): fires the cancel CTA of the bound
 * response, kept in tag by bindData, and takes the view out of the layout.
 */
fun ViewUtils.updateVisibility(view: BottomCarousalView) {
    view.viewListener?.triggerCta((view.tag as? BottomBannersResponse)?.cancelCta?.primary)
    gone(view)
}
