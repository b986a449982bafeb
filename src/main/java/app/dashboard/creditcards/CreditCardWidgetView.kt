/*
 * Draws a credit card widget over a two-band background: the top band uses the layout's own colour
 * and the bottom band is rounded, and each takes half the height. render rebuilds the bands, then
 * sets the card's tint, texts and images, shows or hides the bottom strip, and masks the card
 * number using the last four characters of newSubtitle1. The band views are created once and
 * reused, so each render clears them and adds them again.
 */
package app.dashboard.creditcards

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hideView
import app.common.view.showView
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class CreditCardWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<MyCreditCardWidgetConfig> {
    
    var viewListener: WidgetCallbacks? = null

    // Lazy binding creation
    private val binding by lazy(MyCreditCardBindingFactory(context))

    /**
     * These are created once per view, and render fills them again instead of creating new ones.
     */
    private val contentLayout = LinearLayout(context)
    private val topDivider = View(context)
    private val bottomDivider = View(context)

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: MyCreditCardWidgetConfig) {
        this.applySpacingDefaults(widgetConfig)
        this.applyWidgetPaddingDefaults(widgetConfig, view = binding.root)

        // Setup ContentLayout
        contentLayout.run {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(widgetConfig.widgetData?.topBgColor.parseColorOrDefault(0))
            orientation = LinearLayout.VERTICAL
            // Detaches the two band views left from the previous render, because addView throws
            // for a child that still has a parent.
            removeAllViews()
        }

        // A height of 0 with weight 1 splits the vertical space evenly between the two bands, and
        // both share this one params object.
        val dividerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0,
            1f
        )
        topDivider.layoutParams = dividerLayoutParams
        bottomDivider.layoutParams = dividerLayoutParams

        // The same dp radius is passed for both radius arguments, and a missing radius falls back
        // to 0f.
        bottomDivider.background = DrawableFactory.createRoundedLayer(
            widgetConfig.widgetData?.bottomBgColor.parseColorOrDefault(
                ContextCompat.getColor(context, android.R.color.transparent)
            ), widgetConfig.widgetData?.bgDividerRadius?.numberToDp(context) ?: 0f, widgetConfig.widgetData?.bgDividerRadius?.numberToDp(context) ?: 0f
        )

        contentLayout.run {
            addView(topDivider)
            addView(bottomDivider)
        }

        // Added only once, at index 0, so the bands are drawn beneath the card layout that init
        // added.
        if (contentLayout.parent == null) addView(contentLayout, 0)

        binding.creditCardView.run {
            cardParentView.background.setTint(widgetConfig.widgetData?.bgColor.parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_grey_dark)))
            widgetConfig.widgetData?.newTitle1.applyToTextView(cardTitleView)
            widgetConfig.widgetData?.newSubtitle2.applyToTextView(cardHolderNameView)
            cardBankLogoView.bindImageUrlWithDefaults(widgetConfig.widgetData?.logo1)
            cardTypeLogoView.bindImageUrlWithDefaults(widgetConfig.widgetData?.logo2)
            bgImage.bindImageUrlWithDefaults(widgetConfig.widgetData?.bgLogo)
        }

        binding.extraDetails.run {
            // Only an explicit true shows the strip; false or null hides it.
            if (widgetConfig.widgetData?.showBottomStrip == true) showView()
            else hideView()
        }

        // A null text becomes empty and takes the short-input branch. For 1234567812345678, the
        // last four characters, 5678, follow three masked groups. A value ending in **** shows
        // four masked groups and no digits. Fewer than four characters shows three groups and no
        // digits.
        widgetConfig.widgetData?.newSubtitle1?.text.orEmpty().apply {
            when {
                length >= 4 -> {
                    val cardNo = this.takeLast(4)
                    binding.creditCardView.apply {
                        if (cardNo == "****") {
                            cardMaskedText = "•••• •••• •••• ••••"
                            cardNumber = ""
                        } else {
                            cardMaskedText = "•••• •••• ••••"
                            cardNumber = cardNo
                        }
                    }
                }
                else -> {
                    binding.creditCardView.apply {
                        cardMaskedText = "•••• •••• ••••"
                        cardNumber = ""
                    }
                }
            }
        }
    }

    override fun renderWithPayload(widgetConfig: MyCreditCardWidgetConfig, payload: Any) {
        // The payload is ignored and a full render runs.
        render(widgetConfig)
    }

}
