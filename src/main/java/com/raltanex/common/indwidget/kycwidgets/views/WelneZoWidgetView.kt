/*
 * Renders a footer section from a WelneZoWidgetConfig: up to three CTA buttons plus an optional
 * toast, bottom carousel, floating action widget, checkbox and two info titles. The constructor
 * inflates the layout once, checks that its required children exist and holds them in a
 * HomeSectionsBinding. Each render call then reapplies visibility, padding, margins and click
 * handlers. Every button click goes through handleCtaClick, which routes the CTA to a viewListener
 * callback. Set viewListener and lifecycle before calling render: child widgets receive the
 * listener at bind time, and the button1 auto-trigger starts only when lifecycle is non-null.
 */
package com.raltanex.common.indwidget.kycwidgets.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.room.s_2
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.customview.BottomCarousalView
import com.raltanex.common.indwidget.dorveFenWidget.DorveFenWidgetViewHolder
import com.raltanex.common.indwidget.profilewidgets.view.ProfileLogoutView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import compat.ContextColors
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.ui.binding.HomeSectionsBinding
import app.dorvefen.DorveFenWidgetConfig
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.widgets.factory2.ToastWidgetHolder
import `in`.raltanex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.viewutil.ViewFinder as ChildViews
import androidx.lifecycle.coroutineScope
import app.ui.bindCtaCard
import app.ui.bindImageUrlWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import validation.launchOnViewLifecycle
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.WelneZoWidgetConfig
import app.widget2.ToastWidgetConfig

/**
 * Implements WidgetRenderer, so it can be rendered directly or through renderWithPayload; the
 * inflated ConstraintLayout is its only child.
 */
class WelneZoWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), WidgetRenderer<WelneZoWidgetConfig> {
    /**
     * Set from toggleButtonId on each render; setButtonEnabledState matches it, ignoring case,
     * against "button1", "button2" and "button3".
     */
    private var activeButtonKey: String? = null
    /**
     * Hides the toast once its duration has passed; reassigned on each render whose toast has a
     * duration.
     */
    private var timerJob: Job? = null
    /**
     * Fires button1's CTA after its timer. It is cancelled at the start of every render, so a job
     * from an earlier config cannot fire on new data.
     */
    private var autoTriggerJob: Job? = null
    private val binding: HomeSectionsBinding
    /**
     * Passed to the carousel, floating action and checkbox children during render, so a later
     * change reaches them only on the next render.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * Only its coroutineScope is used, to launch the button1 auto-trigger; while it is null, no
     * auto-trigger runs.
     */
    var lifecycle: Lifecycle? = null

    init {
        // Inflated without a parent and not attached, so the view joins this FrameLayout only
        // through addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_footer_cta_widget, null, false)
        // Required children are looked up in layout order; the first missing one aborts inflation
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // A child that exists but has another type fails this cast with ClassCastException instead
        // of reaching missingView.
        val bottomCarousal = ChildViews.findChildViewById(view, R.id.bottom_carousal) as BottomCarousalView?
            ?: missingView(R.id.bottom_carousal)
        val button1 = ChildViews.findChildViewById(view, R.id.button1) as LinearLayout?
            ?: missingView(R.id.button1)
        val button1ImageLeft = ChildViews.findChildViewById(view, R.id.button1ImageLeft) as LottieAnimationView?
            ?: missingView(R.id.button1ImageLeft)
        val button1ImageRight = ChildViews.findChildViewById(view, R.id.button1ImageRight) as LottieAnimationView?
            ?: missingView(R.id.button1ImageRight)
        val button1Text = ChildViews.findChildViewById(view, R.id.button1Text) as TextView?
            ?: missingView(R.id.button1Text)
        val button2 = ChildViews.findChildViewById(view, R.id.button2) as LinearLayout?
            ?: missingView(R.id.button2)
        val button2ImageLeft = ChildViews.findChildViewById(view, R.id.button2ImageLeft) as LottieAnimationView?
            ?: missingView(R.id.button2ImageLeft)
        val button2ImageRight = ChildViews.findChildViewById(view, R.id.button2ImageRight) as LottieAnimationView?
            ?: missingView(R.id.button2ImageRight)
        val button2Text = ChildViews.findChildViewById(view, R.id.button2Text) as TextView?
            ?: missingView(R.id.button2Text)
        val button3 = ChildViews.findChildViewById(view, R.id.button3) as LinearLayout?
            ?: missingView(R.id.button3)
        val button3ImageLeft = ChildViews.findChildViewById(view, R.id.button3ImageLeft) as LottieAnimationView?
            ?: missingView(R.id.button3ImageLeft)
        val button3ImageRight = ChildViews.findChildViewById(view, R.id.button3ImageRight) as LottieAnimationView?
            ?: missingView(R.id.button3ImageRight)
        val button3Text = ChildViews.findChildViewById(view, R.id.button3Text) as TextView?
            ?: missingView(R.id.button3Text)
        val checkboxWidget = ChildViews.findChildViewById(view, R.id.checkbox_widget) as CheckboxTitleWidgetView?
            ?: missingView(R.id.checkbox_widget)
        val errorWidget = ChildViews.findChildViewById(view, R.id.error_widget) as ToastWidgetView?
            ?: missingView(R.id.error_widget)
        val floatingAction = ChildViews.findChildViewById(view, R.id.floatingAction) as DorveFenWidgetViewHolder?
            ?: missingView(R.id.floatingAction)
        val infoCta = ChildViews.findChildViewById(view, R.id.info_cta) as AppCompatImageView?
            ?: missingView(R.id.info_cta)
        val infoTitle1 = ChildViews.findChildViewById(view, R.id.info_title1) as AppCompatTextView?
            ?: missingView(R.id.info_title1)
        val infoTitle2 = ChildViews.findChildViewById(view, R.id.info_title2) as AppCompatTextView?
            ?: missingView(R.id.info_title2)
        // The barriers, page_footer and view_button3 are only checked for presence; none of them
        // is passed to the binding.
        if (ChildViews.findChildViewById(view, R.id.left_barrier) as Barrier? == null) {
            missingView(R.id.left_barrier)
        }
        if (ChildViews.findChildViewById(view, R.id.page_footer) as ProfileLogoutView? == null) {
            missingView(R.id.page_footer)
        }
        val separator = ChildViews.findChildViewById(view, R.id.separator) as View?
            ?: missingView(R.id.separator)
        if (ChildViews.findChildViewById(view, R.id.top_barrier) as Barrier? == null) {
            missingView(R.id.top_barrier)
        }
        if (ChildViews.findChildViewById(view, R.id.view_button3) as ConstraintLayout? == null) {
            missingView(R.id.view_button3)
        }

        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // Argument order must match the binding's constructor: root first, then 20 child views.
        binding = HomeSectionsBinding(
            root, bottomCarousal, button1, button1ImageLeft, button1ImageRight, button1Text,
            button2, button2ImageLeft, button2ImageRight, button2Text,
            button3, button3ImageLeft, button3ImageRight, button3Text,
            checkboxWidget, errorWidget, floatingAction, infoCta, infoTitle1, infoTitle2, separator
        )
        addView(root)
    }

    /**
     * Only a payload that is itself a WelneZoWidgetConfig triggers a re-render; any other
     * payload is ignored, and so is widgetConfig.
     */
    override fun renderWithPayload(widgetConfig: WelneZoWidgetConfig, payload: Any) {
        if (payload is WelneZoWidgetConfig) {
            render(payload)
        }
    }

    /**
     * A primary CTA with isPermissionCheck true goes to onCtaReplaced with both CTAs, whatever its
     * type. Otherwise the type picks the callback. Any other type, including a null primary, falls
     * through to defaultTriggerCta along with the secondary CTA. Button taps and the button1
     * auto-trigger both call this.
     */
    fun handleCtaClick(details: CtaDetails) {
        if (details.primary?.isPermissionCheck == true) {
            viewListener?.onCtaReplaced(details.primary, details.secondary)
        } else {
            when(details.primary?.type) {
                "fetch_input_api" -> viewListener?.onCtaClicked(details.primary, false)
                "fetch_input_broadcast" -> viewListener?.openCta(details.primary)
                "check_permission" -> viewListener?.onCtaFailed(details.primary)
                "upload_document" -> viewListener?.onCtaLongPressed(details.primary)
                else -> viewListener?.defaultTriggerCta(details.primary, secondaryCta = details.secondary)
            }
        }
    }

    /**
     * A null CTA leaves the current padding as it is. A CTA with a non-empty bgColor or
     * borderColor gets 12dp of left and right padding. Any other CTA has its padding reset to
     * zero, which clears padding left over from an earlier render.
     */
    fun applyButtonPadding(button: LinearLayout, data: Cta?){
        if (data == null) return
        if (!data.bgColor.isNullOrEmpty() || !data.borderColor.isNullOrEmpty()) {
            button.setPadding(
                numberToDp(12f, button.context).toInt(), 0, numberToDp(12f, button.context).toInt(), 0)
        } else {
            button.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Acts on the button named by activeButtonKey; any other key, or null, falls back to button1.
     * A disabled button is drawn at 30% alpha and an enabled one at full alpha. Only isEnabled and
     * alpha change; click listeners stay attached.
     */
    fun setButtonEnabledState(isEnabled: Boolean) {
        val buttonToDisable = when (activeButtonKey?.lowercase()) {
            "button1" -> binding.button1
            "button2" -> binding.button2
            "button3" -> binding.button3
            else -> binding.button1
        }

        buttonToDisable.isEnabled = isEnabled
        if (isEnabled)
            buttonToDisable.alpha = 1.0f
        else
            buttonToDisable.alpha = 0.3f
    }

    /**
     * Each call rebuilds the whole view from widgetConfig and hides every section whose data is
     * null, so the same view can be reused for a different config.
     */
    override fun render(widgetConfig: WelneZoWidgetConfig) {
        val data = widgetConfig.welneZoWidgetData
        activeButtonKey = data?.toggleButtonId
        // Only a job that is still active is cancelled; a finished or already cancelled job is
        // left alone.
        timerJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        autoTriggerJob?.cancel()

        // applySpacingDefaults works on this FrameLayout, while the padding below is set on the
        // inflated root.
        if (data?.applySpacing == true)
            applySpacingDefaults(this, widgetConfig)

        // Sides given in widgetSpacingData are converted from dp. Missing sides fall back to 16dp
        // (left, right) and 0 (top, bottom).
        binding.root.setPadding(
            widgetConfig.widgetSpacingData?.left?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt(),
            widgetConfig.widgetSpacingData?.top?.let { numberToDp(it, context).toInt() } ?: 0,
            widgetConfig.widgetSpacingData?.right?.let { numberToDp(it, context).toInt() } ?: numberToDp(16, context).toInt(),
            widgetConfig.widgetSpacingData?.bottom?.let { numberToDp(it, context).toInt() } ?: 0
        )

        // Receives binding.root as its view and runs after the explicit padding above.
        if(widgetConfig.widgetPaddingData != null)
            applyWidgetPaddingDefaults(this, widgetConfig, view = binding.root)

        // Sets a solid background from bgColor, with the white resource color passed as
        // parseColorOrDefault's first argument.
        data?.bgColor?.let { bgColor ->
            binding.root.setBackgroundColor(
                parseColorOrDefault(
                    ContextColors.getColor(context, R.color.indcolors_ind_white),
                    bgColor
                )
            )
        }

        // When bgProps is present, this drawable replaces the solid color set just above, and its
        // fill comes from contentBgColor, not bgColor. Radius and stroke width are converted from
        // dp, and missing values give 0; for example, a radius of 8 becomes 8dp in pixels.
        if (data != null && data?.bgProps != null)
            binding.root.background = createInsetLayer(
                parseColorOrDefault(ContextColors.getColor(context, R.color.indcolors_ind_white), data.contentBgColor),
                data?.bgProps?.radius?.let { numberToDp(it, context) } ?:0f,
                strokeWidth = numberToDp(data?.bgProps?.strokeWidth ?: 0, context).toInt(),
                strokeColor = parseColorOrDefault(
                    ContextColors.getColor(context, R.color.indcolors_ind_white),
                    data?.bgProps?.strokeColor
                )
            )

        // Each optional child below follows the same rule: bind and show it when its data is
        // present, hide it otherwise.
        val toastWidgetData = data?.toast
        if (toastWidgetData != null) {
            // Creates a new ToastWidgetHolder on every render that has toast data.
            ToastWidgetHolder(binding.errorWidget, viewListener).bindConfig(ToastWidgetConfig(toastWidgetData))
            show(binding.errorWidget)
        } else {
            hide(binding.errorWidget)
        }

        val bottomCarousalData = data?.bottomBanners
        if (bottomCarousalData != null) {
            binding.bottomCarousal.viewListener = viewListener
            binding.bottomCarousal.bindData(bottomCarousalData)
            show(binding.bottomCarousal)
        } else {
            hide(binding.bottomCarousal)
        }

        val dorveFenData = data?.dorveFenWidget
        if (dorveFenData != null) {
            binding.floatingAction.viewListener = viewListener
            binding.floatingAction.render(DorveFenWidgetConfig(dorveFenData))
            show(binding.floatingAction)
        } else {
            hide(binding.floatingAction)
        }

        val checkboxWidgetData = data?.checkbox
        // The type check also rejects null, so a null checkbox hides the widget.
        if (checkboxWidgetData is CheckboxTitleWidgetConfig) {
            // Here the listener is assigned after render, while the carousel and floating action
            // get it before binding.
            binding.checkboxWidget.render(checkboxWidgetData)
            binding.checkboxWidget.viewListener = viewListener
            show(binding.checkboxWidget)
        } else {
            hide(binding.checkboxWidget)
        }

        val button1Details: CtaDetails? = data?.button1
        if (button1Details == null) {
            hide(binding.button1)
        }
        else {
            show(binding.button1)
            applyButtonPadding(binding.button1, button1Details.primary)
            // Taps are debounced by 1500 ms and pass the whole CtaDetails, so handleCtaClick can
            // use the secondary CTA.
            binding.button1.bindCtaCard(button1Details.primary, titleTextView = binding.button1Text, imageView = binding.button1ImageLeft, imageEndView = binding.button1ImageRight,
                onClick = { btn -> handleCtaClick(button1Details) }, debounceMs = 1500L)
            // The disabled flag is inverted for setButtonEnabledState, and a missing flag counts
            // as enabled. The result applies to whichever button activeButtonKey selects, which
            // need not be button1.
            val isEnabled = button1Details.primary?.disabled ?: false
            setButtonEnabledState(!isEnabled)
            // timer is truncated to Int; a null timer means no auto-trigger is started.
            val ctaAutoTrigger = button1Details.primary?.timer?.toInt()

            if (ctaAutoTrigger != null && lifecycle != null) {
                autoTriggerJob = lifecycle?.coroutineScope?.launch {
                    // The timer is multiplied by 1000 before being passed to s_2.j; for example, a
                    // timer of 3 becomes 3000L.
                    s_2.j((ctaAutoTrigger * 1000).toLong())

                    // Follows the same path as a tap on button1, using the details captured in
                    // this render.
                    handleCtaClick(button1Details)
                }
            }
        }

        // Buttons 2 and 3 get no enabled state and no auto-trigger here.
        val button2Details: CtaDetails? = data?.button2
        if (button2Details == null) {
            hide(binding.button2)
        } else {
            show(binding.button2)
            applyButtonPadding(binding.button2, button2Details.primary)
            binding.button2.bindCtaCard(button2Details.primary, titleTextView = binding.button2Text, imageView = binding.button2ImageLeft, imageEndView = binding.button2ImageRight,
                onClick = { btn -> handleCtaClick(button2Details) }, debounceMs = 1500L )
        }

        val button3Details: CtaDetails? = data?.button3
        if (button3Details == null) {
            hide(binding.button3)
        } else {
            show(binding.button3)
            applyButtonPadding(binding.button3, button3Details.primary)
            binding.button3.bindCtaCard(button3Details.primary, titleTextView = binding.button3Text, imageView = binding.button3ImageLeft, imageEndView = binding.button3ImageRight,
                onClick = { btn -> handleCtaClick(button3Details) }, debounceMs = 1500L)
        }

        // The toast duration is also multiplied by 1000; for example, 5 becomes 5000L, which is
        // passed to launchOnViewLifecycle.
        if (toastWidgetData != null && toastWidgetData.duration != null) {
            timerJob = launchOnViewLifecycle(toastWidgetData.duration.toInt() * 1000L) {

                // Only the toast is hidden; the buttons stay as rendered.
                hide(binding.errorWidget)

                // Checks the buttons of this render's config, captured when the job was created.
                if(button1Details == null  && button2Details == null && button3Details == null) {

                    viewListener?.hideProgress()
                }
            }
        }

        // 4dp and 12dp in pixels, reused for all the button margins below.
        val small = numberToDp(4f, context).toInt()
        val large = numberToDp(12f, context).toInt()

        // Reads the visibility left by the show and hide calls above, so those sections must be
        // bound first. When the checkbox or toast shows, buttons 1 and 2 get a 12dp top margin;
        // otherwise they get 4dp. Both sides are 4dp and the bottom is 0.
        if (binding.checkboxWidget.visibility == View.VISIBLE || binding.errorWidget.visibility == View.VISIBLE) {
            (binding.button1.layoutParams as MarginLayoutParams).apply {
                setMargins(small, large, small, 0)
                // Reassigning layoutParams is what makes the changed margins take effect.
                binding.button1.layoutParams = this
            }
            (binding.button2.layoutParams as MarginLayoutParams).apply {
                setMargins(small, large, small, 0)
                binding.button2.layoutParams = this
            }
        }
        else {
            (binding.button1.layoutParams as MarginLayoutParams).apply {
                setMargins(small, small, small, 0)
                binding.button1.layoutParams = this
            }
            (binding.button2.layoutParams as MarginLayoutParams).apply {
                setMargins(small, small, small, 0)
                binding.button2.layoutParams = this
            }
        }

        // The title views' visibility is read right after these calls to choose button3's layout.
        data?.title1.applyToTextView(binding.infoTitle1)
        data?.title2.applyToTextView(binding.infoTitle2)

        val medium = numberToDp(8f, context).toInt()
        val large24 = numberToDp(24f, context).toInt()
        // The same 24dp as large24, computed from an Int argument; this one sets padding, while
        // large24 sets margins.
        val large24Values = numberToDp(24, context).toInt()

        // When both titles are visible, button3 wraps its content, with 24dp side margins and 24dp
        // side padding, and the info icon is bound. Otherwise button3 spans the parent, with 4dp
        // margins and 8dp padding. In both cases its top margin is 12dp.
        if (binding.infoTitle1.visibility == View.VISIBLE && binding.infoTitle2.visibility == View.VISIBLE) {
            (binding.button3.layoutParams as MarginLayoutParams).apply {
                width = MarginLayoutParams.WRAP_CONTENT
                setMargins(large24, large, large24, 0)
                binding.button3.layoutParams = this
                binding.button3.setPadding(large24Values, 0, large24Values, 0)
            }
            bindImageUrlWithDefaults(binding.infoCta, data?.infoCta?.imgUrl)
            // Taps are debounced at 500 ms and send this render's infoCta through
            // defaultTriggerCta without a secondary CTA.
            binding.infoCta.setOnClickListener (object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(data?.infoCta)
                }
            })
        } else {
            (binding.button3.layoutParams as MarginLayoutParams).apply {
                width = MarginLayoutParams.MATCH_PARENT
                setMargins(small, large, small, 0)
                binding.button3.layoutParams = this
                binding.button3.setPadding(medium, 0, medium, 0)
            }
        }
        // Runs after the margin block above, so button1's width becomes wrap content and its
        // margins become 24dp on each side, 12dp on top and 8dp at the bottom.
        if(data?.makeButtonWrapContent == true)
        {
            binding.button1.apply {
                (layoutParams as MarginLayoutParams).apply {
                    width = MarginLayoutParams.WRAP_CONTENT
                    setMargins(large24, large, large24, medium )
                    layoutParams = this
                    setPadding(large24Values, 0, large24Values, 0)
                }
            }
        }

        // Only an explicit true shows the separator; null data or a null flag hides it.
        if (data?.isSeparatorVisible == true) {
            show(binding.separator)
        } else {
            hide(binding.separator)
        }
    }
}
