/*
 * Renders the dashboard rewards widget as a title above a horizontal carousel of reward cards. The
 * init block attaches the inflated layout and sets up the list with a horizontal layout and 8dp
 * edge spacing. It also registers a MyRewardsDelegate whose clicks open the URL in the app. render
 * later sets the title and feeds the non-null rewards to that adapter.
 */
package rewards

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.numberToDp
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import app.common.view.visible
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.AppUtils
import app.ui.binding.RecyclerListBinding6
import com.raltanex.common.model.rewards.MyRewardsAdapterView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import java.util.LinkedHashMap

class DashboardRewardsWidgetView(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<DashboardRewardsWidgetConfig> {

    private lateinit var adapter: DelegatingAdapter
    /**
     * Inflated without a parent; the first access happens in init, where addView attaches the root
     * to this frame.
     */
    private val binding by lazy {
        RecyclerListBinding6.inflate(LayoutInflater.from(context))
    }

    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.root)
        binding.rvDashboardRewardsList.apply {
            layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // 8dp converted to pixels. It is used as the left inset of the first card and the
            // right inset of the last card.
            val spacing = numberToDp(8f, this.context).toInt()
            addItemDecoration(SpacingItemDecoration(spacing, spacing))
            // Keeps this inner list from driving nested scrolling of the page that contains it.
            isNestedScrollingEnabled = false
            // Delegates are keyed by the model class they render
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            val rewardsDelegate: ViewTypeDelegate<*, *> = MyRewardsDelegate(
                itemClicked = {
                    AppUtils.openUrlInApp(context, it)
                }
            )
            // modelClass here is MyRewardsList, the type that render wraps each reward in.
            delegates[rewardsDelegate.modelClass] = rewardsDelegate
            // Inside apply, the unqualified adapter is the RecyclerView's own. This one statement
            // attaches the new adapter to the list and, through also, stores it in the lateinit
            // field that render later reads.
            adapter = DelegatingAdapter(delegates).also {
                this@DashboardRewardsWidgetView.adapter = it
            }
        }
    }

    override fun render(widgetConfig: DashboardRewardsWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        binding.tvDashboardRewardsTitle.apply {
            this.text = widgetConfig.widgetData?.data?.title
            // The title view is shown even when title is null, in which case it stays blank.
            this.show()
        }
        val myRewards = widgetConfig.widgetData?.data?.list
        binding.rvDashboardRewardsList.apply {
            // A null or empty list hides the carousel. Otherwise each reward is wrapped in
            // MyRewardsList and null entries are dropped, so [a, null, b] gives two cards.
            if (myRewards.isNullOrEmpty()) {
                this.hide()
            } else {
                this.visible()
                this@DashboardRewardsWidgetView.adapter.updateItems(
                    myRewards.mapNotNull { rewards ->
                        rewards?.let {
                            MyRewardsAdapterView.MyRewardsList(it)
                        }
                    },
                )
            }
        }
    }

    /**
     * The payload is ignored, so a partial update redraws the whole widget.
     */
    override fun renderWithPayload(widgetConfig: DashboardRewardsWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
