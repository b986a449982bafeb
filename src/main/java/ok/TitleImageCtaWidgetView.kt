/*
 * Draws the title-image-CTA card: the layout is inflated once into a rounded, raised CardView, and
 * each render fills text, colors, button, click handlers and image from the config. Image height
 * always comes from setHeightRatio based on screen width, so init gives a square default before
 * any config arrives.
 */
package ok

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.TitleImageCtaWidgetBinding
import `in`.raltanex.R
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import viewutils.applyTextStyle
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import androidx.core.content.ContextCompat

class TitleImageCtaWidgetView(context: Context) : CardView(context, null, 0),
    WidgetRenderer<TitleImageCtaWidgetConfig> {

    var viewListener: WidgetCallbacks? = null

    /**
     * Inflated with no parent and attachToRoot false; init adds the root itself.
     */
    private val binding by lazy {
        TitleImageCtaWidgetBinding.inflate(
            LayoutInflater.from(context), null, false
        )
    }

    init {
        addView(binding.root)
        // Elevation 2 and radius 12 go through numberToDp, so they scale with screen density.
        cardElevation = 2.numberToDp(context)
        radius = 12.numberToDp(context)
        setHeightRatio(1.0)
    }

    override fun render(widgetConfig: TitleImageCtaWidgetConfig) {
        with(binding) {
            val cta = widgetConfig.widgetData
            // Called on the card itself, not the inflated root, with 12 as the left and top
            // defaults.
            this@TitleImageCtaWidgetView.applySpacingDefaults(
                widgetConfig,
                defaultLeft = 12,
                defaultTop = 12
            )
            tvTitleImageCtaTitle.apply {
                text = cta?.title
                // textColorPrimary goes in as the default, with the config's titleColor string as
                // the color to parse.
                setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(this@TitleImageCtaWidgetView.context, R.color.textColorPrimary),
                        cta?.titleColor
                    )
                )
                applyTextStyle()
            }
            tvTitleImageCtaDescription.apply {
                text = cta?.description
                setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(this@TitleImageCtaWidgetView.context, R.color.ind_black),
                        cta?.descriptionColor
                    )
                )
                applyTextStyle()
            }
            // A null cta chain or an empty label hides the button, the same rule isValidConfig
            // checks; the click listener below is still set either way.
            if (cta?.cta?.primary?.label.isNullOrEmpty()){
                btnTitleImageCtaAction.hide()
            } else {
                btnTitleImageCtaAction.show()
                btnTitleImageCtaAction.text = cta?.cta?.primary?.label
            }
            // Set on every render, so a recycled view's listeners always carry the current config.
            btnTitleImageCtaAction.setOnClickListener(WidgetClickHandler(type = 0, owner = this@TitleImageCtaWidgetView, data = widgetConfig))
            root.setOnClickListener(WidgetAnalyticsClickHandler(0, this@TitleImageCtaWidgetView, widgetConfig))
            // A ratio other than 1.0 resizes; for null or 1.0 the image is reset to square.
            if (cta?.aspectRatio != null && cta.aspectRatio != 1.0) {
                setHeightRatio(cta.aspectRatio ?: 1.0)
            } else {
                setHeightRatio(1.0)
            }
            ivTitleImageCtaImage.loadImageUrl(
                imgUrl = cta?.imageUrl,
                defaultImage = R.drawable.ind_gold_logo_small
            )
            Unit
        }
    }

    override fun renderWithPayload(widgetConfig: TitleImageCtaWidgetConfig, payload: Any) {
        render(widgetConfig)
    }

    /**
     * Example: on a 1080px-wide screen at 3x density, 24dp is 72px, so a ratio of 0.5 gives (1080
     * - 72) * 0.5 = 504px.
     */
    fun setHeightRatio(ratio: Double) {
        binding.ivTitleImageCtaImage.updateLayoutParams<ViewGroup.LayoutParams> {
            // image height is the given ratio of the screen width minus 24dp
            height = ((screenWidth(context) - 24.numberToDp(context).toInt()) * ratio).toInt()
        }
    }
}
