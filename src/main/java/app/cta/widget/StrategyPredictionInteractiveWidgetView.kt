/*
 * Renders a card with two titles, two icons and a stepped slider, plus a row of labels under the
 * slider with one label per slider value, all driven by a strategies prediction config. render
 * copies the config into the views, sets the slider range from the number of values and rebuilds
 * the label row. It detaches the slider change listener first and re-attaches it only at the very
 * end. onSliderChanged works on the same shared widgetConfig: it marks the chosen value as
 * selected, rewrites apiValue from apiValueTemplate, restyles the labels, fires that value's cta
 * and vibrates.
 */
package app.cta.widget

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.children
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import strategies.StrategiesPredictionInteractiveWidgetCardConfig
import app.ui.AppUtils2
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import app.ui.binding.SliderBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import kotlin.random.Random

class StrategyPredictionInteractiveWidgetView(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<StrategiesPredictionInteractiveWidgetCardConfig> {

    /**
     * Built on first access. The init block touches it first, so its views exist before any render
     * or click.
     */
    private val binding: SliderBinding by lazy(PredictionInteractiveFactory(context))

    @JvmField
    var widgetConfig: StrategiesPredictionInteractiveWidgetCardConfig? = null

    var viewListener: WidgetCallbacks? = null

    /**
     * A single instance is kept so that render can remove exactly the listener it added on the
     * previous render, rather than stacking a new one each time.
     */
    private val sliderTouchListener = SliderTouchListener(this, context)

    companion object {
        const val ZERO_INDEX = 0

        /** The tile's views, for its icon click listeners. */
        @JvmStatic
        fun bindingOf(tile: StrategyPredictionInteractiveWidgetView): SliderBinding = tile.binding

        // range is the slider's current value, truncated to an index into slider values. For
        // example, 2.0 picks values[2]. Every entry whose value string equals that item's value is
        // flagged selected and all others are cleared, so two entries with the same value string
        // would both end up selected.
        @JvmStatic
        fun onSliderChanged(
            soundWaveWidgetView: StrategyPredictionInteractiveWidgetView,
            context: Context,
            slider: Slider,
            range: Float
        ) {
            val item = soundWaveWidgetView.widgetConfig?.widgetProperties?.slider?.values?.getOrNull(range.toInt())
            soundWaveWidgetView.widgetConfig?.widgetProperties?.slider?.values?.forEach {
                it?.isSelected = item?.value.orEmpty() == it?.value
            }
            val cta = item?.cta
            val title = item?.value.orEmpty()
            // The option id comes from selectedIcon1 when icon1Selected is true, and otherwise
            // from selectedIcon2, whether or not icon2Selected is set.
            val id = (if (soundWaveWidgetView.widgetConfig?.widgetProperties?.icon1Selected == true) {
                soundWaveWidgetView.widgetConfig?.widgetProperties?.selectedIcon1?.identifier.orEmpty()
            } else {
                soundWaveWidgetView.widgetConfig?.widgetProperties?.selectedIcon2?.identifier.orEmpty()
            })

            soundWaveWidgetView.replaceSliderPlaceholders(title, id)
            // Labels are matched to values by position, which relies on render having added one
            // child per value in list order. Child i gets selectedTitle when i is the chosen
            // index, and unSelectedTitle otherwise.
            soundWaveWidgetView.binding.sliderText.children.forEachIndexed { i, viewText ->
                val valueItem = soundWaveWidgetView.widgetConfig?.widgetProperties?.slider?.values?.getOrNull(i)
                val data: IndTextData?
                if (i == range.toInt()) {
                    data = valueItem?.selectedTitle
                } else {
                    data = valueItem?.unSelectedTitle
                }
                data.applyToTextView(viewText as TextView)
            }

            // cta is null when the index has no matching entry.
            soundWaveWidgetView.viewListener?.triggerCta(cta)
            AppUtils2.vibrate(context, 40L, 40)
        }
    }

    init {
        addView(binding.root)
        binding.icon1.setOnClickListener(ActionTileClickListener(binding.icon1, this))

        binding.icon2.setOnClickListener(ActionTileSwapClickListener(binding.icon2, this))

        binding.slider.setLabelFormatter(LabelFormatter { value: Float ->
            ""
        })
    }


    /*
    ** If we need to re render some data then override this method
    * */
    override fun renderWithPayload(widgetConfig: StrategiesPredictionInteractiveWidgetCardConfig, payload: Any) {
        // Re-renders only when the payload is itself a config equal to the one passed in. Any
        // other payload is ignored.
        if (payload is StrategiesPredictionInteractiveWidgetCardConfig && payload == widgetConfig) {
            render(widgetConfig)
        }
    }

    /**
     * Fills the two placeholders in apiValueTemplate, matching case exactly. For example,
     * "pick=#slider&opt=#option" with title "Up" and id "A" gives "pick=Up&opt=A". A null template
     * sets apiValue to null.
     */
    fun replaceSliderPlaceholders(
        title: String,
        id: String
    ) {
        val v =
            widgetConfig?.widgetProperties?.apiValueTemplate?.replace("#slider", title, false)?.replace("#option", id, false)
        widgetConfig?.widgetProperties?.apiValue = v
    }


    override fun render(widgetConfig: StrategiesPredictionInteractiveWidgetCardConfig) {
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig, view = binding.root)
        // Detached before the range and value are changed below, so those programmatic updates do
        // not reach the listener.
        binding.slider.removeOnChangeListener(sliderTouchListener)
        this.widgetConfig = widgetConfig
        val widgetProperties = widgetConfig.widgetProperties
        // A random id is assigned only while none exists, so re-rendering the same config keeps
        // its id.
        if ( widgetProperties?.internalId == null) {
            widgetProperties?.internalId = Random.nextInt()
        }
        widgetProperties?.title1.applyToTextView(
            binding.title1
        )

        widgetProperties?.title2.applyToTextView(
            binding.title2
        )

        widgetProperties?.slider?.title.applyToTextView(binding.sliderTitle)

        // Each icon shows its selected or unselected variant according to its own flag.
        val icon1 =
            if (widgetProperties?.icon1Selected == true) widgetProperties.selectedIcon1 else widgetProperties?.unselectedIcon1
        val icon2 =
            if (widgetProperties?.icon2Selected == true) widgetProperties.selectedIcon2 else widgetProperties?.unselectedIcon2

        icon1?.title.applyToTextView(binding.iconTitle1)

        binding.icon1.bindImageUrlWithDefaults(
            icon1?.imgUrl
        )
        icon2?.title.applyToTextView(binding.iconTitle2)
        binding.icon2.bindImageUrlWithDefaults(
            icon2?.imgUrl
        )
        cardElevation = widgetProperties?.cardConfig?.elevation.toFloatOr(0f)
        val cardRadius = widgetProperties?.cardConfig?.radius?.let {
            it.numberToDp(context)
        } ?: 0f
        radius = cardRadius

        val backgroundColor = parseColorOrDefault(
            ContextCompat.getColor(context, R.color.transparent),
            widgetProperties?.cardConfig?.color
        )
        binding.root.setBackgroundColor(backgroundColor)
        @Suppress("MagicNumber")
        val maxLimit = widgetProperties?.slider?.values?.size.toFloatOr(1f) - 1.0f
        val minLimit = 0.0f
        // With fewer than two values the error is logged and render stops here. The labels from
        // any earlier render stay in place and the change listener stays detached.
        if (minLimit >= maxLimit) {
            FirebaseCrashlytics.getInstance().recordException( IllegalStateException("Slider exception in StrategyPredictionInteractiveWidgetView -- minLimit($minLimit) >= maxLimit($maxLimit)"))
            return
        }
        binding.slider.valueFrom = minLimit
        binding.slider.valueTo = maxLimit
        binding.slider.stepSize = 1.0f
        // The thumb moves to the first entry flagged selected. If none is flagged, the slider
        // keeps its current value.
        widgetProperties?.slider?.values?.indexOfFirst { it?.isSelected == true }?.takeIf { it >= 0 }?.let {
            binding.slider.value = it.toFloat()
        }

        // A missing style falls back to a stroke width of 1 and a thumb radius of 12, both
        // converted to dp.
        binding.slider.thumbStrokeWidth =
            (widgetProperties?.slider?.style?.thumbStrokeWidth ?: 1).numberToDp(binding.slider.context)
        binding.slider.thumbStrokeColor = ColorStateList.valueOf(
            parseColorOrDefault(
                ContextCompat.getColor(
                    binding.slider.context,
                    R.color.indcolors_ind_blue
                ), widgetProperties?.slider?.style?.thumbStrokeColor
            )
        )
        binding.slider.thumbRadius =
            (widgetProperties?.slider?.style?.thumbRadius ?: 12).numberToDp(binding.slider.context).toInt()
        binding.slider.trackTintList = ColorStateList.valueOf(
            parseColorOrDefault(
                ContextCompat.getColor(
                    binding.slider.context,
                    R.color.indcolors_grey
                ), widgetProperties?.slider?.style?.trackColor
            )
        )
        binding.slider.thumbTintList = ColorStateList.valueOf(
            parseColorOrDefault(
                ContextCompat.getColor(
                    binding.slider.context,
                    R.color.indcolors_ind_white
                ), widgetProperties?.slider?.style?.thumbColor
            )
        )

        // A zero width combined with weight 1 splits the label row evenly among the labels.
        val width = 0
        val maxIndex = (widgetProperties?.slider?.values?.size.toFloatOr(1f) - 1.0f).toInt()

        binding.sliderText.removeAllViews()
        for (index in ZERO_INDEX..maxIndex) {
            val param: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // A null entry ends the loop, so no labels are built for the entries after it.
            val text = widgetProperties?.slider?.values?.getOrNull(index) ?: break
            val textView: MaterialTextView =
                (LayoutInflater.from(context).inflate(R.layout.single_text_view, null, false)
                    ?: throw NullPointerException("rootView")) as MaterialTextView
            (if (text.isSelected == true) text.selectedTitle else text.unSelectedTitle).applyToTextView(textView)

            param.width = width
            param.weight = 1f
            // The first label aligns to the start edge, the last to the end edge, and any others
            // are centred, so the labels line up under the slider's ends and steps.
            when (index) {
                /* First View*/
                ZERO_INDEX -> textView.gravity = GravityCompat.START
                /* Last View*/
                maxIndex -> textView.gravity = GravityCompat.END
                /* In between*/
                else -> textView.gravity = Gravity.CENTER
            }
            textView.layoutParams = param
            binding.sliderText.addView(textView)
        }
        // Re-attached only after all state is set, so user moves from now on reach the listener.
        binding.slider.addOnChangeListener(sliderTouchListener)
    }
}
