/*
 * Draws a dashboard masthead card from a DashboardMastheadWidgetConfig: a worth headline, a ticker
 * or plain value line, a trend row, an eye toggle, an empty-state arrow and a flipping strip of
 * change items. The host calls render or renderWithPayload, and both lead to bind. bind applies
 * spacing and padding and fills every view through setChangeableData. Only after that does it
 * choose backgrounds, because that choice depends on whether the change strip ended up visible.
 * BaseApplication.initialized is read throughout to pick the sensitive-data variants of text,
 * color and icon and to show or hide the empty-state layout, and every tap is passed on as a CTA
 * to viewListener.
 */
package dashboard.masthead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.refresh
import app.common.view.show
import app.ui.DrawableFactory
import app.ui.bindAndToggleVisibility
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.setTickerText
import app.ui.font.FontUtils
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applyPaddingDefaults
import app.config.applySpacingDefaults

/**
 * Implements WidgetRenderer for the general WidgetConfig, but render casts its argument to
 * DashboardMastheadWidgetConfig without a check, so any other config type throws
 * ClassCastException.
 */
class DashboardMastheadWidget(context: Context) :
    FrameLayout(context),
    WidgetRenderer<WidgetConfig> {

    /**
     * The binding is built on first access, and that first access is addView in init, so it exists
     * before any bind call.
     */
    private val binding by lazy(DashboardMastheadViewFactory(context))

    /**
     * Every tap handler reaches this through a safe call, so while it is null, taps do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        // Attaches the inflated layout as this FrameLayout's only child.
        addView(binding.root)
        with(binding) {
            worthTicker.run {
                // The ticker font is set once here because no bind path ever sets a typeface.
                typeface = FontUtils.loadFont(context, R.font.basier700)
            }
        }
    }

    /**
     * Rebinding with a new config overwrites texts, colors, listeners, constraints and flipper
     * children. Backgrounds are changed only when the conditions below hold, so otherwise they
     * keep the colors from an earlier bind.
     */
    fun bind(widgetConfig: DashboardMastheadWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        applyPaddingDefaults(context, binding.root, widgetConfig.widgetPaddingData)

        // This must run before the background logic, because changeLayout's visibility, which is
        // read below, is whatever this call leaves it.
        setChangeableData(widgetConfig)
        val widgetProperties = widgetConfig.widgetProperties
        // Backgrounds are touched only when bgColor is a non-empty string. When it is null or
        // empty, both backgrounds are left as they were.
        if (widgetProperties?.bgColor.isNullOrEmpty().not()) {
            val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
            // The transparent color is the receiver here, so when the call yields transparent, the
            // check below skips all background changes.
            val mainBgColor: Int = transparentColor.parseColorOrDefault(widgetProperties?.bgColor)
            val bgColor = widgetProperties?.rootBgColor
            // rootBgColor is used only when the change strip is visible, and the widget's white
            // resource is the receiver of the parse.
            val parsedBgColor: Int =
                ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(bgColor)
            if (transparentColor != mainBgColor) {
                with(binding) {
                    // With the change strip showing, the root takes rootBgColor and the content
                    // takes bgColor. Without it, the root takes bgColor and the content is made
                    // transparent, so only one color shows.
                    if (changeLayout.isVisible) {
                        root.setBackgroundColor(parsedBgColor)
                        contentLayout.setBackgroundColor(mainBgColor)
                    } else {
                        root.setBackgroundColor(mainBgColor)
                        contentLayout.setBackgroundColor(
                            ContextCompat.getColor(context, android.R.color.transparent)
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills every data-driven view from d and re-creates every click listener, so each handler
     * captures this config's properties rather than those of an earlier bind.
     */
    fun setChangeableData(d: DashboardMastheadWidgetConfig) {
        with(binding) {

            val widgetProperties = d.widgetProperties
            val worthTextConfig = widgetProperties?.summary?.title1
            // A structured title1 takes precedence. Only when it is null does the plain title with
            // titleColor apply, using the white resource as the parse receiver.
            if (worthTextConfig != null) {
                worthTextConfig.applyToTextView(worthText)
            } else {
                worthText.text = widgetProperties?.summary?.title
                worthText.setTextColor(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white)
                        .parseColorOrDefault(widgetProperties?.summary?.titleColor)
                )
                worthText.refresh()
            }

            val btn = widgetProperties?.button1?.primary
            // The tapped CTA comes back as it and goes straight to viewListener.
            title1.bindCtaView(
                btn,
                onClick = {
                    viewListener?.triggerCta(cta = it)
                }
            )

            // A non-null subtitle1 selects the ticker and hides the plain value line. Otherwise
            // the ticker is hidden, and the plain subtitle shows only when it is non-empty.
            widgetProperties?.summary?.subtitle1?.let {
                worthValueText.hide()
                worthTicker.show()
                // When BaseApplication.initialized is true, both text and color come from
                // toggleSensitiveData, and a null there leaves the ticker with null text or color.
                // When it is false, subtitle1's own text and color apply.
                val tickerText = if (BaseApplication.initialized) {
                    d.widgetProperties?.summary?.subtitle1?.toggleSensitiveData?.text
                } else {
                    d.widgetProperties?.summary?.subtitle1?.text

                }
                val tickerColor = if (BaseApplication.initialized) {
                    d.widgetProperties?.summary?.subtitle1?.toggleSensitiveData?.color
                } else {
                    d.widgetProperties?.summary?.subtitle1?.color
                }

                worthTicker.setTickerText(
                    text = tickerText,
                    textColor = tickerColor,
                    defaultColor = R.color.indcolors_ind_white
                )
            } ?: worthTicker.hide().also {
                with(worthValueText) {
                    // This uses let, not a safe call, so a null subtitle still reaches the
                    // isNullOrEmpty check and hides the view.
                    widgetProperties?.summary?.subtitle.let { text ->
                        if (text.isNullOrEmpty()) hide()
                        else {
                            show()
                            this.text = text
                            setTextColor(
                                ContextCompat.getColor(
                                    this@DashboardMastheadWidget.context,
                                    R.color.indcolors_ind_white
                                ).parseColorOrDefault(widgetProperties?.summary?.subtitleColor)
                            )
                            refresh()
                        }
                    }
                }
            }

            val updates = widgetProperties?.trendUpdated

            trendSummaryText.run {
                text = updates?.summary
                setTextColor(
                    ContextCompat.getColor(this@DashboardMastheadWidget.context, R.color.indcolors_ind_white)
                        .parseColorOrDefault(updates?.summaryColor)
                )
                refresh()
            }

            // trendIcon's visibility is set only by these callbacks, so it stays as it was until
            // one of them runs.
            trendIcon.loadImageUrl(
                imgUrl = updates?.trendImageUrl,
                onSuccess = {
                    trendIcon.show()
                },
                onFail = {
                    trendIcon.hide()
                }
            )

            percentageText.run {
                text = updates?.percentage
                setTextColor(
                    ContextCompat.getColor(this@DashboardMastheadWidget.context, R.color.indcolors_ind_white)
                        .parseColorOrDefault(updates?.trendColor)
                )
                refresh()
            }
            with(binding) {
                val isTrendVisible = trendSummaryText.isVisible
                val updatesLayoutContainer = updatesLayout
                // updatesLayout stays visible while any of its three children is visible at this
                // moment. For example, an empty summary that is still visible keeps the row shown.
                if (isTrendVisible) {
                    updatesLayoutContainer.show()
                } else if (trendIcon.isVisible || percentageText.isVisible) {
                    updatesLayoutContainer.show()
                } else {
                    updatesLayoutContainer.hide()
                }
            }

            // The constraints are cloned from the live layout, so only the END constraints changed
            // below differ when applyTo writes them back.
            val params = ConstraintSet()
            params.clone(binding.contentLayout)
            // Centering needs an exact, case-sensitive match of "center". Any other value,
            // including null, clears the three END constraints.
            val isCentered = widgetProperties?.alignment == "center"
            val netView = binding.netWorthContainer
            val worthText = binding.worthText
            // 7 is the END side, 0 the parent id
            if (isCentered) {
                val parentId = 0
                params.connect(worthText.id, 7, parentId, 7)
                params.connect(netView.id, 7, parentId, 7)
                params.connect(updatesLayout.id, 7, parentId, 7)
            } else {
                params.clear(worthText.id, 7)
                params.clear(netView.id, 7)
                params.clear(updatesLayout.id, 7)
            }
            params.applyTo(binding.contentLayout)


            with(binding) {
                // The arrow icon is bound from arrowRightCta, the same CTA that a tap on
                // worthEmptyLayout sends.
                worthEmptyIcon.bindImageUrlWithDefaults(widgetProperties?.arrowRightCta?.primary?.imgUrl)

                val isEnabled = BaseApplication.initialized
                val iconData = if (isEnabled.not()) {
                    widgetProperties?.icon?.enabled
                } else {
                    widgetProperties?.icon?.disabled
                }
                eyeIcon.bindImageUrlWithDefaults(iconData?.icon)

                // The listener reads `d` and BaseApplication.initialized when tapped, not when
                // bound, so the masking flag follows the state at tap time.
                eyeIcon.setOnClickListener(
                    object : DebouncedClickListener(500) {
                        override fun onDebouncedClick(view: View) {
                            val isEnabled = BaseApplication.initialized
                            // Sends the icon CTA with `isSensitiveMaskingOn` set to the opposite of the
                            // current initialized state.
                            viewListener?.triggerCta(
                                d.widgetProperties?.icon?.cta?.primary?.copy(isSensitiveMaskingOn = isEnabled.not())
                            )
                        }
                    }
                )
            }

            // Everything in this block runs only for a non-null change config, with the lambda's
            // receiver as the target of background and setOnClickListener.
            changeLayout.bindAndToggleVisibility(widgetProperties?.change) {
                val bgColor = it.bgColor
                // A null cornerRadius falls back to 20, and that value is used for both bottom
                // corners, while the top corners are not passed.
                val cornerRadius = it.cornerRadius ?: 20
                background = DrawableFactory.createRoundedLayer(
                    cornerBottomRight = com.google.android.gms.internal.firebase_auth_api.a_2.a(
                        this, "getContext(...)", cornerRadius
                    ),
                    cornerBottomLeft = com.google.android.gms.internal.firebase_auth_api.a_2.a(
                        this, "getContext(...)", cornerRadius
                    ),
                    color = ContextCompat.getColor(context, R.color.indcolors_dark_blue)
                        .parseColorOrDefault(bgColor),
                )
                ctaImage.bindImageUrlWithDefaults(it.cta?.primary?.imgUrl)

                flipper.run {
                    // Clearing first stops children from earlier binds piling up in the flipper.
                    removeAllViews()

                    val items = it.list
                    // Auto-flipping starts only with two or more items. A null or single-item list
                    // stays still.
                    isAutoStart = (items?.size ?: 0) > 1
                    // duration is in seconds and falls back to 1F when null, then is turned into
                    // whole milliseconds. For example, 2.5 gives 2500 and null gives 1000, and
                    // toInt cuts off any fraction.
                    setFlipInterval(((it.duration ?: 1F) * 1000).toInt())

                    // Each item is inflated with no parent and then added to the flipper, so the
                    // layout params come from addView.
                    items?.forEach { dmMarqueeConfig ->
                        val view = LayoutInflater.from(this@DashboardMastheadWidget.context)
                            .inflate(R.layout.item_dashboard_masthead_widget, null, false)
                        // Each child is required; the first missing one is reported by its resource name
                        val item1Icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_item_dmw_1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.iv_item_dmw_1)
                            )
                        val item1Title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_dmw_1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.tv_item_dmw_1)
                            )
                        val item2Title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_dmw_2)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.tv_item_dmw_2)
                            )
                        val item3Title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_item_dmw_3)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.tv_item_dmw_3)
                            )
                        // The item layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val itemRoot = view as ConstraintLayout
                        dmMarqueeConfig.title1.applyToTextView(item1Title)
                        dmMarqueeConfig.title2.applyToTextView(item2Title)
                        dmMarqueeConfig.title3.applyToTextView(item3Title)
                        item1Icon.bindImageUrlWithDefaults(dmMarqueeConfig.icon1)
                        addView(itemRoot)
                    }
                }


                // Tapping anywhere on the strip sends the change config's primary CTA, which may
                // be null.
                setOnClickListener { _ ->
                    viewListener?.triggerCta(
                        cta = it.cta?.primary
                    )
                }
            }
            with(binding) {
                worthEmptyLayout.run {
                    // The empty-state layout, the net-worth container and the worth text each use
                    // DebouncedClickListener(500). The last two send the same actionsCta, so
                    // either tap has the same effect.
                    setOnClickListener(
                        object : DebouncedClickListener(500) {
                            override fun onDebouncedClick(view: View) {
                                viewListener?.triggerCta(
                                    cta = widgetProperties?.arrowRightCta?.primary
                                )
                            }
                        }
                    )
                }

                netWorthContainer.setOnClickListener(
                    object : DebouncedClickListener(500) {
                        override fun onDebouncedClick(view: View) {
                            viewListener?.triggerCta(
                                cta = widgetProperties?.actionsCta?.primary
                            )
                        }
                    }
                )
                worthText.setOnClickListener(
                    object : DebouncedClickListener(500) {
                        override fun onDebouncedClick(view: View) {
                            viewListener?.triggerCta(
                                cta = widgetProperties?.actionsCta?.primary
                            )
                        }
                    }
                )

                val isEnabled = BaseApplication.initialized
                // The empty-state layout shows only while BaseApplication.initialized is false.
                if (isEnabled) worthEmptyLayout.hide() else worthEmptyLayout.show()
            }
        }
    }

    override fun render(widgetConfig: WidgetConfig) {
        bind(widgetConfig as DashboardMastheadWidgetConfig)
    }

    /**
     * A rebind happens only when the payload itself is a DashboardMastheadWidgetConfig, and it
     * binds the payload, not widgetConfig. Any other payload type redraws nothing.
     */
    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        widgetConfig as DashboardMastheadWidgetConfig
        when (payload) {
            is DashboardMastheadWidgetConfig -> {
                bind(payload)
            }
        }
    }
}
