/*
 * Renders a card with two formula-driven titles and a row of toggle tabs from a
 * SelectionTextWidgetConfig. It also keeps a live-ticks manager tied to the card's window
 * attachment and the host lifecycle. render stores the config, applies spacing, padding and
 * background, rebuilds the tabs and sets the titles. It then starts or reuses the ticks manager,
 * or resets it when meta is absent. Each tab gets a CtaClickListener that writes the new selection
 * back into widgetConfig. Param updates arrive through applyParams, which re-evaluates the title
 * formulas off the main thread and applies the text on the main thread.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView
import com.google.gson.internal.c_2
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.RadioGroupTextBinding
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import app.cta.widget.SelectionTextClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strategies.SelectionTextWidgetConfig
import strategies.SelectionTextWidgetConfigData
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.common.format.inflateView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.ui.DrawableFactory
import formula.FormulaEvaluator
import app.common.view.hide
import app.common.view.show

class SelectionTextWidgetView(context: Context) :
    FrameLayout(context, null, 0), WidgetRenderer<SelectionTextWidgetConfig>, DefaultLifecycleObserver, ParamsUpdateListener {

    companion object {
        /**
         * Evaluates the text item's formula against params and applies the result to the given
         * text view. It does nothing when the view, the item or its formula is null. If evaluation
         * yields no model or no text data, the unchanged item is applied instead.
         */
        suspend fun applyFormulaToView(
            viewCardWidget: SelectionTextWidgetView,
            textItem: IndTextData?,
            reusableTextView: MaterialTextView?,
            params: Map<String, Any?>
        ) {
            if (reusableTextView == null || textItem == null) return

            val formula = textItem.indTextFormula ?: return
            val parsedModel = viewCardWidget.formulaEvaluatorUtil.evaluateToModel(formula, params)

            // The evaluated text data keeps the item's own formula rather than any formula carried
            // by the parsed model.
            val updatedText = parsedModel?.textData?.copy(
                indTextFormula = textItem.indTextFormula
            ) ?: textItem

            // Evaluation runs on the caller's dispatcher, which is IO when called from
            // applyParams; only the view update switches to the main thread.
            withContext(Dispatchers.Main) {
                updatedText.applyToTextView(reusableTextView)
            }
        }
    }

    /**
     * Inflated lazily on first access, which happens in init where its root is added to this
     * layout.
     */
    private val binding: RadioGroupTextBinding by lazy {
        RadioGroupTextBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Replaced by render and by a tab's CtaClickListener when that tab is clicked. applyParams
     * reads it for the title formulas.
     */
    var widgetConfig: SelectionTextWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null
    private val formulaEvaluatorUtil: FormulaEvaluator by lazy {
        FormulaEvaluator()
    }
    /**
     * Holds the coroutine started by the latest applyParams. It is cancelled before each new
     * launch so only the newest param set keeps running.
     */
    var job: Job? = null
    /**
     * Created on the first render that has meta and kept across later renders. It is reset, not
     * dropped, when a render has no meta.
     */
    private var ticksManager: LiveTicksManager? = null

    /**
     * Each assignment registers this view as an observer of the new lifecycle, which routes
     * onResume and onStop here. applyParams launches in this lifecycle's coroutine scope, so it
     * starts nothing while this is null.
     */
    var lifeCycle: Lifecycle? = null
        set(value) {
            field = value
            field?.addObserver(this)
        }

    init {
        addView(binding.root)
        // Clicks on the card root go to SelectionTextClickListener; each tab button gets its own
        // listener in setupExchangeTabs.
        binding.root.setOnClickListener(SelectionTextClickListener(this))
    }

    override fun render(widgetConfig: SelectionTextWidgetConfig) {
        this.widgetConfig = widgetConfig
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig, view = binding.root)
        val data = widgetConfig.widgetProperties

        // The background is only set when bgColor is present, with dark_blue passed as the default
        // color.
        data?.bgColor?.let { bg ->
            val defaultColor = ContextCompat.getColor(context, R.color.dark_blue)
            val parsedColor = parseColorOrDefault(defaultColor, bg)
            binding.content.setBackgroundColor(parsedColor)
        }

        setupExchangeTabs(data)
        data?.title1.applyToTextView(binding.title1)
        data?.title2.applyToTextView(binding.title2)

        val meta = widgetConfig.widgetProperties?.meta
        // Without meta, any existing manager is reset but kept for later renders.
        if (meta == null) {
            ticksManager?.reset()
        } else {
            // Reuses the stored manager so repeated renders do not create a new one. This view, a
            // ParamsUpdateListener, is passed to start.
            val manager = ticksManager ?: LiveTicksManager()
            manager.start(meta, this)
            // These calls act on the manager used for this bind, before it is stored.
            if (binding.root.isAttachedToWindow) {
                manager.stop()
            } else {
                manager.detachListeners()
            }
            ticksManager = manager
        }
    }

    /**
     * The payload is ignored, so a payload update is a full render.
     */
    override fun renderWithPayload(
        widgetConfig: SelectionTextWidgetConfig,
        payload: Any
    ) {
        render(widgetConfig)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    /**
     * When resumed while attached, calls stop() on the manager, the same call made in render's
     * attached branch and in onAttachedToWindow.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (isAttachedToWindow) {
            ticksManager?.stop()
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Stopping the host and detaching from the window both call detachListeners on the manager.
     */
    override fun onStop(owner: LifecycleOwner) {
        ticksManager?.detachListeners()
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAttachedToWindow) {
            ticksManager?.stop()
        }
    }

    override fun onDetachedFromWindow() {
        ticksManager?.detachListeners()
        super.onDetachedFromWindow()
    }

    /**
     * Hides the group when selection.values is null. Otherwise it shows the group, clears old
     * buttons and inflates one RadioButton per map entry in iteration order. An empty map leaves
     * the group visible with only its background drawable.
     */
    private fun setupExchangeTabs(data: SelectionTextWidgetConfigData?) {
        val tabsMap = data?.selection?.values

        if (tabsMap == null) {
            binding.radioGroup.hide()
            return
        }
        val selectionContainer = data?.selection
        binding.radioGroup.show()
        binding.radioGroup.removeAllViews()

        val context = binding.root.context
        val container = binding.radioGroup as View

        // Radius defaults to 30 before conversion with numberToDp.
        val cornerRadius = (selectionContainer?.radius ?: 30).numberToDp(context)

        val containerBgColor = parseColorOrDefault(
            ContextCompat.getColor(context, R.color.textColorLabels2),
            selectionContainer?.bgColor
        )
        val strokeColor = parseColorOrDefault(
            ContextCompat.getColor(context, R.color.indcolors_ind_white),
            selectionContainer?.strokeColor
        )

        // Fill and stroke fall back to textColorLabels2 and white; strokeSize is passed through as
        // is and may be null.
        container.background = DrawableFactory.createInsetLayer(
            color = containerBgColor,
            cornerRadius = cornerRadius,
            strokeWidth = selectionContainer?.strokeSize,
            strokeColor = strokeColor
        )

        // Maps with up to two entries, including empty maps, use margin_xxxlarge; three or more
        // use margin_large.
        val gapVal = if (tabsMap.isEmpty() || tabsMap.size <=2) resources.getDimension(R.dimen.margin_xxxlarge).toInt() else resources.getDimension(R.dimen.margin_large).toInt()

        val gap = gapVal.numberToDp(context).toInt()
        val availableWidth = context.screenWidth() - gap

        val buttonCount = if (tabsMap.isEmpty()) 1 else tabsMap.size
        val buttonWidth = availableWidth / buttonCount

        var counter = 0

        for ((key,tab) in tabsMap) {
            val radioButton = binding.radioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton
            // A tab is checked when its id equals selection.selected. The map key is not compared
            // here, but it is what CtaClickListener passes as the new selection.
            val title = if (tab.id==selectionContainer?.selected) {
                radioButton.isChecked = true
                tab.selectedTitle
            } else {
                radioButton.isChecked = false
                tab.unselectedTitle
            }
            radioButton.text = title?.text
            radioButton.setTextAppearance(c_2.l(title?.font.orEmpty()))

            // Index 0 matches any unchecked state and index 1 the checked state. Every color array
            // built below must therefore list the unselected color first.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // default state
                intArrayOf(android.R.attr.state_checked)   // selected state
            )

            // Text colors default to black in both states.
            val selectedTextColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_black),
                tab.selectedTitle?.color
            )

            val textColors = intArrayOf(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_black),
                    tab.unselectedTitle?.color
                ),
                selectedTextColor
            )
            val textColorStateList = ColorStateList(states, textColors)


            // All four background and border colors default to grey_bg.
            val selectedTitleBgColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                tab.selectedTitle?.bgColor
            )
            val selectedTitleStrokeColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                tab.selectedTitle?.borderColor
            )


            val unselectedTitleBgColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                tab.unselectedTitle?.bgColor
            )

            val unselectedTitleBorderColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                tab.unselectedTitle?.borderColor
            )


            val backgroundColors = intArrayOf(
               unselectedTitleBgColor,
               selectedTitleBgColor
            )


            val strokeColors = intArrayOf(
                unselectedTitleBorderColor,
                selectedTitleStrokeColor
            )

            radioButton.setTextColor(textColorStateList)

            // Only the selected title's strokeSize and radius are read, and they shape the
            // drawable in both states. Stroke size defaults to 1 and radius to 30.
            val strokeSize = (tab.selectedTitle?.strokeSize ?: 1)
            val cornerRadius = (tab.selectedTitle?.radius ?: 30).numberToDp(context)
            val backgroundColorStateList = ColorStateList(states, backgroundColors)
            val strokeColorStateList = ColorStateList(states, strokeColors)

            radioButton.background = DrawableFactory.createStrokedLayer(
                cornerRadius = cornerRadius,
                strokeWidth = strokeSize.toInt(),
                color = backgroundColorStateList,
                strokeColor = strokeColorStateList
            )

            // Ids start at 0 and follow iteration order, since counter is incremented once per
            // button.
            radioButton.id = counter
            // Weight 1 on every button lets the group split its spare space equally among them.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            ).apply {
                // The margin on all four sides is the tab's stroke size run through numberToDp, so
                // the default stroke of 1 gives a margin of 1 converted.
                val margin = strokeSize.numberToDp(context).toInt()
                setMargins(margin, margin, margin, margin)
            }
            radioButton.layoutParams = layoutParams

            // Fixed padding of 8 horizontally and 6 vertically, each converted with numberToDp.
            val paddingWidth = 8.numberToDp(context).toInt()
            val paddingHeight = 6.numberToDp(context).toInt()
            radioButton.setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight)
            counter++

            radioButton.setOnClickListener(
                CtaClickListener(
                    tab,
                    widgetView = this,
                    key = key,
                )
            )
            // A null disabled flag counts as enabled; disabled tabs are made neither enabled nor
            // clickable.
            radioButton.isEnabled = tab.disabled != true
            radioButton.isClickable = tab.disabled != true
            binding.radioGroup.addView(radioButton)
        }

    }
    /**
     * Cancels any running title update and launches a new one on IO in the lifecycle's coroutine
     * scope. If lifeCycle is null, no coroutine starts and job becomes null. Both titles are
     * updated one after the other in that coroutine, using widgetConfig as it is at that moment.
     */
    override fun applyParams(params: Map<String, Any?>) {
          job?.cancel()
          job = lifeCycle?.run {
               coroutineScope.launch(Dispatchers.IO) {
                    applyFormulaToView(
                         this@SelectionTextWidgetView,
                         widgetConfig?.widgetProperties?.title1,
                         binding.title1,
                         params
                    )
                    applyFormulaToView(
                         this@SelectionTextWidgetView,
                         widgetConfig?.widgetProperties?.title2,
                         binding.title2,
                         params
                    )
               }
          }

    }
}
