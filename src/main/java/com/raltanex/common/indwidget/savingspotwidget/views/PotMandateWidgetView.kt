/*
 * Shows a savings-pot mandate widget as a FrameLayout that wraps an inflated ConstraintLayout. The
 * init block inflates that layout once, looks up each required child, and keeps them in a binding
 * that every later call reads. Both render entry points lead to bindConfig. bindConfig copies the
 * config's widgetProperties into the background, the logo and separator animations, and the title
 * text views. The binding is assigned during construction, so it is ready before any render call.
 */
package com.raltanex.common.indwidget.savingspotwidget.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.common.format.parseColorOrDefault
import app.ui.bindImageUrlWithDefaults
import app.viewutil.ViewBindings
import widgetbindings.ViewPotMandateWidgetBinding
import app.config.WidgetRenderer
import widgets4.PotMandateWidgetConfig

class PotMandateWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), WidgetRenderer<PotMandateWidgetConfig> {

    var viewListener: WidgetCallbacks? = null

    /**
     * Assigned exactly once in init. Later binds reuse these view references rather than looking
     * children up again.
     */
    private val binding: ViewPotMandateWidgetBinding

    init {
        // Inflated with no parent, so layout_ attributes on the XML root are not applied. The root
        // gets FrameLayout's default params when it is added below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_pot_mandate_widget, null, false)

        // Every child of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val bgImage = requireChild<LottieAnimationView>(R.id.bgImage)
        val centerLogo = requireChild<AppCompatImageView>(R.id.centerLogo)
        val centerTitle1 = requireChild<AppCompatTextView>(R.id.centerTitle1)
        val centerTitle2 = requireChild<AppCompatTextView>(R.id.centerTitle2)
        val centerTitle3 = requireChild<AppCompatTextView>(R.id.centerTitle3)
        val logo1 = requireChild<LottieAnimationView>(R.id.logo1)
        val logo2 = requireChild<LottieAnimationView>(R.id.logo2)
        val logoSeparator1 = requireChild<LottieAnimationView>(R.id.logoSeparator1)
        val logoSeparator2 = requireChild<LottieAnimationView>(R.id.logoSeparator2)
        val logoSubtitle1 = requireChild<AppCompatTextView>(R.id.logoSubtitle1)
        val logoSubtitle2 = requireChild<AppCompatTextView>(R.id.logoSubtitle2)
        val logoTitle1 = requireChild<AppCompatTextView>(R.id.logoTitle1)
        val logoTitle2 = requireChild<AppCompatTextView>(R.id.logoTitle2)
        // The barrier is looked up only to check that it exists. It is not stored in the binding.
        requireChild<Barrier>(R.id.top_barrier)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = ViewPotMandateWidgetBinding(
            root, bgImage, centerLogo, centerTitle1, centerTitle2, centerTitle3,
            logo1, logo2, logoSeparator1, logoSeparator2, logoSubtitle1, logoSubtitle2,
            logoTitle1, logoTitle2
        )
        addView(root)
    }

    override fun render(widgetConfig: PotMandateWidgetConfig) {
        bindConfig(widgetConfig)
    }

    /**
     * Used for partial updates. Only a payload that is itself a PotMandateWidgetConfig is bound,
     * and widgetConfig is ignored. Any other payload leaves the view unchanged.
     */
    override fun renderWithPayload(widgetConfig: PotMandateWidgetConfig, payload: Any) {
        if (payload is PotMandateWidgetConfig) {
            bindConfig(payload)
        }
    }

    fun bindConfig(widgetConfig: PotMandateWidgetConfig) = with(binding) {
        // When widgetProperties is null, every property read in this method yields null.
        bgImage.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.bgImage)

        // 0 is the fallback color. As an ARGB int, 0 is fully transparent.
        root.setBackgroundColor(
            parseColorOrDefault(0, widgetConfig.widgetProperties?.bgColor)
        )

        logo1.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.logo1)
        logo2.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.logo2)
        logoSeparator1.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.logoSeparator1)
        logoSeparator2.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.logoSeparator2)

        // applyToTextView is called on a nullable receiver, so how a missing title is shown is
        // decided inside that extension.
        widgetConfig.widgetProperties?.logo1Title.applyToTextView(logoTitle1)
        widgetConfig.widgetProperties?.logo1Subtitle.applyToTextView(logoSubtitle1)
        widgetConfig.widgetProperties?.logo2Title.applyToTextView(logoTitle2)
        widgetConfig.widgetProperties?.logo2Subtitle.applyToTextView(logoSubtitle2)

        centerLogo.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.centerLogo)
        widgetConfig.widgetProperties?.centerTitle1.applyToTextView(centerTitle1)
        widgetConfig.widgetProperties?.centerTitle2.applyToTextView(centerTitle2)
        widgetConfig.widgetProperties?.centerTitle3.applyToTextView(centerTitle3)
    }
}
