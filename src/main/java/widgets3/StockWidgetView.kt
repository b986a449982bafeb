/*
 * Renders a stock card from a CVLStockWidgetConfig, with a header, a vertical list of content
 * items and a footer. The constructor attaches the lazily inflated binding and wires four click
 * listeners that each receive this view. render runs the one-time adapter setup, stores the config
 * in tag and sizes the card from an aspect ratio when one is given. It then maps each content
 * entry to one of two item models for the delegating adapter and binds the header and footer
 * images, texts and backgrounds. The item delegates capture viewListener when the adapter is first
 * built, so it must be set before the first render.
 */
package widgets3

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.MarginItemDecoration
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.updateItems
import app.share.delegate.DelegatingAdapter
import app.widget.delegate.CompanyOwnedViewHolder
import app.widget.delegate.ExpertsSayViewHolder
import app.widget2.CVLStockWidgetConfig
import app.widget2.CVLStockContentCompanyOwnedItemData
import app.widget2.CVLStockContentRenneNorItemData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class StockWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<CVLStockWidgetConfig> {

    /**
     * Created once by initAdapterV; stays null until the first render.
     */
    private var adapter: DelegatingAdapter? = null
    var viewListener: WidgetCallbacks? = null

    /**
     * Optional; without it render never starts the shimmer.
     */
    var lifecycle : Lifecycle? = null
    private val binding by lazy {
        CvlStockBindingFactory(context)()
    }


    init {
        addView(binding.root)

        // Listeners are attached once here, before any config has been rendered.
        binding.logo2.setOnClickListener(StockCtaClickListener(this))

        binding.footerLayout.setOnClickListener(
            PrimaryCtaClickListener(this)
        )

        binding.logo1.setOnClickListener(SecondaryCtaClickListener(this))

        binding.text1.setOnClickListener(
            DebouncedCtaClickListener(this)
        )

    }

    override fun render(widgetConfig: CVLStockWidgetConfig): Unit = with(binding) {
        applySpacingDefaults(widgetConfig)
        // Reading the lazy property runs the adapter setup on the first render only; later renders
        // reuse that adapter and the delegates built with the viewListener of that moment.
        initAdapterV
        // The whole config is kept in the view's tag.
        tag = widgetConfig

        val widgetData = widgetConfig.widgetData

        // A zero or missing ratio leaves the size untouched. Example: with a screen width of 1080,
        // and 50 converting to 150 through numberToDp, the width is 930; a ratio of 0.5 then gives
        // a height of 465.
        widgetData?.aspectRatio?.takeIf { it != 0.0 }?.let { aspectRatio ->
            val cardWidth = (context.screenWidth - 50f.numberToDp(context)).toInt()
            val cardHeight = (cardWidth * aspectRatio).toInt()
            (layoutParams as ViewGroup.LayoutParams).apply {
                width = cardWidth
                height = cardHeight
                this@StockWidgetView.layoutParams = this
            }
        }

        val data = arrayListOf<Any>()
        // Only type "company_owned" maps to the company-owned model; every other type, including
        // null, maps to the other model. A null content list yields an empty list, which still
        // goes to the adapter.
        widgetConfig.widgetData?.content?.forEach { listItem ->
            if (listItem.type == "company_owned") {
                data.add(
                    CVLStockContentCompanyOwnedItemData(
                        listItem.data?.title1,
                        listItem.data?.title2,
                        listItem.data?.rightIcCta,
                        listItem.data?.companyList,
                        listItem.data?.cardConfig
                    )
                )
            } else {
                data.add(
                    CVLStockContentRenneNorItemData(
                        listItem.data?.title1,
                        listItem.data?.cardConfig,
                        listItem.data?.title2,
                        listItem.data?.rightIcCta,
                        listItem.data?.recom,
                        listItem.data?.chartBarData,
                        listItem.data?.persuationList,
                        listItem.data?.logo1,
                        listItem.data?.logo2,
                        listItem.data?.title3,
                        listItem.data?.title4,
                        listItem.data?.footerData
                    )
                )
            }
        }
        // adapter was set by initAdapterV above, so this runs on every render.
        adapter?.updateItems(data, null)

        logo1.bindImageUrl(widgetData?.headerData?.logo1)
        logo2.bindImageUrl(widgetData?.headerData?.rightIcCta?.imgUrl)
        widgetData?.headerData?.title1.applyToTextView(text1)
        widgetData?.headerData?.title2.applyToTextView(text2)

        logo3.bindImageUrl(widgetData?.footerData?.logo1)
        logo4.bindImageUrl(widgetData?.footerData?.logo2)
        widgetData?.footerData?.title1.applyToTextView(text3)


        // The gold resource color is the receiver of parseColorOrDefault, used as the default for
        // each section's bgColor.
        headerLayout.background = DrawableFactory.createInsetLayer(ContextCompat.getColor(root.context, R.color.indcolors_tretiary_gold).parseColorOrDefault(widgetData?.headerData?.bgColor))
        footerLayout.background = DrawableFactory.createInsetLayer(ContextCompat.getColor(root.context, R.color.indcolors_tretiary_gold).parseColorOrDefault(widgetData?.footerData?.bgColor))

        // Each render launches a new coroutine in the lifecycle's scope that turns shimmering on
        // after a 1000 ms delay.
        lifecycle?.let {
            it.coroutineScope.launch {
                delay(1000)
                shimmerLayout.setShimmering(true)
            }
        }

    }

    override fun renderWithPayload(widgetConfig: CVLStockWidgetConfig, payload: Any) {
        if (payload is CVLStockWidgetConfig) {
            render(payload)
        }
    }

    /**
     * Lazy Unit property used only for its side effect: it builds a DelegatingAdapter keyed by
     * each delegate's model class, then gives the recycler a vertical linear layout, a margin
     * decoration and the adapter.
     */
    private val initAdapterV by lazy {
        val companyOwnedDelegate = CompanyOwnedViewHolder.CompanyOwnedDelegate(viewListener)
        val expertsSayDelegate = ExpertsSayViewHolder.ExpertsSayDelegate(viewListener)
        adapter = DelegatingAdapter(
            mapOf(
                companyOwnedDelegate.modelClass to companyOwnedDelegate,
                expertsSayDelegate.modelClass to expertsSayDelegate
        ))

        binding.contentRecycler.let { list ->
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Index -1 appends the decoration after any existing ones.
            list.addItemDecoration(
                MarginItemDecoration(30, 0, 0, 0),
                -1
            )
            list.adapter = adapter
        }
    }
}
