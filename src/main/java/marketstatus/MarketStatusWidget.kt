/*
 * Renders a market status card: a title line, a ticker value with a change icon, a status
 * animation and a rounded, tinted background. bind fills the views from the config and replaces
 * dbReference using the config's meta URL and path. It then calls b and a on the reference with
 * dbListener and installs a click handler that shows the config's nudge banner. The attach and
 * detach callbacks call the same methods with the same listener on whatever reference is current.
 * data holds the last config bound.
 */
package marketstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.binding.MarketStatusWidgetBinding
import ie.c_2
import ie.e_2
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.config.WidgetConfig
import app.config.WidgetRenderer
import xd.f_2

class MarketStatusWidget(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * Inflated eagerly in the constructor. Every child is required, and the root ConstraintLayout
     * fills both the first and third binding arguments.
     */
    val binding: MarketStatusWidgetBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.market_status_widget, null, false)
        // Every child of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val changeIcon = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.changeIcon)
            ?: throw missingView(R.id.changeIcon)
        val layout = view as ConstraintLayout
        val progress = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.progress)
            ?: throw missingView(R.id.progress)
        val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.subtitle)
            ?: throw missingView(R.id.subtitle)
        val title = ViewBindings.findChildViewById<IndTickerView>(view, R.id.title)
            ?: throw missingView(R.id.title)
        MarketStatusWidgetBinding(layout, changeIcon, layout, progress, subtitle, title)
    }

    var viewListener: WidgetCallbacks? = null
    private val dbListener = MarketStatusSnapshotListener(this)
    private var dbReference: c_2? = null
    var data: MarketStatusWidgetConfig? = null

    /**
     * The card itself has zero elevation, zero radius and a transparent colour, so the visible
     * shape comes from the background that bind puts on the inner layout.
     */
    init {
        addView(binding.root)
        cardElevation = 0.numberToDp(context)
        radius = 0.numberToDp(context)

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    override fun render(widgetConfig: WidgetConfig) {
        return bind(widgetConfig as MarketStatusWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        data = widgetConfig as MarketStatusWidgetConfig
        // A payload that is itself a MarketStatusWidgetConfig is bound in place of widgetConfig.
        // Any other payload leads to a full bind of widgetConfig.
        when (payload) {
            is MarketStatusWidgetConfig -> {
                bind(widgetConfig = payload)
            }
            else -> {
                bind(widgetConfig = widgetConfig)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Calls b and then a with the same listener, the same order bind uses. Before any bind
        // sets a reference, both calls are skipped.
        dbReference?.b(dbListener)
        dbReference?.a(dbListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dbReference?.b(dbListener)
    }

    fun bind(widgetConfig: MarketStatusWidgetConfig) {
        this.data = widgetConfig
        val data = widgetConfig.data
        data?.title.applyToTextView(binding.subtitle)
        data?.change.applyToTickerTextView(binding.title)
        binding.changeIcon.bindImageUrl(data?.changeIc, context)
        binding.progress.bindImageUrl(data?.statusIc, context)
        val cornerRadius = 20.numberToDp(context)
        // Transparent is passed as the default for bgColor.
        val backgroundColor =
            parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), data?.bgColor)
        val drawable =
            DrawableFactory.createInsetLayer(color = backgroundColor, cornerRadius = cornerRadius)
        binding.layout.background = drawable

        val path = widgetConfig.data?.meta?.livePriceFormula
        val firebaseUrl: String? = widgetConfig.data?.meta?.fireBaseUrl
        val firebasePath: String? = widgetConfig.data?.meta?.fireBasePath
        // The old reference gets b with dbListener and is dropped before any new lookup. A missing
        // URL or path, or a failed lookup, therefore leaves dbReference null rather than still
        // pointing at the previous config's path.
        dbReference?.b(dbListener)
        dbReference = null
        if (firebaseUrl.isNullOrEmpty() || firebasePath.isNullOrEmpty()) {
            dbReference = null
        } else {
            try {
                dbReference = e_2.a(firebaseUrl).b(firebasePath)
            } catch (ex: Exception) {
                // An exception from the lookup is wrapped in an IllegalArgumentException carrying
                // its text and passed to f_2.a().c instead of propagating.
                f_2.a().c(IllegalArgumentException("Firebase DB path exception -- $ex"))
            }
        }
        dbReference?.b(dbListener)
        dbReference?.a(dbListener)

        // Each bind sets a new listener that captures this config, so a click uses the banner data
        // from the latest bind.
        binding.layout.setOnClickListener(NudgeClickListener(widgetConfig, this))
    }

    class NudgeClickListener(
        private val config: MarketStatusWidgetConfig,
        private val widget: MarketStatusWidget
    ) :
        DebouncedClickListener(500L) {
        /**
         * The banner is shown only when the captured config has bannerData and the widget's
         * viewListener is non-null. 500L is the debounce argument.
         */
        override fun onDebouncedClick(v: View) {
            val nudgeData = config.data?.nudgeData?.bannerData
            nudgeData?.let {
                widget.viewListener?.showNotificationBanner(it)
            }
        }
    }
}
