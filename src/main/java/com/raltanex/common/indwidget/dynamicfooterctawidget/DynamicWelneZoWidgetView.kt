/*
 * Renders a footer card from a DynamicWelneZoWidgetConfig. The init block inflates the layout,
 * checks that every required child exists and builds the binding. render then picks one option
 * from the config and fills a clickable content row and a secondary button row from it. Clicks on
 * either row go through handleCtaDetails, which routes the CTA to a WidgetCallbacks method chosen
 * by the primary CTA's type. setButtonsEnabled runs at the end of render whenever the secondary
 * button is shown.
 */
package com.raltanex.common.indwidget.dynamicfooterctawidget

import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LottieStatusBinding
import app.viewutil.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import androidx.core.content.ContextCompat
import welnezo.DynamicWelneZoWidgetConfig
import `in`.raltanex.R
import app.ui.bindCtaCard
import app.ui.bindImageUrlWithDefaults
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyPadding

/**
 * Footer card with a content row and a secondary button, both driven by the selected option of a
 * DynamicWelneZoWidgetConfig.
 */
class DynamicWelneZoWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), WidgetRenderer<DynamicWelneZoWidgetConfig> {

    /**
     * Receives every CTA routed by handleCtaDetails; while it is null, clicks do nothing because
     * each call goes through a safe call.
     */
    var viewListener: WidgetCallbacks? = null

    private val binding: LottieStatusBinding

    init {
        // Inflated without a parent and attached to this card by addView at the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.view_dynamic_footer_cta_widget, null, false)
        // Bind all required child views; the first one that is missing is reported by its resource name
        binding = run bind@{
            // missingId is moved forward before each lookup, so when a lookup fails it holds the
            // id of the first child not found; for example, if button2 is absent the exception
            // names button2 and the later ids are never checked.
            var missingId = R.id.button1
            val button1 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.button1)
            if (button1 != null) {
                missingId = R.id.button1ImageLeft
                val button1ImageLeft = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.button1ImageLeft)
                if (button1ImageLeft != null) {
                    missingId = R.id.button1ImageRight
                    val button1ImageRight =
                        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.button1ImageRight)
                    if (button1ImageRight != null) {
                        missingId = R.id.button1Text
                        val button1Text = ViewBindings.findChildViewById<TextView>(view, R.id.button1Text)
                        if (button1Text != null) {
                            missingId = R.id.button2
                            val button2 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.button2)
                            if (button2 != null) {
                                missingId = R.id.error_widget
                                // error_widget and top_barrier are only required to exist; neither
                                // is passed into the binding.
                                if (ViewBindings.findChildViewById<ToastWidgetView>(view, R.id.error_widget) != null) {
                                    missingId = R.id.logo1
                                    val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo1)
                                    if (logo1 != null) {
                                        missingId = R.id.logo2
                                        val logo2 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.logo2)
                                        if (logo2 != null) {
                                            missingId = R.id.separator
                                            val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                                            if (separator != null) {
                                                missingId = R.id.text1
                                                val text1 = ViewBindings.findChildViewById<TextView>(view, R.id.text1)
                                                if (text1 != null) {
                                                    missingId = R.id.text2
                                                    val text2 = ViewBindings.findChildViewById<TextView>(view, R.id.text2)
                                                    if (text2 != null) {
                                                        missingId = R.id.top_barrier
                                                        if (ViewBindings.findChildViewById<Barrier>(view, R.id.top_barrier) != null) {
                                                            // The cast requires the layout's root to be a
                                                            // ConstraintLayout, otherwise a ClassCastException
                                                            // is thrown here.
                                                            return@bind LottieStatusBinding(
                                                                view as ConstraintLayout,
                                                                button1,
                                                                button1ImageLeft,
                                                                button1ImageRight,
                                                                button1Text,
                                                                button2,
                                                                logo1,
                                                                logo2,
                                                                separator,
                                                                text1,
                                                                text2
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        addView(binding.rootLayout)
        // The elevation of 4 goes through numberToDp rather than being used as raw pixels.
        cardElevation = 4.numberToDp(context)
    }

    /**
     * Only the payload is rendered; if it is not a DynamicWelneZoWidgetConfig, the call does
     * nothing and the view keeps its previous content.
     */
    override fun renderWithPayload(widgetConfig: DynamicWelneZoWidgetConfig, payload: Any) {
        (payload as? DynamicWelneZoWidgetConfig)?.let { render(it) }
    }

    /**
     * Routes a CTA to viewListener by the primary CTA's type. When primary or its type is null,
     * defaultTriggerCta still runs and receives cta.primary, which may be null, together with the
     * secondary CTA.
     */
    fun handleCtaDetails(cta: CtaDetails) {
        val primary = cta.primary
        val ctaType = primary?.type
        if (primary == null || ctaType == null) {
            viewListener?.defaultTriggerCta(cta.primary, secondaryCta = cta.secondary)
            return
        }
        // Each listed type sends only the primary CTA to its own callback; the secondary CTA is
        // passed only on the default path.
        when (ctaType) {
            "fetch_input_api" -> viewListener?.onCtaClicked(primary, false)
            "fetch_input_broadcast" -> viewListener?.openCta(primary)
            "upload_document" -> viewListener?.onCtaLongPressed(primary)
            "check_permission" -> viewListener?.onCtaFailed(primary)

            else -> {
                viewListener?.defaultTriggerCta(primary, secondaryCta = cta.secondary)
            }
        }
    }

    /**
     * A disabled state dims the button row to 30% opacity and also makes the content row
     * unclickable, so one flag covers both rows.
     */
    fun setButtonsEnabled(enable: Boolean) = binding.run {
        buttonRow.isEnabled = enable
        contentLayout.isClickable = enable
        buttonRow.alpha = if (enable) 1f else 0.3f
    }

    override fun render(widgetConfig: DynamicWelneZoWidgetConfig) {
        binding.run {
            // The bottom margin is forced to 0 and padding defaults to 4 on the left and top when
            // widgetPaddingData does not give values.
            applySpacingDefaults(widgetConfig, bottomMargin = 0)
            applyPadding(defaultLeft = 4, defaultTop = 4, context = context, targetView = rootLayout, paddingData = widgetConfig.widgetPaddingData)
            val data = widgetConfig.welneZoWidgetData

            // The background changes only when bgColor is non-null; the white color resource is
            // passed to parseColorOrDefault as the default.
            data?.bgColor?.run {
                val whiteColor = ContextCompat.getColor(context, R.color.indcolors_ind_white)
                rootLayout.setBackgroundColor(whiteColor.parseColorOrDefault(this))
            }

            // Falls back to the first option when the selected key is not found
            val selectedIndex = data?.run { options?.indexOfFirst { it.key == selectionKey } } ?: -1
            val option =
                data?.options?.getOrNull(if (selectedIndex == -1) 0 else selectedIndex)
            // Only the first entry of the option's list is read, and its fields take precedence
            // over the option's own fields below.
            val paymentMode = option?.list?.getOrNull(0)

            val title1 = paymentMode?.title1 ?: option?.title1
            val title2 = paymentMode?.title2 ?: option?.title2
            // The fallback for the logo is the option's logo2, while the list entry supplies
            // logo1.
            val logo = paymentMode?.logo1 ?: option?.logo2
            val cta = paymentMode?.cta ?: option?.button1
            val cta2 = paymentMode?.cta2 ?: option?.button2

            title1.applyToTextView(titleText)
            title2.applyToTextView(subtitleText)
            iconView.bindImageUrlWithDefaults(logo)
            animationThird.bindImageUrlWithDefaults(cta?.primary?.imgUrl)

            // The separator is hidden on every render.
            dividerView.hide()
            // The content row is visible only when the option has a list entry, even if the option
            // itself has titles.
            if (paymentMode == null) {
                contentLayout.hide()
            } else {
                contentLayout.show()
            }

            // Clearing the listener stops a click handler from an earlier render from firing for a
            // config without a primary CTA.
            if (cta?.primary == null) {
                contentLayout.setOnClickListener(null)
            } else {
                // The content row uses a 500 ms debounce, while the secondary button uses 1500 ms.
                contentLayout.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        cta?.let { handleCtaDetails(it) }
                    }
                })
            }

            val cta2Btn = cta2?.primary
            buttonRow.run {
                // The button row is hidden unless the secondary CTA and its primary part are both
                // present.
                if (cta2 == null || cta2Btn == null) {
                    hide()
                } else {
                    show()
                    // Horizontal padding of 12 dp is applied only when the button has a background
                    // or border color; otherwise the padding is removed.
                    if (cta2.primary?.bgColor.isNullOrEmpty() && cta2.primary?.borderColor.isNullOrEmpty()) {
                        setPadding(0, 0, 0, 0)
                    } else {
                        val paddingHorizontal = 12f.numberToDp(context).toInt()
                        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                    }
                    buttonRow.bindCtaCard(
                        cta = cta2Btn,
                        titleTextView = messageText,
                        imageView = animationFirst,
                        imageEndView = animationSecond,
                        onClick = { handleCtaDetails(cta2) },
                        debounceMs = 1500L
                    )
                    // A null disabled flag counts as enabled. This runs after setOnClickListener
                    // above, which makes a view clickable on Android, so the content row's
                    // clickable state ends up matching this flag.
                    setButtonsEnabled(!(cta2Btn.disabled ?: false))
                }
            }
        }
    }
}
