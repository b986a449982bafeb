/*
 * Card view that renders the widget. bind copies the config's content into the inflated views and
 * keeps it in widgetData. The two click listeners read widgetData at click time and fire CTAs
 * through viewListener, so clicks made before any bind pass null CTAs.
 */
package ixnotec.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.actions.applyMaterialCardStyle
import app.actions.applyWidgetCardConfig
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.binding.IxnoTecWidgetViewBinding
import app.ui.binding.ItemLogoBinding
import app.ui.bindImageUrl
import app.ui.setViewVisible
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class IxnoTecWidgetView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<WidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    var widgetData: IxnoTecWidgetData? = null

    /**
     * Inflated without a parent; the init block forces the inflation and attaches the root to this
     * card.
     */
    private val binding by lazy {
        IxnoTecWidgetViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Listeners are set once and keep a reference to this view, so later binds change what they
     * trigger without registering them again.
     */
    init {
        addView(binding.root)
        binding.rightCta.setOnClickListener(RightCtaClickListener(this))
        binding.root.setOnClickListener(RootClickListener(this))
    }

    override fun render(config: WidgetConfig) {
        bind(config as IxnoTecWidgetConfig)
    }

    /**
     * Only a payload that is an IxnoTecWidgetConfig rebinds the view; any other payload leaves it
     * unchanged.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        val widgetConfig = config as IxnoTecWidgetConfig
        if (payload is IxnoTecWidgetConfig) {
            bind(payload)
        }
    }

    fun bind(widgetConfig: IxnoTecWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        applyWidgetCardConfig(widgetConfig)
        val response = widgetConfig.widgetResponse
        widgetData = response
        binding.apply {
            // Logos are cleared first so repeated binds of a recycled view do not pile up old
            // logos.
            itemContainer.removeAllViews()
            response?.title1.applyToTextView(title1)
            response?.title2.applyToTextView(title2)
            response?.title3.applyToTextView(title3)
            response?.title4.applyToTextView(title4)
            response?.title5.applyToTextView(title5)
            logo1.bindImageUrl(response?.logo1)

            rightCta.bindImageUrl(response?.topRightCta?.imgUrl)

            // An empty list still shows the container, but with no children.
            itemContainer.setViewVisible(response?.itemLogos != null)
            response?.itemLogos?.forEach {

                val itemLogoBinding = ItemLogoBinding.inflate(LayoutInflater.from(context))

                itemLogoBinding.ivLogo.bindImageUrl(it)

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // A missing margin falls back to 6, which numberToDp converts before it is used as
                // the right margin in pixels.
                layoutParams.rightMargin = (widgetData?.itemLogoMargin ?: 6).numberToDp(context).toInt()
                itemLogoBinding.root.layoutParams = layoutParams
                itemContainer.addView(itemLogoBinding.root)
            }

            // parseColorOrDefault gets the white color resource as its fallback for bottomBgColor.
            bottomLayout.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_ind_white
                    ),
                    response?.bottomBgColor
                )
            )

            // Card styling runs only when cardConfig is present, after the spacing and card
            // defaults applied at the start of bind.
            response?.cardConfig?.applyMaterialCardStyle(this@IxnoTecWidgetView, null)
        }
    }
}
