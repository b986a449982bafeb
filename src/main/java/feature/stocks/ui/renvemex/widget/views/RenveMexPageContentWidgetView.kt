/*
 * Builds a stocks page section from a RenveMexPageContentWidgetConfig. The layout is inflated once
 * into a binding. Each render or renderWithPayload call casts the config and runs bindConfig,
 * which fills the texts and image, rebuilds the benefit rows and rewires both buttons. Benefit
 * rows come from addAutoTrackBenefits, one inflated card per AutoTrackBenefit. Button taps go to
 * viewListener, read at tap time, and carry the CTA object from the config of the latest bind.
 */
package feature.stocks.ui.renvemex.widget.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import app.binding4.DualButtonListBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import feature.stocks.ui.renvemex.widget.model.AutoTrackBenefit
import feature.stocks.ui.renvemex.widget.model.RenveMexPageContentWidgetConfig
import `in`.raltanex.R
import listener.WidgetViewListener
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.ui.getLayoutInflater
import app.common.view.DebouncedClickListener
import app.common.view.LifecycleViewsHelper

/**
 * Renders one content widget: a heading, an image, a note, a list of benefit rows, two buttons and
 * a footer, all taken from an RenveMexPageContentWidgetConfig.
 */
class RenveMexPageContentWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WidgetRenderer<WidgetConfig> {

    /**
     * Read inside each click callback, so it may be set or replaced after bindConfig; while it is
     * null, taps do nothing.
     */
    var viewListener: WidgetViewListener? = null
    /**
     * Inflated with no parent, so the root gets its layout params from addView in init rather than
     * from the XML. Each required child is looked up by ID, and a missing one throws
     * NullPointerException naming the resource. A root that is not a LinearLayout throws
     * ClassCastException.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_renvemex_page_content_widget,
            null,
            false
        )

        val contentList = ViewBindings.findChildViewById<LinearLayout>(view, R.id.autoTrackBenefitParentView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.autoTrackBenefitParentView))
        val primaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.autoTrackPrimaryCta)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.autoTrackPrimaryCta))
        val secondaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.autoTrackSecondaryCta)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.autoTrackSecondaryCta))
        val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.headingOneTv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headingOneTv))
        val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.headingTwoTv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headingTwoTv))
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.howItWorksIv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.howItWorksIv))
        val header = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.infoOneTv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoOneTv))
        val footer = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.infoTwoTv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoTwoTv))

        DualButtonListBinding(
            view as LinearLayout,
            contentList,
            primaryButton,
            secondaryButton,
            title,
            subtitle,
            icon,
            header,
            footer
        )
    }

    init {
        // Reading binding here forces the lazy inflation during construction, so the views exist
        // before any bindConfig call.
        addView(binding.root)
    }

    /**
     * Can run again on the same view: texts are overwritten, and a null field clears its text.
     * Rows are rebuilt and click listeners replaced, so texts, rows and buttons follow the latest
     * config.
     */
    fun bindConfig(widgetConfig: RenveMexPageContentWidgetConfig) {
        with(binding) {
            titleText.text = widgetConfig.widgetData?.headingOne
            subtitleText.text = widgetConfig.widgetData?.headingTwo
            // A null or blank PNG URL skips loading and leaves whatever image the view already
            // shows, including one from an earlier bind.
            if (!widgetConfig.widgetData?.howItWorksImage?.png.isNullOrBlank())
                icon.loadImageUrl(widgetConfig.widgetData?.howItWorksImage?.png)
            note.text = widgetConfig.widgetData?.note

            // Rows from an earlier bind are removed first. A null benefits list adds nothing.
            // Otherwise one row is appended per benefit, in list order.
            contentList.removeAllViews()
            widgetConfig.widgetData?.autoTrackBenefits?.forEach {
                contentList.addAutoTrackBenefits(it)
            }

            primaryButton.text = widgetConfig.widgetData?.cta?.primary?.label
            secondaryButton.text = widgetConfig.widgetData?.cta?.secondary?.label
            // setOnClickListener replaces the listener from any earlier bind, so taps use this
            // call's widgetConfig. If viewListener or the primary CTA is null at tap time, nothing
            // is called.
            primaryButton.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.let { listener ->
                        widgetConfig.widgetData?.cta?.primary?.let { listener.onPrimaryClick(it) }
                    }
                }
            })
            // Same rule as the primary button, delivering the secondary CTA to onSecondaryClick.
            secondaryButton.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.let { listener ->
                        widgetConfig.widgetData?.cta?.secondary?.let { listener.onSecondaryClick(it) }
                    }
                }
            })

            // When the context is not a LifecycleOwner the function returns here. Since this is
            // the last step, all other binding is already done and only the footer attachment is
            // skipped.
            val lifecycleOwner = context as? LifecycleOwner ?: return
            footer.let {
                LifecycleViewsHelper.attachTextViews(lifecycleOwner, it)
            }
        }
    }

    /**
     * Inflates one card per benefit into this group. Inflating with this as parent but without
     * attaching gives the card layout params of the parent's type. The later cast to
     * LinearLayout.LayoutParams relies on the receiver being a LinearLayout, as contentList is.
     */
    private fun ViewGroup.addAutoTrackBenefits(
        item: AutoTrackBenefit
    ) {
        addView(
            getLayoutInflater()
                .inflate(R.layout.add_stocks_option_item_layout, this, false)
                .also {
                    // The item layout must contain these views even though they are not bound here
                    ViewBindings.findChildViewById<ImageView>(it, R.id.arrowIcon)
                        ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.arrowIcon))
                    val optionDesc = ViewBindings.findChildViewById<MaterialTextView>(it, R.id.optionDesc)
                        ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.optionDesc))
                    val optionIv = ViewBindings.findChildViewById<ImageView>(it, R.id.optionIv)
                        ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.optionIv))
                    val optionTitle = ViewBindings.findChildViewById<MaterialTextView>(it, R.id.optionTitle)
                        ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.optionTitle))
                    ViewBindings.findChildViewById<ConstraintLayout>(it, R.id.reasonOneParent)
                        ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.reasonOneParent))
                    ViewBindings.findChildViewById<MaterialTextView>(it, R.id.tagTv)
                        ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(R.id.tagTv))
                    val cardView = it as CardView

                    var isIconLoaded = false
                    // Uses isNullOrEmpty, so a whitespace-only URL is still passed to
                    // loadImageUrl; a null or empty one leaves the freshly inflated image
                    // untouched.
                    if (!item.icon?.png.isNullOrEmpty()) {
                        isIconLoaded = true
                    }
                    if (isIconLoaded) {
                        optionIv.loadImageUrl(item.icon?.png)
                    }
                    optionTitle.text = item.title
                    // A null description becomes an empty string, giving empty text. HTML in it is
                    // parsed in compact mode, and with the link movement method below its links
                    // respond to taps.
                    optionDesc.text = HtmlCompat.fromHtml(item.description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    optionDesc.isClickable = true
                    optionDesc.movementMethod = LinkMovementMethod.getInstance()

                    val params = cardView.layoutParams as LinearLayout.LayoutParams
                    // The value 4 goes through numberToDp with the widget's context and is
                    // truncated by toInt before becoming the top margin; the params are reassigned
                    // so the change is applied.
                    params.topMargin = 4.numberToDp(this@RenveMexPageContentWidgetView.context).toInt()
                    cardView.layoutParams = params
                }
        )
    }

    /**
     * Casts without a check: a config of any other type throws ClassCastException.
     */
    override fun render(config: WidgetConfig) {
        bindConfig(
            widgetConfig = config as RenveMexPageContentWidgetConfig
        )
    }

    /**
     * The payload is ignored; this performs the same full rebind as render.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        bindConfig(
            widgetConfig = config as RenveMexPageContentWidgetConfig
        )
    }
}
