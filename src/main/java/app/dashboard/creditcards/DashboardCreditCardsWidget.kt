/*
 * Renders the dashboard credit-cards section: a title above a paged card list with a page
 * indicator. The constructor inflates the layout, adjusts the pager's inner RecyclerView and
 * installs a DelegatingAdapter whose single delegate builds card pages wired to
 * DashboardCreditCardsClickListener. render maps each CreditCardItem to a MyCreditCardViewItem and
 * submits the list, hiding the pager and indicator when there are no cards. Card taps reach the
 * app through viewListener, which the creator must set.
 */
package app.dashboard.creditcards

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ViewDashboardCcWidgetBinding
import com.raltanex.common.model.cc.MyCreditCardViewItem
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardCreditCardsWidget : FrameLayout, WidgetRenderer<DashboardCreditCardsWidgetConfig> {
    /**
     * Inflated lazily on first access, which is the addView call in the constructor, so the root
     * is attached there.
     */
    private val binding by lazy { ViewDashboardCcWidgetBinding.inflate(LayoutInflater.from(context)) }
    private lateinit var adapter: DelegatingAdapter
    var viewListener: WidgetCallbacks? = null

    constructor(context: Context) : super(context, null, 0) {
        addView(binding.root)

        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; this turns off the
        // overscroll effect on that child.
        binding.viewpagerDashboardCcList.let { viewPager ->
            viewPager.getChildAt(0)?.let { recyclerView ->
                if (recyclerView is RecyclerView) {
                    recyclerView.overScrollMode =
                        RecyclerView.OVER_SCROLL_NEVER //to disable the overscroll effect
                }
            }
            // Keeps the pager out of nested scrolling, so swiping cards does not drive the
            // enclosing scroll.
            viewPager.isNestedScrollingEnabled = false
        }

        val cardListener = DashboardCreditCardsClickListener(this)
        // hasMargins and the three numbers are passed straight to MyCreditCardDelegate, which
        // decides what they mean.
        val myCreditCardDelegate = MyCreditCardViewHolder.MyCreditCardDelegate(
            cardListener, hasMargins = true, 12, 12, 48
        )
        // Keyed by item class, so the adapter sends every MyCreditCardViewItem to this delegate.
        val delegates = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>().apply {
            put(myCreditCardDelegate.itemClass, myCreditCardDelegate)
        }
        adapter = DelegatingAdapter(delegates)
        binding.viewpagerDashboardCcList.adapter = adapter
    }

    override fun render(widgetConfig: DashboardCreditCardsWidgetConfig) {
        applySpacingDefaults(widgetConfig)

        // A missing title is set as null, and updateTextVisibility then decides from the text
        // whether the view shows.
        binding.tvDashboardCcTitle.text = widgetConfig.widgetData?.data?.title
        ViewUtils.updateTextVisibility(binding.tvDashboardCcTitle)

        // Uses let, not ?.let, so the block also runs when widgetData, data or list is missing;
        // null and empty lists both take the hidden path.
        widgetConfig.widgetData?.data?.list.let { list ->
            if (list.isNullOrEmpty()) {
                ViewUtils.hide(binding.viewpagerDashboardCcList)
                ViewUtils.hide(binding.indicatorDashboardCc)
            } else {
                ViewUtils.show(binding.viewpagerDashboardCcList)

                val viewItems = mutableListOf<MyCreditCardViewItem>()
                viewItems.addAll(
                    list.map {
                        // Every missing field becomes an empty string except cta and statementId,
                        // which stay null. Logos keep only their png URL, and loadLottie feeds
                        // lottieUrl.
                        MyCreditCardViewItem(
                            bgColor = it?.bgColor ?: "",
                            title1 = it?.title1 ?: "",
                            logo1 = it?.logo1?.png ?: "",
                            subtitle1 = it?.subtitle1 ?: "",
                            subtitle2 = it?.subtitle2 ?: "",
                            logo2 = it?.logo2?.png ?: (""),
                            title2 = it?.title2 ?: "",
                            logo3 = it?.logo3?.png ?: "",
                            subtitle3 = it?.subtitle3 ?: "",
                            subtitle4 = it?.subtitle4 ?: "",
                            cta = it?.cta,
                            statementId = it?.statementId,
                            lottieUrl = it?.loadLottie ?: "",
                        )
                    }
                )

                // With one card the indicator is hidden. With two or more it is shown and attached
                // to the pager, so three cards show an indicator linked to three pages.
                if (viewItems.size < 2) { // viewpager indicators
                    ViewUtils.hide(binding.indicatorDashboardCc)
                } else {
                    ViewUtils.show(binding.indicatorDashboardCc)
                    binding.indicatorDashboardCc.setViewPager2(binding.viewpagerDashboardCcList)
                }
                // Passes the freshly built list on every render, with null as the third argument.
                ViewUtils.submitList(adapter, viewItems, null)
            }
        }
    }

    /**
     * The payload is ignored, so a partial update rebuilds the whole widget through render.
     */
    override fun renderWithPayload(widgetConfig: DashboardCreditCardsWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

}
