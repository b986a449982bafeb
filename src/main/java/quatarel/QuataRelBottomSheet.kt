/*
 * Bottom sheet that picks a value with a slider, taking texts and limits from bottomSheetData in
 * the activity-scoped QuataRelViewModel plus optional preselect arguments. onCreateView inflates
 * the layout and builds SliderSectionBinding by hand, and onViewCreated then computes the minimum
 * and starting values and binds the title, slider and footer widgets. Each slider change rewrites
 * the limit text, stores the value in the view model's sliderDefaultValue and picks one of three
 * ribbons, enabling or disabling the footer button. QuataRelListener later copies that stored
 * value into mutableSliderValue, and onDestroy posts QuataRelViewState(true).
 */
package quatarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.common.view.LambdaViewModelFactory
import app.slider.SliderValueCallback
import app.ui.binding.SliderSectionBinding
import app.ui.toLongOr
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView
import com.raltanex.common.indwidget.solvirel.SolviRelView
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import com.raltanex.common.indwidget.sliderwidget.SliderWidgetView
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetData
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView
import com.raltanex.common.investments.sip.model.QuataRelViewState
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R
import investments.sip.viewmodel.QuataRelViewModel
import app.viewutil.ViewLookup

class QuataRelBottomSheet : BottomSheetDialogFragment() {

    /**
     * Slider defaultValue from bottomSheetData, with 0 when absent; values at or above it show
     * infoRibbon.
     */
    private var recommendedValue: Float = 0F
    /**
     * Values below this show errorRibbon and disable the footer button; it is compared as a Float
     * against slider values.
     */
    private var minimumAmount: Long = 0L
    private var binding: SliderSectionBinding? = null
    /**
     * getFloat returns -1F for a missing key, so -1F means "not passed"; the value is null only
     * when arguments itself is null.
     */
    private val preSelectValue: Float? by lazy { arguments?.getFloat("preSelectValue", -1F) }
    private val preSelectMinValue: Float? by lazy { arguments?.getFloat("preSelectMinValue", -1F) }
    private val source: String? by lazy { arguments?.getString("source") ?: "" }
    private var limitText: String = ""
    /**
     * Scoped to the activity, so this instance is shared with anything else that asks that
     * activity's ViewModelProvider for it.
     */
    private val viewModel: QuataRelViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(QuataRelViewModelInitializer)).get(QuataRelViewModel::class.java)
    }

    fun getViewModel(): QuataRelViewModel {
        return viewModel
    }

    private val sliderListener = object : SliderValueCallback {
        override fun onValue(value: Float) {
            val g = binding!!

            // Float formatting applies, so 500F is appended as "500.0".
            g.textView.text = limitText + "$value"

            // Stored so that QuataRelListener.triggerCta can read the current value when the
            // footer CTA fires.
            getViewModel().sliderDefaultValue = value
            updateRibbon(value)

        }
    }

    private fun updateRibbon(value: Float) {
        val data = getViewModel().bottomSheetData
        val g = binding!!

        // Three bands, for example with minimum 100 and recommended 500: 50 shows the error ribbon
        // and disables the button, 300 shows the recommendation ribbon, and 500 or more shows the
        // info ribbon. When recommendedValue is at or below minimumAmount, the middle band is
        // empty.
        when {
            value < minimumAmount -> {
                g.solviRel.renderWidget(SolviRelViewConfig(data?.errorRibbon))
                g.welneZoWidget.setButtonEnabledState(false)

            }

            value >= minimumAmount &&
                    value < recommendedValue -> {
                g.solviRel.renderWidget(SolviRelViewConfig(data?.recommendationRibbon))
                g.welneZoWidget.setButtonEnabledState(true)

            }

            else -> {
                g.solviRel.renderWidget(SolviRelViewConfig(data?.infoRibbon))
                g.welneZoWidget.setButtonEnabledState(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required child is looked up in turn, and id follows the one being searched, so the
        // exception below names the first view that is missing.
        val view: View = inflater.inflate(R.layout.bottomsheet_bank_mandate_sip, container, false)
        var id = R.id.welneZoQuataRel
        val welneZoWidget: WelneZoWidgetView? = ViewLookup.findChildViewById(view, R.id.welneZoQuataRel)
        if (welneZoWidget != null) {
            id = R.id.solviRelQuataRel
            val solviRel: SolviRelView? = ViewLookup.findChildViewById(view, R.id.solviRelQuataRel)
            if (solviRel != null) {
                id = R.id.sliderWidgetQuataRel
                val sliderWidget: SliderWidgetView? = ViewLookup.findChildViewById(view, R.id.sliderWidgetQuataRel)
                if (sliderWidget != null) {
                    id = R.id.titleSubtitleViewQuataRel
                    val titleSubtitleWidget: TitleSubtitleWidgetView? =
                        ViewLookup.findChildViewById(view, R.id.titleSubtitleViewQuataRel)
                    if (titleSubtitleWidget != null) {
                        id = R.id.tvCurrentMandateLimit
                        val textView: AppCompatTextView? = ViewLookup.findChildViewById(view, R.id.tvCurrentMandateLimit)
                        if (textView != null) {
                            // Throws ClassCastException if the layout root is not a LinearLayout.
                            val root = view as LinearLayout
                            binding = SliderSectionBinding(
                                root,
                                welneZoWidget,
                                solviRel,
                                sliderWidget,
                                titleSubtitleWidget,
                                textView
                            )
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    companion object Factory {
        /**
         * Null preselect values are left out of the Bundle, so the lazy getters read them back as
         * -1F.
         */
        fun newInstance(source: String?, preSelectValue: Float?, preSelectMinValue: Float?) = QuataRelBottomSheet().apply {
            arguments = Bundle().apply {
                putString("source", source)
                if (preSelectValue != null) {
                    putFloat("preSelectValue", preSelectValue)
                }
                if (preSelectMinValue != null) {
                    putFloat("preSelectMinValue", preSelectMinValue)
                }

            }
        }

        const val DEFAULT_INDEX = 0

    }

    /**
     * The binding is cleared here, on destroy, not in onDestroyView. Each destroy also hands
     * QuataRelViewState(true) to the shared view model's mutableViewState.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        getViewModel().mutableViewState.setValue(QuataRelViewState(true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val g = binding!!
        val e = getViewModel().bottomSheetData
        limitText = e?.limitText?.text?:""
        recommendedValue = e?.sliderData?.defaultValue ?: 0F
        // A null preSelectMinValue, which happens when there are no arguments, also takes the
        // first branch below, since null differs from -1F.
        val defaultLimit = e?.sliderData?.sipAmount ?: 0L
        // -1 marks an argument that was not passed
        minimumAmount = if (preSelectMinValue != -1F) {
            preSelectMinValue.toLongOr(defaultLimit)
        } else {
            defaultLimit
        }

        e?.titleSubtitleData?.let { g.titleSubtitleWidget.bindData(it) }
        e?.limitText?.applyToTextView(g.textView)
        // The slider's lower limit is the passed preSelectMinValue, or sliderData.minLimit when
        // none was passed; it is null when there are no arguments.
        val tempLimit = if (preSelectMinValue == -1F) {
            e?.sliderData?.minLimit
        } else {
            preSelectMinValue
        }
        // The default is raised to the lower limit when it is below it: default 300 with limit 500
        // gives 500, while default 800 gives 800. With no limit, the -1F fallback leaves any
        // non-negative default unchanged.
        val tempDefaultVal: Float = if ((e?.sliderData?.defaultValue ?: 0F) < (tempLimit ?: -1F)) {
            (tempLimit ?: 0F)
        } else {
            (e?.sliderData?.defaultValue ?: 0F)
        }
        // A passed preSelectValue replaces the clamped default and is not clamped itself, so it
        // can sit below tempLimit.
        val tempValue = preSelectValue?.let { if (-1F == it) tempDefaultVal else it } ?: tempDefaultVal
        g.textView.text = limitText + "$tempValue"

        // Ribbon and button state are set once from the start value, before any slider callback
        // fires.
        updateRibbon(tempValue)
        val sliderData =
            e?.sliderData?.copy(minLimit = tempLimit, defaultValue = if (-1F == preSelectValue) tempDefaultVal else preSelectValue)

        val config = SliderWidgetConfig(
            data = SliderWidgetData(data = sliderData)
        )
        // The slider is bound and given a listener only when bottomSheetData has sliderData;
        // otherwise no slider callbacks reach this sheet.
        sliderData?.let {

            g.sliderWidget.apply {
                bind(config)
                setSliderListener(sliderListener)
            }
        }
        // Without a footer, no QuataRelListener is attached, so nothing copies the slider value
        // into mutableSliderValue.
        e?.footer?.let {
            g.welneZoWidget.apply {
                bindWidget(it)
                setViewListener(QuataRelListener(this@QuataRelBottomSheet))
            }
        }

    }
}
