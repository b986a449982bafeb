/*
 * Renders a card showing two text titles and two remote images from a CreditCardWidgetConfig, with
 * an optional left-to-right gradient background. A lazily built binding inflates the layout and
 * checks each required child view, throwing with the missing view's resource name. The init block
 * forces that binding and attaches its root, so the child views exist before render or
 * renderWithPayload runs. render applies spacing, background and content, while renderWithPayload
 * refreshes only the text and images through setChangeableData.
 */
package app.widgets2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.CreditCardWidgetConfig
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import app.ui.binding.CreditCardWidgetBinding
import app.ui.bindImageUrl
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class CreditCardWidgetView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<CreditCardWidgetConfig> {
    var viewListener: WidgetCallbacks? = null

    /**
     * Inflated with a null parent, so the root only joins this card through addView in init.
     */
    private val binding: CreditCardWidgetBinding by lazy {
        val vg = LayoutInflater.from(context)
            .inflate(R.layout.view_credit_card_widget, null, false)

        // missingId follows the lookup chain one view at a time, so the thrown message names the
        // first view that is absent. For example, if the barrier and iv_card_title are found but
        // iv_card_type_logo is not, the message names iv_card_type_logo.
        var missingId = R.id.barrier
        // The barrier is only checked for presence and is not passed to the binding.
        if (ViewBindings.findChildViewById<Barrier>(vg, R.id.barrier) != null) {
            missingId = R.id.iv_card_title
            val ivCardTitle = ViewBindings.findChildViewById<AppCompatImageView>(vg, R.id.iv_card_title)
            if (ivCardTitle != null) {
                missingId = R.id.iv_card_type_logo
                val ivCardTypeLogo = ViewBindings.findChildViewById<AppCompatImageView>(vg, R.id.iv_card_type_logo)
                if (ivCardTypeLogo != null) {
                    missingId = R.id.tv_card_holder_name
                    val tvCardHolderName = ViewBindings.findChildViewById<AppCompatTextView>(vg, R.id.tv_card_holder_name)
                    if (tvCardHolderName != null) {
                        missingId = R.id.tv_card_locked_unlocked
                        val tvCardLockedUnlocked = ViewBindings.findChildViewById<AppCompatTextView>(vg, R.id.tv_card_locked_unlocked)
                        if (tvCardLockedUnlocked != null) {
                            // The cast requires the layout root to be a FrameLayout; any other
                            // root type throws ClassCastException here.
                            return@lazy CreditCardWidgetBinding(
                                vg as FrameLayout,
                                ivCardTitle,
                                ivCardTypeLogo,
                                tvCardHolderName,
                                tvCardLockedUnlocked,
                            )
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the id for the error
        // message.
        val resourceName = vg.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Corner radius for the gradient drawable; it is the same value as the card radius set in
     * init, so a gradient background follows the card's rounded corners.
     */
    private val gradientRadius = 12

    init {
        cardElevation = numberToDp(40,context)
        radius = numberToDp(12,context)
        // Reading binding here runs the lazy inflation, so a layout that lacks a required view
        // fails while the view is being constructed.
        addView(binding.rootLayout)
    }

    /**
     * Touches only the four content views and leaves spacing, gradient and background colour
     * alone, which lets renderWithPayload call it on its own. If creditCardWidgetData is null,
     * nothing changes.
     */
    private fun setChangeableData(d:CreditCardWidgetConfig) {
        d.creditCardWidgetData?.let {
            // title1 goes to the locked/unlocked text view and title2 to the holder-name view.
            it.title1.applyToTextView(binding.tvCardLockedUnlocked)
            it.title2.applyToTextView(binding.tvCardHolderName)

            bindImageUrl(binding.ivCardTitle,it.logo1,context)
            bindImageUrl(binding.ivCardTypeLogo,it.logo2,context)
        }
    }

    override fun render (widgetConfig: CreditCardWidgetConfig){
        // Spacing is applied before the data null check, so it takes effect even when
        // creditCardWidgetData is null.
        this.applySpacingDefaults(widgetConfig,24,24,40)

        // With no data, the background and content keep whatever the previous render set.
        widgetConfig.creditCardWidgetData?.let {
            it.overlayGradient?.let { gradient ->
                val colors = gradient.map { color ->
                    parseColorOrDefault(ContextCompat.getColor(context,R.color.indcolors_green),color)
                }.toIntArray()
                val circleDrawable = DrawableFactory.createGradientWithDefaults(
                    colors = colors,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    cornerRadius = numberToDp(gradientRadius, context).toInt()
                );
                background = circleDrawable
            }
            // The background colour is applied whether or not a gradient was given, with the white
            // resource as the default for bgColor.
            setCardBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context,R.color.indcolors_ind_white),it.bgColor))
            setChangeableData(widgetConfig)
        }
    }

    /**
     * Only a payload of the config type has any effect, and then only the text and images are
     * updated; the widgetConfig argument is not read.
     */
    override fun renderWithPayload(widgetConfig: CreditCardWidgetConfig, payload: Any) {
        (payload).let {
            if (it is CreditCardWidgetConfig) {
                setChangeableData(it)
            }
        }
    }
}
