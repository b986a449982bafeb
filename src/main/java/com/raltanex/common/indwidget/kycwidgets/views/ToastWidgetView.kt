/*
 * Draws a toast-style widget from a ToastWidgetConfig: the padding, a rounded background with an
 * optional border, a first logo aligned to the top or centred, title text and a second logo. The
 * constructor inflates the layout, checks each required child view and wires debounced click
 * listeners on the container and the text. Those listeners read the `config` field that render
 * stores, so taps before the first render send only a null cta. render also replaces the root
 * click listener with one bound to that call's config. Every click goes through viewListener, so
 * with no listener set, taps do nothing.
 */
package com.raltanex.common.indwidget.kycwidgets.views

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.binding.FrameLottieBinding
import app.widget2.ToastWidgetConfig
import `in`.raltanex.R

class ToastWidgetView(context: Context, set: AttributeSet? = null) : FrameLayout(context, set), WidgetRenderer<ToastWidgetConfig> {
    private val binding: FrameLottieBinding
    var config: ToastWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null
    /**
     * init sets this to true, so render applies the spacing padding unless a caller sets it to
     * false after construction.
     */
    var applyWidgetSpacing: Boolean = false


    init {
        // The layout is inflated with no parent and then added as this view's only child. The cast
        // below throws ClassCastException if the layout's root is not a FrameLayout.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_toast_widget, null, false)
        val id = R.id.iv_logo1
        val iv_logo1 = view.findViewById<LottieAnimationView>(id)
        // Each required child is looked up by id, and a missing one fails construction with the
        // resource name in the message.
        if (iv_logo1 == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val id1 = R.id.iv_logo2
        val iv_logo2 = view.findViewById<AppCompatImageView?>(id1)
        if (iv_logo2 == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id1)))
        val id2 = R.id.toast_parent
        val toast_parent = view.findViewById<ConstraintLayout?>(id2)
        if (toast_parent == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id2)))
        val id3 = R.id.tv_title1
        val tv_title1 = view.findViewById<AppCompatTextView?>(id3)
        if (tv_title1 == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id3)))
        binding = FrameLottieBinding(
            view as FrameLayout,
            iv_logo1,
            iv_logo2,
            toast_parent,
            tv_title1
        )
        applyWidgetSpacing = true
        addView(binding.root)
        // A toastCta takes priority. Without one, button1.primary and its label, or an empty
        // string, are sent, and the cta sent may itself be null. Taps within 500 ms of the last
        // one are dropped.
        binding.container.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.let { listener ->
                    var cta: Cta? = config?.toastWidgetData?.toastCta
                    cta?.let { listener.defaultTriggerCta(it) } ?: run {
                        cta = config?.toastWidgetData?.button1?.primary
                        listener.defaultTriggerCta(cta, ((config?.toastWidgetData?.button1?.primary?.label) ?: ""))
                    }
                }
            }
        })
        // Setting a listener makes the text view take its own taps instead of passing them to the
        // container, so the same cta choice is repeated here.
        binding.text.setOnClickListener(object : DebouncedClickListener(500L)  {
            override fun onDebouncedClick(v: View) {
                viewListener?.let { listener ->
                    var cta: Cta? = null
                    config?.toastWidgetData?.toastCta?.let {
                        listener.defaultTriggerCta(it)
                    } ?: run {
                        cta = config?.toastWidgetData?.button1?.primary
                        listener.defaultTriggerCta(cta, ((config?.toastWidgetData?.button1?.primary?.label) ?: ""))
                    }
                }
            }
        })
    }

    /** Renders widgetConfig, as render does. */
    fun bindConfig(widgetConfig: ToastWidgetConfig) = render(widgetConfig)

    override fun render(widgetConfig: ToastWidgetConfig) {
        config = widgetConfig
        
        // Apply widget spacing to the root view only when enabled
        if (applyWidgetSpacing) {
            // Missing spacing sides count as 0. Each side is converted with numberToDp and
            // truncated to an int, so a side of 4 becomes 4 converted dp.
            val spacingData = widgetConfig.widgetSpacingData
            binding.root.setPadding(
                (spacingData?.left ?: 0).numberToDp(context).toInt(),
                (spacingData?.top ?: 0).numberToDp(context).toInt(),
                (spacingData?.right ?: 0).numberToDp(context).toInt(),
                (spacingData?.bottom ?: 0).numberToDp(context).toInt()
            )
        }
        val data = widgetConfig.toastWidgetData
        // The defaults are 12 horizontal and 8 vertical when the data or the field is null.
        val paddingInDp = (data?.paddingHorizontal ?: 12).numberToDp(context).toInt()
        val verticalPaddingInDp = (data?.paddingVertical ?: 8).numberToDp(context).toInt()
        binding.container.setPadding(paddingInDp, verticalPaddingInDp, paddingInDp, verticalPaddingInDp)
        //bg drawable
        val background = if (data?.radius==null && (data?.radiusTopLeft != null || data?.radiusTopRight != null || data?.radiusBottomLeft != null || data?.radiusBottomRight != null)){
            // This per-corner branch is taken only when radius is null and at least one corner is
            // set. For example, radiusTopLeft 16 with the other corners unset gives 16 converted
            // for that corner and 0f for the other three.
            val bgColor = parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), data?.bgColor)
            val topLeft = data?.radiusTopLeft?.toFloat()?.numberToDp(context) ?: 0f
            val topRight = data?.radiusTopRight?.toFloat()?.numberToDp(context) ?: 0f
            val bottomLeft = data?.radiusBottomLeft?.toFloat()?.numberToDp(context) ?: 0f
            val bottomRight = data?.radiusBottomRight?.toFloat()?.numberToDp(context) ?: 0f
            // A border is drawn, width 2, only when borderColor is non-empty. Otherwise the width
            // is 0 and the stroke colour is null.
            val strokeWidth = if(data?.borderColor.isNullOrEmpty()) 0 else 2
            val strokeColor = if (data?.borderColor.isNullOrEmpty()) null else parseColorOrDefault(Color.TRANSPARENT, data?.borderColor)
            DrawableFactory.createRoundedLayer(
                color =  bgColor,
                cornerTopLeft =  topLeft,
                cornerTopRight =  topRight,
                cornerBottomLeft =  bottomLeft,
                cornerBottomRight =  bottomRight,
                strokeWidth=  strokeWidth,
                strokeColor =  strokeColor
            )
        }else {
            // Used when radius is set, even if corners are also set, or when nothing is set at
            // all. In the second case the radius falls back to 8 converted.
            DrawableFactory.createRoundedDrawable(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), data?.bgColor),
                data?.radius?.toFloat()?.numberToDp(context) ?: 8f.numberToDp(context),
                0,
                if (data?.borderColor.isNullOrEmpty()) 0 else 2,
                if (data?.borderColor.isNullOrEmpty()) null else parseColorOrDefault(Color.TRANSPARENT, data?.borderColor),
                false,
                false
            )
        }
        binding.container.background = background
        
        binding.animation.bindImageUrl(data?.logo1, context)
        // Align the first logo to the top, or center it vertically
        ConstraintSet().apply {
            // Cloning keeps the container's current constraints, so only the animation's vertical
            // constraints change before applyTo writes them back.
            clone(binding.container)
            // Only "top" pins the logo to the top and frees its bottom. Any other value, including
            // a null logo1, pins both edges and centres the logo.
            if(data?.logo1?.alignment=="top"){
                connect(binding.animation.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                clear(binding.animation.id, ConstraintSet.BOTTOM)
            } else {
                connect(binding.animation.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                connect(binding.animation.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            }
            applyTo(binding.container)
        }

        // When title1 is null the text is not touched and keeps whatever an earlier render set.
        data?.title1?.let { title ->
            if (title.isHtml == true) {
                // LinkMovementMethod is set on both sides of applyToTextView so that links stay
                // tappable whatever that call sets. The link colour defaults to the blue resource.
                binding.text.movementMethod = LinkMovementMethod.getInstance()
                title.applyToTextView(binding.text, defaultFont = "overline")
                binding.text.movementMethod = LinkMovementMethod.getInstance()
                binding.text.setLinkTextColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), title.htmlLinkColor))
            } else {
                title.applyToTextView(binding.text, defaultFont = "overline")
            }
        }

        binding.icon.bindImageUrl(data?.logo2, context)
        // This root listener ignores toastCta and always sends button1.primary. It is bound to
        // this render's widgetConfig, and each render replaces it. Taps on the container or text
        // are handled by their own listeners, so this one gets the root's padding area.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.let { listener ->
                    listener.defaultTriggerCta(widgetConfig.toastWidgetData?.button1?.primary, widgetConfig.toastWidgetData?.button1?.primary?.label ?: "")
                }
            }
        })
    }

    override fun renderWithPayload(widgetConfig: ToastWidgetConfig, payload: Any) {
        // The widgetConfig argument is ignored. Only a ToastWidgetConfig payload triggers a full
        // re-render, and any other payload leaves the view unchanged.
        if (payload is ToastWidgetConfig) {
            render(payload)
        }
    }

    /**
     * Passing null turns off every click action, since each listener checks viewListener when
     * tapped.
     */
    fun setListener(listener: WidgetCallbacks?) {
        this.viewListener = listener
    }
}
