/*
 * Sets padding, margins and background on widget views from a config's spacing, padding and UI
 * data. The two core functions, applyPadding and applyMargins, start from default sides, let each
 * non-null side of the data override its default, and convert each side with numberToDp before
 * applying it. Every other function here forwards to one of them, picking the view, the context
 * and which config data to read. Margins default to 20 at the bottom and padding to 0 on every
 * side.
 */
package app.config

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

//region -- layouting --
/**
 * Apply padding
 */
fun applyPadding(
    defaultLeft: Int = 0,
    defaultRight: Int = 0,
    defaultTop: Int = 0,
    defaultBottom: Int = 0,
    context: Context,
    targetView: View,
    paddingData: WidgetConfigSpacingData?
) {
    // Defaults first; only non-null sides of paddingData replace them, so a null paddingData keeps
    // all four defaults.
    var mLeftMargin: Int = defaultLeft
    var mRightMargin: Int = defaultRight
    var mTopMargin: Int = defaultTop
    var mBottomMargin: Int = defaultBottom
    // Example: defaults all 0 and data with top 8 and the rest null give padding 0, 8, 0, 0 before
    // conversion.
    paddingData?.apply {
        left?.apply { mLeftMargin = this }
        right?.apply { mRightMargin = this }
        top?.apply { mTopMargin = this }
        bottom?.apply { mBottomMargin = this }
    }
    // setPadding takes left, top, right, bottom, so the vertical sides go second and fourth here.
    targetView.setPadding(
        mLeftMargin.numberToDp(context).toInt(),
        mTopMargin.numberToDp(context).toInt(),
        mRightMargin.numberToDp(context).toInt(),
        mBottomMargin.numberToDp(context).toInt()
    )
}

/**
 * Apply spacing | margins | margins
 */
fun applyMargins(
    defaultLeft: Int = 0,
    defaultRight: Int = 0,
    defaultTop: Int = 0,
    defaultBottom: Int = 20,
    context: Context,
    targetView: View,
    spacingData: WidgetConfigSpacingData?
) {
    var mLeftMargin: Int = defaultLeft
    var mRightMargin: Int = defaultRight
    var mTopMargin: Int = defaultTop
    var mBottomMargin: Int = defaultBottom
    // Example: spacingData null and default bottom 20 give margins 0, 0, 0, 20 before conversion.
    spacingData?.apply {
        left?.apply { mLeftMargin = this }
        right?.apply { mRightMargin = this }
        top?.apply { mTopMargin = this }
        bottom?.apply { mBottomMargin = this }
    }
    // Params that are not MarginLayoutParams are replaced by new match-parent width, wrap-content
    // height params rather than adjusted.
    with(targetView.layoutParams as? ViewGroup.MarginLayoutParams ?: (ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ))) {
        // A negative value leaves that side's margin as it already was; left and right are written
        // as start and end margins.
        if (mLeftMargin >= 0) marginStart = mLeftMargin.numberToDp(context).toInt()
        if (mRightMargin >= 0) marginEnd = mRightMargin.numberToDp(context).toInt()
        if (mTopMargin >= 0) topMargin = mTopMargin.numberToDp(context).toInt()
        if (mBottomMargin >= 0) bottomMargin = mBottomMargin.numberToDp(context).toInt()
        // Reassigning the params is what hands the edited margins back to the view.
        targetView.layoutParams = this
    }
}

/**
 * The receiver only fixes the types; the padding data comes from config and the context and target
 * from targetView.
 */
fun <C, V> V.applyWidgetPadding(
    config: C,
    defaultLeft: Int = 0,
    defaultRight: Int = 0,
    defaultTop: Int = 0,
    defaultBottom: Int = 0,
    targetView: View
) where V : View, V : WidgetRenderer<C>, C : WidgetConfig {
    applyPadding(
        defaultLeft,
        defaultRight,
        defaultTop,
        defaultBottom,
        targetView.context,
        targetView,
        config.widgetPaddingData
    )
}

/**
 * Apply Spacing with respect to default values
 */
fun <C : WidgetConfig, V> V.applySpacing(
    config: C,
    defaultLeft: Int = 0,
    defaultRight: Int = 0,
    defaultTop: Int = 0,
    defaultBottom: Int = 20
) where V : View, V : WidgetRenderer<C> {
    // The receiver is both the target view and the source of the context.
    applyMargins(defaultLeft, defaultRight, defaultTop, defaultBottom, context, this, config.widgetSpacingData)
}

/**
 * Apply spacing (margins) from the config, with default values in dp for the sides it leaves unset
 */
fun View.applySpacingDefaults(
    config: WidgetConfig?,
    defaultLeft: Int = 0,
    defaultRight: Int = 0,
    defaultTop: Int = 0,
    bottomMargin: Int = 20
) = applyMargins(defaultLeft, defaultRight, defaultTop, bottomMargin, context, this, config?.widgetSpacingData)

/**
 * The written-out default-arguments form some callers use: the four margins, then a mask whose
 * bits 2, 4, 8 and 16 mark left, right, top and bottom as omitted, each then taking its default
 * (0, 0, 0 and 20). E.g. (config, 16, 16, 0, 10, 8) is (config, 16, 16, bottomMargin = 10).
 */
fun View.applySpacingDefaults(
    config: WidgetConfig?,
    defaultLeft: Int,
    defaultRight: Int,
    defaultTop: Int,
    bottomMargin: Int,
    mask: Int
) = applySpacingDefaults(
    config,
    if (mask and 2 != 0) 0 else defaultLeft,
    if (mask and 4 != 0) 0 else defaultRight,
    if (mask and 8 != 0) 0 else defaultTop,
    if (mask and 16 != 0) 20 else bottomMargin
)

/**
 * The JVM name keeps this plain function apart from the View extension overloads of the same name.
 */
@JvmName("applySpacingDefaultsTo")
fun applySpacingDefaults(view: View, config: WidgetConfig?, defaultLeft: Int = 0, defaultRight: Int = 0) =
    view.applySpacingDefaults(config, defaultLeft, defaultRight)

/**
 * Apply the config's widget padding to view (the receiver unless given), each side 0 when unset
 */
fun View.applyWidgetPaddingDefaults(config: WidgetConfig?, view: View = this) =
    applyPadding(context = view.context, targetView = view, paddingData = config?.widgetPaddingData)

/**
 * Without this JVM name it would share a signature with the View extension above, which compiles
 * to a static taking the view first.
 */
@JvmName("applyWidgetPaddingDefaultsTo")
fun applyWidgetPaddingDefaults(root: View, config: WidgetConfig?, view: View = root) =
    root.applyWidgetPaddingDefaults(config, view)

/**
 * Only context, view and data are passed, so every unset side gets padding 0.
 */
fun applyPaddingDefaults(context: Context, targetView: View, paddingData: WidgetConfigSpacingData?) =
    applyPadding(context = context, targetView = targetView, paddingData = paddingData)

/**
 * Every unset side takes applyMargins' defaults: 0 on the left, right and top, 20 at the bottom.
 */
fun Context.applyMarginsDefaults(targetView: View, spacingData: WidgetConfigSpacingData?) =
    applyMargins(context = this, targetView = targetView, spacingData = spacingData)

/**
 * The Context extension compiles to the same static signature, so this plain form needs its own
 * JVM name.
 */
@JvmName("applyMarginsDefaultsIn")
fun applyMarginsDefaults(context: Context, targetView: View, spacingData: WidgetConfigSpacingData?) =
    context.applyMarginsDefaults(targetView, spacingData)

/**
 * set background from config
 */
fun View.applyBackground(
    config: WidgetConfig,
    defaultColor: Int
) {
    // A null or blank bgColor gives a transparent background, not defaultColor; any other string
    // goes to parseColorOrDefault on defaultColor.
    when {
        config.widgetUiData?.bgColor.isNullOrBlank() -> {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
        else -> setBackgroundColor(defaultColor.parseColorOrDefault(config.widgetUiData?.bgColor))
    }
}
//endregion
