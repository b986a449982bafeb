/*
 * Builds a horizontal row in code, with no layout inflation: the image, a vertical column of the
 * four text views, then the right icon. render fills each part from the config's data. It shows or
 * hides the image and the right icon by whether each has a url, and sets or clears the tap
 * handlers. Every tap goes through onCta, which reads the listener field at tap time, so a
 * listener set after render still receives later taps.
 */
package com.raltanex.common.indwidget.indProfile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.pagemodel.StateHolder
import app.ui.bindImageUrl
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * An image on the left, up to four lines of text beside it and an optional icon on the right.
 * Tapping the row runs cta, tapping the right icon runs rightIcCta.
 */
class GenericTitleSubtitleImageWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    WidgetRenderer<GenericTitleSubtitleImageWidgetConfig> {

    private var listener: WidgetCallbacks? = null

    // Kotlin callers assign the property, others call setViewListener; both set the same field.
    var viewListener: WidgetCallbacks?
        get() = listener
        /**
         * Renaming the setter keeps it from clashing on the JVM with the explicit setViewListener
         * method, since both would otherwise compile to setViewListener(WidgetCallbacks).
         */
        @JvmName("assignViewListener")
        set(value) = setViewListener(value)

    var lifeCycle: Lifecycle? = null

    var externalStateListener: StateHolder? = null

    private val image = ImageView(context)
    private val texts = LinearLayout(context)
    private val title1 = TextView(context)
    private val title2 = TextView(context)
    private val title3 = TextView(context)
    private val title4 = TextView(context)
    private val rightIcon = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        texts.orientation = VERTICAL
        texts.addView(title1)
        texts.addView(title2)
        texts.addView(title3)
        texts.addView(title4)
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A width of 0 with weight 1 gives the text column all the space left after the image and
        // the icon, so long text wraps instead of pushing the icon out of the row.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setViewListener(viewListener: WidgetCallbacks?) {
        listener = viewListener
    }

    override fun render(widgetConfig: GenericTitleSubtitleImageWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        val data = widgetConfig.data
        data?.title1.applyToTextView(title1)
        data?.title2.applyToTextView(title2)
        data?.title3.applyToTextView(title3)
        data?.title4.applyToTextView(title4)
        if (data?.img != null) {
            image.show()
            image.bindImageUrl(data.img)
        } else {
            image.hide()
        }
        val rightCta = data?.rightIcCta
        if (rightCta?.imgUrl != null) {
            rightIcon.show()
            rightIcon.bindImageUrl(rightCta.imgUrl)
            // The listener is cleared in the else branch, so a view rendered again without a right
            // icon url keeps no action from an earlier config.
            rightIcon.setOnClickListener { onCta(rightCta) }
        } else {
            rightIcon.hide()
            rightIcon.setOnClickListener(null)
        }
        val cta = data?.cta
        if (cta != null) setOnClickListener { onCta(cta) } else setOnClickListener(null)
        // setOnClickListener with a listener makes the view clickable, but passing null does not
        // undo that, so clickability is set explicitly after the listener.
        isClickable = cta != null
    }

    override fun renderWithPayload(widgetConfig: GenericTitleSubtitleImageWidgetConfig, payload: Any) {
        // A payload that is itself a config replaces the bound config; any other payload just
        // renders the bound config again.
        render(if (payload is GenericTitleSubtitleImageWidgetConfig) payload else widgetConfig)
    }

    private fun onCta(cta: Cta) {
        listener?.onCtaClicked(cta, false)
    }
}
