package app.widget.nomination

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.binding.TabItemBinding
import app.ui.binding.TabPagerBinding
import app.ui.invokeIfNotBlank
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.indwidget.nominationWidget.NominationWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

/**
 * Card that shows nomination segments as tabs over a ViewPager2 pager, with 12dp rounded corners.
 */
class TabContainerWidget(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<NominationWidgetConfig> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding: TabPagerBinding
    var viewListener: WidgetCallbacks? = null
    private val tabSelectedListener: TabSelectedListener
    private val pageChangeCallback: ViewPagerPageCallback
    private var tabMediator: TabLayoutMediator? = null
    var tabsList: List<Segment>? = null

    init {
        // Bind the inflated layout, failing when a required child view is missing
        val view = LayoutInflater.from(context).inflate(R.layout.tab_container_widget_view, null, false)
        // The nullable cast turns a missing child view into a NullPointerException that names the
        // missing resource.
        val tabs = ViewBindings.findChildViewById(view, R.id.tab_container) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_container))
        val pager = ViewBindings.findChildViewById(view, R.id.viewpager) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewpager))
        binding = TabPagerBinding(view as LinearLayout, tabs, pager)
        addView(binding.root)
        radius = numberToDp(12, context)
        tabSelectedListener = TabSelectedListener(this)
        pageChangeCallback = ViewPagerPageCallback(this)
    }

    override fun render(widgetConfig: NominationWidgetConfig) {
        // A blank bgColor leaves the background unchanged; a value that cannot be parsed falls
        // back to the white color resource.
        invokeIfNotBlank(widgetConfig.data?.bgColor) {
            binding.root.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), it)
            )
        }
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, binding.root)
        applySpacing(widgetConfig, 0, 0, 0, 0)

        // With no segments, the tabs and pager keep whatever an earlier render set.
        widgetConfig.data?.segmentsData?.segments?.let { tabsList ->
            // Only segments that have items get a tab
            val segments = tabsList.filter { !it.list.isNullOrEmpty() }
            // Holds the filtered list, so its indices match the pager adapter's positions.
            this.tabsList = segments
            val tabItemsAdapter = TabItemsAdapter(viewListener, segments)
            binding.pager.run {
                adapter = tabItemsAdapter
                // Unregistering before registering keeps one registration of the shared callback
                // across repeated renders.
                unregisterOnPageChangeCallback(pageChangeCallback)
                registerOnPageChangeCallback(pageChangeCallback)
            }
            // Positions index the same filtered list the adapter got (tabsList), so each tab's tag,
            // its position, is what TabSelectedListener finds its segment by. The previous render's
            // mediator is detached first, so its page-change callback and tab listener do not stay.
            tabMediator?.detach()
            val mediator = TabLayoutMediator(
                binding.tabs, binding.pager
            ) { tab, position ->
                tab.tag = position
                // Each tab shows its segment's CTA title in a tab_item view, which TabSelectedListener
                // restyles on selection.
                val tabItem = TabItemBinding.inflate(LayoutInflater.from(context))
                tabItem.root.tag = tabItem
                segments[position].cta?.primary?.title.applyToTextView(tabItem.tvItemTabsContainerTabTitle)
                tab.customView = tabItem.root
            }
            // Attach only after the adapter is set, because TabLayoutMediator throws when the
            // pager has no adapter.
            mediator.attach()
            tabMediator = mediator
            binding.tabs.run {
                // Removing before adding keeps one registration of the shared listener across
                // repeated renders.
                removeOnTabSelectedListener(tabSelectedListener)
                addOnTabSelectedListener(tabSelectedListener)
            }
        }
    }

    override fun renderWithPayload(widgetConfig: NominationWidgetConfig, payload: Any) {
        // Only a payload that is itself a NominationWidgetConfig re-renders; any other payload is
        // ignored.
        if (payload is NominationWidgetConfig) {
            render(payload)
        }
    }
}
