/*
 * Renders a QuaroRaWidgetConfig as a card inside a FrameLayout, with two Lottie logos, a title and
 * a tag or CTA. QuaroRaBindingFactory builds the binding lazily and init attaches it, so each view
 * inflates the layout once. render and renderWithPayload both go through bind, which sets spacing,
 * background, text, click handlers and layout params from config.widgetResponse and then applies
 * WidgetCardStyler. Clicks go through viewListener, which QuaroRaWidget sets after construction.
 */
package quarora

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.ui.DrawableFactory
import app.ui.binding.LottieCardBinding
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.setContentIf
import com.google.gson.internal.GravityParser
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.Cta
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.config.WidgetRenderer
import app.config.applyPaddingDefaults
import app.config.applySpacing

/** View for [QuaroRaWidget] */
class QuaroRaWidgetView @JvmOverloads constructor(
    context: Context
) : WidgetRenderer<QuaroRaWidgetConfig>, FrameLayout(context) {

    private val binding: LottieCardBinding by lazy(QuaroRaBindingFactory(context))
    /**
     * Null until QuaroRaWidget sets it; handlers read it at click time, so clicks before then do
     * nothing.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        // addView with no params gives rootLayout FrameLayout.LayoutParams, which the cast in bind
        // relies on.
        addView(binding.rootLayout)
    }

    private fun bind(config: QuaroRaWidgetConfig) {
        applySpacing(config, 16, 16, 12, 12)
        applyPaddingDefaults(context, binding.rootLayout, config.widgetPaddingData)
        val widgetResponse = config.widgetResponse

        // Fill is bgColor, or transparent if absent or unparsable. Corner radius is radius,
        // default 12, passed through numberToDp. Border width is 1 through numberToDp only when
        // borderColor is set, else 0. E.g. no radius and no borderColor gives 12-unit corners and
        // no border.
        binding.rootLayout.background = DrawableFactory.createInsetLayer(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.transparent),
                widgetResponse?.bgColor
            ),
            (widgetResponse?.radius ?: 12).numberToDp(context),
            0,
            (if (widgetResponse?.borderColor != null) 1 else 0).numberToDp(context).toInt(),
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.transparent),
                widgetResponse?.borderColor
            ),
            true,
            false
        )

        widgetResponse?.title1.applyToTextView(binding.titleText)
        // With a tagCta, the subtitle is bound as a CTA whose click passes its value to
        // triggerCta; the elvis falls back to the plain tag text when there is no tagCta.
        widgetResponse?.tagCta?.let { cta ->
            binding.subtitleText.bindCtaView(cta, onClick = {
                viewListener?.triggerCta(it)
            })
        } ?: widgetResponse?.tag.applyToTextView(binding.subtitleText)

        // Card taps send button.primary to triggerCta, debounced with an interval of 500; every
        // bind installs fresh handlers over the old ones.
        binding.rootLayout.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(widgetResponse?.button?.primary)
            }
        })

        with(binding) {
            logo1.bindImageUrl(widgetResponse?.logo1, context)
            logo2.bindImageUrl(widgetResponse?.logo2, context)

            // Logo taps go through handleCta, unlike the card tap, so a fetch_input_api CTA on a
            // logo reaches onCtaClicked.
            logo1.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    handleCta(widgetResponse?.logo1Action?.primary)
                }
            })

            logo2.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    handleCta(widgetResponse?.logo2Action?.primary)
                }
            })

            // isVisible is read after the logo and subtitle bindings above, so the margins follow
            // whatever visibility those calls leave; e.g. hidden logo1 gives marginStart 0,
            // otherwise 8 through numberToDp.
            val params = titleText.layoutParams as ConstraintLayout.LayoutParams
            params.width = if (widgetResponse?.isWrapContent == true) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            params.marginEnd = if (subtitleText.isVisible || logo2.isVisible) 8.numberToDp(context).toInt() else 0
            params.marginStart = if (logo1.isVisible) 8.numberToDp(context).toInt() else 0
            titleText.layoutParams = params

            // isWrapContent true makes both the title and the card wrap. Gravity is parsed with
            // START as the default, from an empty string when gravity is null.
            rootLayout.layoutParams = (rootLayout.layoutParams as FrameLayout.LayoutParams).apply {
                this.width = if (widgetResponse?.isWrapContent == true) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                this.gravity = GravityParser.parseGravity(Gravity.START, widgetResponse?.gravity.orEmpty())
            }
            // The block runs under setContentIf only when separatorColor is non-null, coloring the
            // divider with it or indcolors_grey_light if it fails to parse.
            dividerView.setContentIf(widgetResponse?.separatorColor != null) {
                dividerView.setBackgroundColor(
                    parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_grey_light), widgetResponse?.separatorColor)
                )
            }
        }

        // Runs after every per-widget setting above.
        WidgetCardStyler.applyWidgetCardConfig(this@QuaroRaWidgetView, config)
    }

    private fun handleCta(cta: Cta?) {
        // Only type fetch_input_api goes to onCtaClicked with false; any other type, or a null
        // cta, goes to triggerCta.
        when (cta?.type) {
            "fetch_input_api" -> viewListener?.onCtaClicked(cta, false)
            else -> viewListener?.triggerCta(cta)
        }
    }

    override fun render(widgetConfig: QuaroRaWidgetConfig) {
        bind(widgetConfig)
    }

    /**
     * Payloads that are not a QuaroRaWidgetConfig are ignored; a config payload, as the adapter
     * delegate's getChangePayload gives, is rebound in full.
     */
    override fun renderWithPayload(widgetConfig: QuaroRaWidgetConfig, payload: Any) {
        (payload as? QuaroRaWidgetConfig)?.also(::bind)
    }
}
