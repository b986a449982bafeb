/*
 * Styles widget cards from config data, either as MaterialCardView properties or as a shape
 * drawable set as a plain view's background. applyCardStyle chooses the material path for a
 * MaterialCardView and otherwise draws a rounded layer. bindWidgetBackground runs three steps in
 * order: background colour, then card config, then background image, and each later step can set
 * the background again. WidgetCardStyler only forwards to the extension functions, and every
 * configured size passes through numberToDp first.
 */
package app.actions

import `in`.raltanex.R
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.common.format.loadBitmapWithCallback
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applyBackground
import app.ui.DrawableFactory
import app.ui.toFloatOr
import app.ui.toIntOr
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * Each corner takes its radiusConfig value, falls back to the single radius, and ends at 0f.
 * Example: topLeft 8 with radius 4 and no other corner values gives top left 8 and the other three
 * corners 4, each converted by numberToDp.
 */
fun WidgetCardData.applyCardStyle(view: View, @ColorInt defaultColor: Int?) {
    if (view is MaterialCardView) {
        applyMaterialCardStyle(view, defaultColor)
        return
    }
    val transparentColor = ContextCompat.getColor(view.context, R.color.transparent)
    // The fallback passed to parseColorOrDefault is defaultColor, or transparent when that is
    // null.
    val bgColor = parseColorOrDefault(defaultColor ?: transparentColor, color)
    // With no strokeSize the stroke width is 0.
    val strokeWidth = strokeSize?.numberToDp(view.context).toIntOr(0)
    val strokeColorInt = parseColorOrDefault(transparentColor, strokeColor)
    view.background = DrawableFactory.createRoundedLayer(
        color = bgColor,
        cornerTopLeft = (radiusConfig?.topLeft ?: radius)?.numberToDp(view.context).toFloatOr(0f),
        cornerTopRight = (radiusConfig?.topRight ?: radius)?.numberToDp(view.context).toFloatOr(0f),
        cornerBottomLeft = (radiusConfig?.bottomLeft ?: radius)?.numberToDp(view.context).toFloatOr(0f),
        cornerBottomRight = (radiusConfig?.bottomRight ?: radius)?.numberToDp(view.context)
            .toFloatOr(0f),
        strokeWidth = strokeWidth,
        strokeColor = strokeColorInt
    )
    // Elevation is only changed when it is set, so the view otherwise keeps its current elevation.
    // The material path instead resets elevation to 0.
    elevation?.let { view.elevation = it.toInt().numberToDp(view.context) }
}

/** The form called with the card's style, the card and its click listener (null clears it). */
fun applyMaterialCardStyle(cardStyle: WidgetCardData, card: MaterialCardView, clickListener: View.OnClickListener?) {
    // Passing null makes the white colour resource the background fallback.
    cardStyle.applyMaterialCardStyle(card, null)
    card.setOnClickListener(clickListener)
}

/**
 * Background, elevation, stroke and corners are written on every call, with 0 or transparent for
 * missing values, so a second call overwrites the first call's style.
 */
fun WidgetCardData.applyMaterialCardStyle(cardView: MaterialCardView, @ColorInt defaultColor: Int?) {
    val defaultCardColor = defaultColor ?: ContextCompat.getColor(cardView.context, R.color.indcolors_ind_white)
    val bgColor = parseColorOrDefault(defaultCardColor, color)
    cardView.setCardBackgroundColor(bgColor)
    // Explicitly set to 0 if null
    cardView.cardElevation = (elevation?.toInt() ?: 0).numberToDp(cardView.context)
    // A radiusConfig takes precedence over radius, and any corner missing from it becomes 0.
    if (radiusConfig != null) {
        val shape = ShapeAppearanceModel().toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, (radiusConfig?.topLeft?.numberToDp(cardView.context) ?: 0).toFloatOr(0f))
            .setTopRightCorner(CornerFamily.ROUNDED, (radiusConfig?.topRight?.numberToDp(cardView.context) ?: 0).toFloatOr(0f))
            .setBottomRightCorner(CornerFamily.ROUNDED, (radiusConfig?.bottomRight?.numberToDp(cardView.context) ?: 0).toFloatOr(0f))
            .setBottomLeftCorner(CornerFamily.ROUNDED, (radiusConfig?.bottomLeft?.numberToDp(cardView.context) ?: 0).toFloatOr(0f))
            .build()
        cardView.shapeAppearanceModel = shape
        cardView.preventCornerOverlap = true
    } else {
        cardView.radius = (radius?.toInt() ?: 0).numberToDp(cardView.context)
    }
    // Compat padding is switched on only for a nonzero elevation when useCompatPadding is not
    // explicitly false. It is never switched off here, so a true from an earlier call stays.
    if ((elevation?.toInt() ?: 0) != 0 && useCompatPadding != false) cardView.useCompatPadding = true
    // Explicitly set to 0 if null
    cardView.strokeWidth = (strokeSize?.toInt() ?: 0).numberToDp(cardView.context).toInt()

    cardView.strokeColor = parseColorOrDefault(
        ContextCompat.getColor(cardView.context, R.color.transparent),
        strokeColor
    )
}

/**
 * This does nothing without a cardConfig. A set radius gives all four corners the same size and
 * ignores radiusConfig; otherwise each corner comes from radiusConfig, defaulting to 0.
 */
fun <C : WidgetConfig, V> V.applyWidgetCardConfig(config: C) where V : View, V : WidgetRenderer<C> {
    config.widgetUiData?.cardConfig?.let { cardConfig ->
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder().apply {
            cardConfig.radius?.let { setAllCornerSizes(it.toInt().numberToDp(context)) }
                ?: run {
                    setBottomLeftCornerSize(
                        (cardConfig.radiusConfig?.bottomLeft ?: 0).numberToDp(context)
                    )
                    setBottomRightCornerSize(
                        (cardConfig.radiusConfig?.bottomRight ?: 0).numberToDp(context)
                    )
                    setTopLeftCornerSize(
                        (cardConfig.radiusConfig?.topLeft ?: 0).numberToDp(context)
                    )
                    setTopRightCornerSize(
                        (cardConfig.radiusConfig?.topRight ?: 0).numberToDp(context)
                    )
                }
        }.build()

        // initializeElevationOverlay lets the drawable use the theme's elevation overlay for the
        // elevation set below.
        MaterialShapeDrawable(shapeAppearanceModel).apply {
            initializeElevationOverlay(context)
            invalidateSelf()
            // The fill falls back to white and the stroke to transparent, unlike applyCardStyle,
            // whose background fallback is transparent.
            fillColor = ColorStateList.valueOf(
                parseColorOrDefault(
                    ContextCompat.getColor(context, android.R.color.white),
                    cardConfig.color
                )
            )
            strokeColor = ColorStateList.valueOf(
                parseColorOrDefault(
                    ContextCompat.getColor(context, android.R.color.transparent), cardConfig.strokeColor
                )
            )
            strokeWidth = (cardConfig.strokeSize?.toInt() ?: 0).numberToDp(context)
            elevation = (cardConfig.elevation?.toInt() ?: 0).numberToDp(context)
            // This replaces any background the view already had, including one from
            // applyBackground.
            ViewCompat.setBackground(this@applyWidgetCardConfig, this)
        }
    }
}

fun <C : WidgetConfig, V> V.bindWidgetBackground(
    config: C, bgMaterialCardView: View?
) where V : View, V : WidgetRenderer<C> {
    // Background colour is only applied when bgColor is non-empty, with transparent as the
    // fallback colour.
    if (!config.widgetUiData?.bgColor.isNullOrEmpty()) {
        applyBackground(
            config,
            ContextCompat.getColor(context, android.R.color.transparent)
        )
    }

    if (config.widgetUiData?.cardConfig != null) {
        // The card style goes onto bgMaterialCardView when it is a MaterialCardView; otherwise a
        // drawable becomes this view's background.
        if (bgMaterialCardView is MaterialCardView) {
            config.widgetUiData?.cardConfig?.applyMaterialCardStyle(bgMaterialCardView, null)
        } else {
            applyWidgetCardConfig(config)
        }
    }

    if (!config.widgetUiData?.bgImage?.png.isNullOrEmpty()) {
        // When the callback runs, it replaces the background on bgMaterialCardView, or on this
        // view when none is given. That can overwrite the card drawable set above.
        loadBitmapWithCallback(context, config.widgetUiData?.bgImage?.png) { drawable ->
            ViewCompat.setBackground(bgMaterialCardView ?: this, drawable)
        }
    }
}

/**
 * The same styling helpers called as WidgetCardStyler.applyCardStyle(card, view, color) and so on;
 * each hands on to the extension function of the same name above.
 */
object WidgetCardStyler {
    fun applyCardStyle(cardData: WidgetCardData, view: View, @ColorInt defaultColor: Int?) =
        cardData.applyCardStyle(view, defaultColor)

    fun applyMaterialCardStyle(cardConfig: WidgetCardData, cardView: MaterialCardView, @ColorInt defaultBgColor: Int?) =
        cardConfig.applyMaterialCardStyle(cardView, defaultBgColor)

    fun <C : WidgetConfig, V> applyWidgetCardConfig(view: V, config: C) where V : View, V : WidgetRenderer<C> =
        view.applyWidgetCardConfig(config)

    fun <C : WidgetConfig, V> bindWidgetBackground(view: V, config: C, bgMaterialCardView: View?)
        where V : View, V : WidgetRenderer<C> = view.bindWidgetBackground(config, bgMaterialCardView)
}
