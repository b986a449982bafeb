/*
 * Draws a lottie infographic card from a LottieInfographicWidgetConfig. bind styles the card and
 * header, then turns the options into a row of radio buttons, and the checked option goes to
 * setView. setView fills the Lottie image, the optional graph box, the bottom toast card and the
 * show-more call to action. render casts any WidgetConfig to that config type, while
 * renderWithPayload rebinds only when the payload itself is such a config. All option click
 * listeners made in one bind share one Ref.IntRef holding the checked index, and each bind creates
 * a new one.
 */
package infographic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.actions.applyCardStyle
import app.actions.applyMaterialCardStyle
import widgetbindings.LottieInfographicWidgetBinding
import `in`.raltanex.R
import app.common.format.inflateView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.c_2
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import kotlin.jvm.internal.Ref
import app.ui.bindImageUrlWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.ui.setContentIf
import app.ui.setTickerText
import app.ui.setViewVisible
import app.ui.toIntOr
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.widget2.ToastWidgetConfig

class InfographicCardView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * Receives the show-more CTA from setView; while it is null, those taps do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    private val binding: LottieInfographicWidgetBinding by lazy {
        LottieInfographicWidgetBindingFactory(context).invoke()
    }

    init {
        addView(binding.root)
        // Set once per view rather than per bind, so these values carry across rebinds unless
        // later styling changes them.
        radius = numberToDp(12, context)
        cardElevation = numberToDp(0, context)
    }

    override fun render(config: WidgetConfig) {
        bind(config as LottieInfographicWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        // Any other payload type is ignored and the views keep their current content.
        if (payload is LottieInfographicWidgetConfig) {
            bind(payload)
        }
    }

    fun bind(widgetConfig: LottieInfographicWidgetConfig) {
        ////////////////// widget spacing //////////////////
        applySpacingDefaults(widgetConfig, 0, 0)

        ////////////////// content data //////////////////
        val widgetData = widgetConfig.widgetProperties

        ////////////////// card config //////////////////
        widgetData?.cardConfig?.applyMaterialCardStyle(
            cardView = this,
            defaultColor = ContextCompat.getColor(
                binding.root.context,
                R.color.indcolors_ind_white
            )
        )

        ///////////////// header /////////////////
        widgetData?.title1.applyToTextView(binding.title)
        widgetData?.title2.applyToTextView(binding.subtitle)

        ////////////////// radio button group /////////////////
        val options = widgetData?.options
        // passed to the option click listeners
        val checkedRadioButtonIndex = Ref.IntRef()
        // This is 0 when there is no data or options. Otherwise it is the first option with
        // isSelected == true, or -1 if none is, in which case no button starts checked and, with
        // more than one option, setView is not called.
        checkedRadioButtonIndex.element = if (widgetData == null || options == null) 0
        else options.indexOfFirst { it.isSelected == true }
        with(binding.barRadioGroup) {
            // Clears the previous bind's buttons first, so a recycled view never piles them up;
            // this also runs when there are no options.
            removeAllViews()
            if (widgetData != null && options != null) {
                when {
                    // This branch calls setView for the checked option. One option hides the group
                    // and shows that option directly, and an empty list leaves it empty with its
                    // previous visibility.
                    options.size > 1 -> {
                        // With several options the group is shown and stretched to the parent
                        // width before any buttons are added.
                        show()
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                        options.forEachIndexed { optionIndex, optionData ->
                            val buttonHeight: Int = LinearLayout.LayoutParams.WRAP_CONTENT
                            // measuredWidth comes from the group's last measure pass, so on a
                            // first bind it can be 0. With 900 px and 3 options each button asks
                            // for 300 px. The weight of 1 on every button lets a LinearLayout
                            // parent split any remaining space evenly.
                            val buttonWidth: Int =
                                measuredWidth / options.size.toIntOr(defValue = 0)

                            val borderWidth = 16
                            val borderColor: Int = parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.pallete_blue),
                                widgetData.selectorColor
                            )
                            // Checked buttons get an inset stroke whose width is 16 passed through
                            // numberToDp, colored by selectorColor with pallete_blue given as the
                            // default.
                            val indBorderStateDrawable = createInsetLayer(
                                strokeColor = borderColor, strokeWidth = numberToDp(borderWidth, context).toInt()
                            )

                            // transparent background for the unchecked state
                            val transparentCornerBg = ColorDrawable(Color.TRANSPARENT)

                            val button = inflateView(R.layout.item_widget_graph_radio) as RadioButton
                            button.apply {
                                text = optionData.title1?.text
                                val font = optionData.title1?.font.orEmpty()
                                setTextAppearance(c_2.l(font))
                                // The checked state is listed first because a ColorStateList takes
                                // the first matching state. Checked text uses selectedColor (white
                                // default) and unchecked text uses unselectedColor (black
                                // default).
                                val states = arrayOf(
                                    intArrayOf(android.R.attr.state_checked),
                                    intArrayOf(-android.R.attr.state_checked)
                                )
                                val colors = intArrayOf(
                                    parseColorOrDefault(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.indcolors_ind_white
                                        ),
                                        widgetData.selectedColor
                                    ), parseColorOrDefault(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.ind_black
                                        ),
                                        widgetData.unselectedColor
                                    )
                                )
                                setTextColor(ColorStateList(states, colors))
                                // The background uses the same state order: the stroke layer when
                                // checked and transparent when not.
                                background = StateListDrawable().apply {
                                    addState(
                                        intArrayOf(android.R.attr.state_checked),
                                        indBorderStateDrawable
                                    )
                                    addState(
                                        intArrayOf(-android.R.attr.state_checked),
                                        transparentCornerBg
                                    )
                                }
                                // The option index becomes the view id, so ids run from 0 to
                                // options.size - 1 in list order.
                                id = optionIndex
                                layoutParams = LinearLayout.LayoutParams(
                                    buttonWidth.toIntOr(defValue = 0),
                                    buttonHeight, 1.0F
                                )
                                setPadding(
                                    numberToDp(2, context).toInt(),
                                    numberToDp(8, context).toInt(),
                                    numberToDp(2, context).toInt(),
                                    numberToDp(8, context).toInt(),
                                )
                                // Example: with isSelected values [false, true, true] the start
                                // index is 1, so only the second button starts checked and its
                                // option fills the views below.
                                if (optionIndex == checkedRadioButtonIndex.element) {
                                    isChecked = true
                                    setView(optionData)
                                }
                                // Every listener gets the same IntRef instance, so a value one of
                                // them writes to its element is seen by the others.
                                setOnClickListener(
                                    RadioOptionClickListener(
                                        optionIndex,
                                        checkedRadioButtonIndex,
                                        button,
                                        this@InfographicCardView,
                                        optionData
                                    )
                                )
                            }
                            addView(button)
                        }
                    }

                    options.size == 1 -> {
                        // A single option needs no choice, so the group is hidden and that option
                        // is shown directly.
                        hide()
                        setView(options[0])
                    }
                }
            }
        }

    }

    internal fun setView(option: OptionData?) {
        // option may be null and every access below is a safe call, so a null option passes nulls
        // to each binder.
        binding.lottieView.bindImageUrlWithDefaults(
            option?.logo1
        )
        binding.boxLayout.apply {
            setContentIf(
                option?.graphBoxData != null
            ) {
                binding.textBox1.setTickerText(
                    text = option?.graphBoxData?.title1?.text,
                    textColor = option?.graphBoxData?.title1?.color,
                    defaultColor = R.color.indcolors_green
                )
                option?.graphBoxData?.title2.applyToTextView(binding.textBox2)
                option?.graphBoxData?.cardConfig?.applyCardStyle(
                    view = binding.boxLayout,
                    defaultColor = ContextCompat.getColor(context, R.color.indcolors_tretiary_green)
                )
            }
        }

        binding.bottomCard.apply {
            // The card is made visible only when option.card exists; otherwise bindConfig is
            // skipped.
            setViewVisible(option?.card != null)
            option?.card?.let {
                bindConfig(ToastWidgetConfig(it))
            }
        }

        binding.showMore.apply {
            // Visibility depends only on welneZo.primary, but the title, icon and click listener
            // are set either way.
            setViewVisible(option?.welneZo?.primary != null)
            option?.welneZo?.primary?.title.applyToTextView(binding.tvShowMore)
            binding.ivShowMore.bindImageUrlWithDefaults(
                url = option?.welneZo?.primary?.imgUrl
            )
            // Each setView replaces this listener, so a tap sends the primary CTA of the option
            // most recently passed in, through viewListener if it is set. Taps are debounced by
            // DebouncedClickListener with 500L.
            setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(option?.welneZo?.primary)
                }
            })
        }
    }
}
