/*
 * Holds a Gson-mapped, Parcelable description of styled text and pushes it onto Android views.
 * applyToTextView picks the text to show, then applies line limits, truncation, appearance, color,
 * gravity, margins, padding, background, font padding and size in that order. For attributed
 * segments it uses generateFormattedText. applyToTickerTextView and applyToEditTextView apply
 * smaller subsets to a ticker view and an EditText, and toTextWidgetViewConfig copies a few fields
 * into a widget config. Several functions read the global BaseApplication.initialized flag to
 * decide whether toggleSensitiveData overrides the plain text and color.
 */
package com.raltanex.common.model

import android.os.Parcelable
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.returnviewwidget.TickingProps
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.google.gson.annotations.SerializedName
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.google.gson.internal.c_2
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.AnalyticsTracker
import app.ui.AppUtils
import app.ui.DrawableFactory
import app.ui.toFloatOr
import app.ui.toIntOr
import app.common.view.gone
import app.common.view.show
import java.lang.ref.WeakReference

/**
 * Every field is optional. maxLine also accepts the key "linesCount", and includeFontPadding also
 * accepts the camelCase key. attributedText nests further IndTextData items, each styled as its
 * own segment.
 */
@Parcelize
data class IndTextData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("toggleSensitiveData")
    val toggleSensitiveData: ToggleSensitiveData? = null,
    @SerializedName("font")
    val font: String? = null,
    @SerializedName("max_line", alternate = ["linesCount"])
    val maxLine: Int? = null,
    @SerializedName("min_line")
    val minLine: Int? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("applyBackgroundDrawable")
    val applyBackgroundDrawable: Boolean? = null,
    @SerializedName("alignment")
    val alignment: String? = null,
    @SerializedName("is_html")
    val isHtml: Boolean? = null,
    @SerializedName("outline_color")
    val outlineColor: String? = null,
    @SerializedName("margins")
    val margins: IndTextDataMargins? = null,
    @SerializedName("padding")
    val padding: IndTextDataMargins? = null,
    @SerializedName("usePadding")
    val usePadding: Boolean? = null,
    @SerializedName("radius")
    val radius: Float? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("elevation")
    val elevation: Float? = null,
    @SerializedName("include_font_padding", alternate = ["includeFontPadding"])
    val includeFontPadding: Boolean? = null,
    @SerializedName("is_underlined")
    val isUnderlined: Boolean? = null,
    @SerializedName("character_length")
    val characterLength: Int? = null,
    @SerializedName("truncate_string")
    val truncateString: String? = "",
    @SerializedName("alpha")
    val alpha: Float? = null,
    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,
    @SerializedName("attributed_text")
    val attributedText: List<IndTextData>? = null,
    @SerializedName("stroke_size")
    val strokeSize: Number? = null,
    @SerializedName("html_link_color")
    val htmlLinkColor: String? = null,
    @SerializedName("link_event")
    val clickEvent: String? = null,
    @SerializedName("link_event_props")
    val linkEventProps: Map<@RawValue Any, @RawValue Any>? = null,
    @SerializedName("click_event")
    val clickEventName: String? = null,
    @SerializedName("click_event_props")
    val clickEventProps: Map<String, @RawValue Any>? = null,
    @SerializedName("formula")
    val formula: @RawValue Formula? = null,
    @SerializedName("indTextFormula")
    val indTextFormula: @RawValue Formula? = null,
    @SerializedName("tickingProps")
    val tickingProps: TickingProps? = null,
    @SerializedName("listMetadata")
    val listMeta: List<CommonMetaDataObject>? = null,
    @SerializedName("aggregatePriceChangeProps")
    val aggregatePriceChangeProps: @RawValue Formula? = null,
    @SerializedName("aggregatePercentageChangeProps")
    val aggregatePercentageChangeProps: @RawValue Formula? = null,
    @SerializedName("stringPlaceHolder")
    val stringPlaceHolder: String? = null,
    @SerializedName("baseOperand")
    val baseOperand: Long? = null,
    @SerializedName("textFormula")
    val textFormula: List<TextFormula>? = null,
    @SerializedName("animation")
    val animation: AnimationConfig? = null,
    @SerializedName("text_size")
    val textSize: Int? = null,
    @SerializedName("selected")
    val selected: Boolean? = null
) : Parcelable {

    // Only plain text counts here, so an item that has only attributedText is reported invalid
    // even though applyToTextView would still display it.
    fun isValid() = !this.text.isNullOrEmpty()

    // One step of placeholder substitution. applyToTextView acts only on the "multiply" operation
    // and ignores any other name.
    @Parcelize
    data class TextFormula(
        @SerializedName("operation")
        val operation: String? = null,
        @SerializedName("operand")
        val operand: Long? = null
    ) : Parcelable
}

/**
 * The text is assigned first so that the characterLength check measures the final text.
 * setTextAppearance runs before setTextColor and the bold typeface so that those calls win over
 * the style. A null receiver only hides the view, and only when hideIfEmpty is true.
 */
fun IndTextData?.applyToTextView(textView: TextView, skipFormatting: Boolean = false, hideIfEmpty: Boolean = true, defaultFont: String? = null, forceBackground: Boolean = false, paddingConfig: IndTextDataMarginConfig? = null, gravity: Int = Gravity.START, isBoldFont: Boolean = false) {
    if (this == null) {
        if (hideIfEmpty) {
            textView.gone()
        }
        return
    }

    // The view is hidden only when both plain and attributed text are empty. With hideIfEmpty
    // false, it is shown and may end up with empty text.
    if ((this.text.isNullOrEmpty() && this.attributedText.isNullOrEmpty()) && hideIfEmpty) {
        textView.gone()
        return
    }

    // Reverses an earlier gone() on the same view, so a reused view becomes visible again when it
    // has content.
    textView.show()

    // The first matching branch wins. Sensitive text is used only when it is non-empty and
    // BaseApplication.initialized is true, then attributed segments, then underline, then HTML,
    // then plain text with placeholder substitution.
    textView.text = if (this.toggleSensitiveData?.text.isNullOrEmpty().not() && BaseApplication.initialized) {
        this.toggleSensitiveData?.text
    } else if (!this.attributedText.isNullOrEmpty()) {
        // Segments without their own font fall back to this item's font, then to defaultFont, then
        // to an empty name.
        generateFormattedText(textView, textView.context, this.attributedText!!, this.font ?: defaultFont.orEmpty())
    } else if (this.isUnderlined == true) {
        // The underline covers the whole string. When text is null, both the string and the span
        // end are empty or 0.
        SpannableString(this.text.orEmpty()).apply {
            setSpan(UnderlineSpan(), 0, this@applyToTextView.text?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    } else if (skipFormatting || this.isHtml == true) {
        HtmlCompat.fromHtml(this.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).also {
            if (!this.htmlLinkColor.isNullOrEmpty()) {
                // The link color changes only when htmlLinkColor is non-empty, with the blue
                // resource passed as the default. Otherwise the view keeps whatever link color it
                // already had.
                textView.setLinkTextColor(parseColorOrDefault(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.indcolors_ind_blue
                    ), this.htmlLinkColor))
            }
        }
    } else {
        // Each "multiply" formula replaces the first occurrence of the placeholder with operand
        // times baseOperand, and a missing value counts as 0. For example, "Buy {x} now" with
        // placeholder "{x}", operand 5 and baseOperand 10 becomes "Buy 50 now". Because each
        // replacement removes that occurrence, a second formula fills the next one. Long
        // multiplication wraps on overflow.
        var updatedText = this.text
        if (!this.textFormula.isNullOrEmpty() && !this.stringPlaceHolder.isNullOrEmpty()) {
            this.textFormula?.forEach { formula ->
                if (formula.operation == "multiply") {
                    updatedText?.let { text ->
                        val operandValue = ((formula.operand ?: 0L) * (this.baseOperand
                            ?: 0L)).toString()

                        // The search is case-sensitive and starts at index 0, so only the first
                        // remaining occurrence is found.
                        val placeholderStartIndex =
                            text.indexOf(this.stringPlaceHolder.orEmpty(), 0, false)

                        // If the placeholder is absent, this formula leaves the text unchanged.
                        if (placeholderStartIndex >= 0) {
                            val placeholderEndIndex =
                                placeholderStartIndex + this.stringPlaceHolder.orEmpty().length

                            updatedText = text.replaceRange(
                                placeholderStartIndex,
                                placeholderEndIndex,
                                operandValue
                            ).toString()
                        }
                    }
                }
            }
        }
        // When no formula applies, the raw text, possibly null, is shown as is.
        updatedText
    }


    // A value of 1 means one line ending in an ellipsis, and larger values set maxLines. Zero,
    // negative or null values leave the view's current line settings untouched, including a
    // single-line mode set by an earlier call.
    this.maxLine?.let {
        if (it > 0) {
            if (it == 1) {
                textView.isSingleLine = true
                textView.ellipsize = TextUtils.TruncateAt.END
            } else
                textView.maxLines = it
        }
    }
    // The length check and the replacement both use the displayed text.
    // Assigning a plain string drops any spans set above.
    this.characterLength?.let {
        // For example, with a limit of 5, the text "Hello world" and truncateString "..." the view
        // shows "Hello...".
        if (it > 0 && textView.text.length > it)
            textView.text = "${textView.text.substring(0, it)}${this.truncateString}"
    }
    // The font name is turned into a style resource by c_2.l. The appearance can reset the
    // typeface and color, so the bold typeface and setTextColor calls must come after it.
    textView.setTextAppearance(c_2.l(this.font ?: defaultFont.orEmpty()))
    // A caller may ask for bold on top of the appearance.
    if (isBoldFont) textView.setTypeface(textView.typeface, android.graphics.Typeface.BOLD)
    // The sensitive color is used under the same conditions as the sensitive text. Otherwise
    // this.color is used, with the dark grey resource passed as the default.
    textView.setTextColor(
        parseColorOrDefault(
            ContextCompat.getColor(
                textView.context,
                R.color.indcolors_grey_dark
            ), this.toggleSensitiveData?.color.takeIf { !it.isNullOrEmpty() && BaseApplication.initialized } ?: this.color))
    // The gravity parameter takes effect only through this call, so when alignment is null the
    // caller's gravity is never applied.
    this.alignment?.let {
        textView.gravity = c_2.j(gravity, it)
    }

    // Each side goes through toIntOr(0) and numberToDp before use. start and end are passed as the
    // left and right arguments of setMargins.
    this.margins?.let {
        val layoutParams = textView.layoutParams
        val leftPx = numberToDp(it.start.toIntOr(0), textView.context).toInt()
        val rightPx = numberToDp(it.end.toIntOr(0), textView.context).toInt()
        val bottomPx = numberToDp(it.bottom.toIntOr(0), textView.context).toInt()
        val topPx = numberToDp(it.top.toIntOr(0), textView.context).toInt()
        // Margins are applied only for RelativeLayout, ConstraintLayout and LinearLayout
        // parameters, and any other parent type is left unchanged. Assigning layoutParams back
        // makes the view pick up the new margins.
        when (layoutParams) {
            is RelativeLayout.LayoutParams -> {
                layoutParams.setMargins(leftPx, topPx, rightPx, bottomPx)
                textView.layoutParams = layoutParams
            }

            is ConstraintLayout.LayoutParams -> {
                layoutParams.setMargins(leftPx, topPx, rightPx, bottomPx)
                textView.layoutParams = layoutParams
            }

            is LinearLayout.LayoutParams -> {
                layoutParams.setMargins(leftPx, topPx, rightPx, bottomPx)
                textView.layoutParams = layoutParams
            }
        }
    }
    // Each side uses the item's padding, then the config's default, then 0. An item without
    // padding gets the defaults alone.
    paddingConfig?.let {
        if (it.usePadding) {
            this.padding?.let { padding ->
                textView.setPadding(
                    numberToDp(padding.start ?: it.defaultPadding.start ?: 0, textView.context).toInt(),
                    numberToDp(padding.top ?: it.defaultPadding.top ?: 0, textView.context).toInt(),
                    numberToDp(padding.end ?: it.defaultPadding.end ?: 0, textView.context).toInt(),
                    numberToDp(padding.bottom ?: it.defaultPadding.bottom ?: 0, textView.context).toInt()
                )
            } ?: run {
                textView.setPadding(
                    numberToDp(it.defaultPadding.start ?: 0, textView.context).toInt(),
                    numberToDp(it.defaultPadding.top ?: 0, textView.context).toInt(),
                    numberToDp(it.defaultPadding.end ?: 0, textView.context).toInt(),
                    numberToDp(it.defaultPadding.bottom ?: 0, textView.context).toInt()
                )
            }
        }
    }

    // This runs after the paddingConfig block and replaces its result. Sides missing here become 0
    // rather than the config defaults, so padding with only start 8 gives start 8 and 0 elsewhere.
    if (this.usePadding == true) {
        this.padding?.let {
            textView.setPadding(
                numberToDp(it.start ?: 0, textView.context).toInt(),
                numberToDp(it.top ?: 0, textView.context).toInt(),
                numberToDp(it.end ?: 0, textView.context).toInt(),
                numberToDp(it.bottom ?: 0, textView.context).toInt()
            )
        }
    }
    // The fill color defaults to transparent and the radius to 12 before conversion. A stroke is
    // drawn only when borderColor is non-empty, and it uses strokeSize converted by numberToDp. If
    // strokeSize is null, the width is the literal 2, not converted.
    if (forceBackground || this.applyBackgroundDrawable == true) {
        textView.background = DrawableFactory.createInsetLayer(
            parseColorOrDefault(Color.TRANSPARENT, this.bgColor),
            numberToDp(this.radius ?: 12, textView.context),
            strokeWidth = if (this.borderColor.isNullOrEmpty()) 0 else this.strokeSize?.let {
                numberToDp(
                    it,
                    textView.context
                ).toIntOr(2)
            } ?: 2,
            strokeColor = if (this.borderColor.isNullOrEmpty()) null else parseColorOrDefault(
                Color.TRANSPARENT,
                this.borderColor
            )
        )
    }
    // When the field is absent, the view keeps its current includeFontPadding setting.
    if (this.includeFontPadding != null)
        textView.includeFontPadding = this.includeFontPadding!!

    // Only positive sizes are applied. The TextView textSize setter interprets the value in scaled
    // pixels, unlike the pixel size span used for attributed segments.
    this.textSize?.let {
        if (it.toInt() > 0)
            textView.textSize = it.toFloatOr(0f)
    }
}

/**
 * Unlike applyToTextView, this hides the view only on empty plain text, ignoring attributedText
 * and sensitive data. The text goes through the ticker's own setText together with
 * requireAnimation.
 */
fun IndTextData?.applyToTickerTextView(textView: IndTickerView, skipFormatting: Boolean = false, hideIfEmpty: Boolean = true, defaultFont: String? = null, requireAnimation: Boolean = false) {
    if (this == null) {
        if (hideIfEmpty) {
            textView.gone()
        }
        return
    }

    if (this.text.isNullOrEmpty() && hideIfEmpty) {
        textView.gone()
        return
    }

    textView.show()

    textView.setText(this.text, requireAnimation)

    // The color comes only from this.color, with the dark grey resource passed as the default.
    textView.setTextColor(
        parseColorOrDefault(
            ContextCompat.getColor(
                textView.context,
                R.color.indcolors_grey_dark
            ), this.color))
    this.alignment?.let {
        // The base gravity is always START, since this variant has no gravity parameter.
        textView.gravity = c_2.j(Gravity.START, it)
    }

    // Margins are converted and applied exactly as in applyToTextView, for the same three parent
    // layout types.
    this.margins?.let {
        val layoutParams = textView.layoutParams
        val leftPx = numberToDp(it.start.toIntOr(0), textView.context).toInt()
        val rightPx = numberToDp(it.end.toIntOr(0), textView.context).toInt()
        val bottomPx = numberToDp(it.bottom.toIntOr(0), textView.context).toInt()
        val topPx = numberToDp(it.top.toIntOr(0), textView.context).toInt()
        when (layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                layoutParams.setMargins(leftPx, topPx, rightPx, bottomPx)
                textView.layoutParams = layoutParams
            }
            is RelativeLayout.LayoutParams -> {
                layoutParams.setMargins(leftPx, topPx, rightPx, bottomPx)
                textView.layoutParams = layoutParams
            }
            is LinearLayout.LayoutParams -> {
                layoutParams.setMargins(leftPx, topPx, rightPx, bottomPx)
                textView.layoutParams = layoutParams
            }
        }
    }
    // There is no paddingConfig here, so only the item's own padding applies, and missing sides
    // become 0.
    if (this.usePadding == true) {
        this.padding?.let {
            textView.setPadding(numberToDp(it.start ?: 0, textView.context).toInt(),
                numberToDp(it.top ?: 0, textView.context).toInt(),
                numberToDp(it.end ?: 0, textView.context).toInt(),
                numberToDp(it.bottom ?: 0, textView.context).toInt())
        }
    }
}

/**
 * Builds one span-styled segment per item and appends the segments in list order. Each segment
 * gets a text appearance, an optional pixel size, an underline, a click handler and a foreground
 * color. If any step throws, processing stops, the segments already appended are kept, and the
 * error is reported as an IllegalArgumentException.
 */
private fun generateFormattedText(view: TextView, context: Context, list: List<IndTextData>, defaultFont: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    try {
        list.forEach { item ->
            val text = if (!item.toggleSensitiveData?.text.isNullOrEmpty() && BaseApplication.initialized)
                item.toggleSensitiveData?.text
            else
                item.text

            // Items with null text produce no segment and get none of the spans below. text is
            // non-null whenever newText is, which the later text!! calls rely on.
            val newText = text?.let {
                SpannableStringBuilder(it).apply {
                    setSpan(
                        TextAppearanceSpan(context, c_2.l(item.font ?: defaultFont)),
                        0,
                        it.length,
                        0)
                }
            }

            // The size is converted with numberToDp and applied as an absolute pixel size, and
            // only positive sizes count.
            val size = item.textSize
            if (size != null && size.toInt() > 0 && newText != null) {
                newText.setSpan(AbsoluteSizeSpan(numberToDp(size, context).toInt()), 0, text!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            if (item.isUnderlined == true && newText != null) {
                newText.setSpan(UnderlineSpan(), 0, text!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            // Weak reference so the span does not keep the context alive
            val ctxRef = WeakReference(context)
            // A clickable span is added only for a non-empty Android navlink. Setting
            // LinkMovementMethod is what lets taps reach the span.
            item.navlink?.android?.takeIf { it.isNotEmpty() }?.let {
                view.movementMethod = LinkMovementMethod.getInstance()
                newText?.setSpan(object : ClickableSpan() {
                    // If the context has already been collected, the tap does nothing. Otherwise
                    // both analytics events are logged before the deeplink opens.
                    override fun onClick(widget: View) {
                        ctxRef.get()?.also {
                            AnalyticsTracker.logClickEvent(it, item.clickEvent, item.linkEventProps)
                            AnalyticsTracker.logEvent(it, item.clickEventName, item.clickEventProps)
                            AppUtils.openDeeplink(
                                it, item.navlink?.android.orEmpty()
                            )
                        }
                    }

                    // Not calling super drops the default link color and the forced underline.
                    // Underlining then follows isUnderlined, and the color comes from the
                    // ForegroundColorSpan.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.setUnderlineText(item.isUnderlined == true)
                    }
                }, 0, text!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Sensitive colors default to dark grey, while normal segments default to the common
            // grey resource, a different fallback from applyToTextView.
            val textColor = if (!item.toggleSensitiveData?.color.isNullOrEmpty() && BaseApplication.initialized) {
                parseColorOrDefault(ContextCompat.getColor(view.context, R.color.indcolors_grey_dark), item.toggleSensitiveData?.color)
            } else {
                parseColorOrDefault(ContextCompat.getColor(context, R.color.common_grey), item.color)
            }
            newText?.setSpan(ForegroundColorSpan(textColor), 0, text!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            builder.append(newText)
        }
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(IllegalArgumentException("Attributed text parsing Exception: ${e.message}"))
    }
    return builder
}

/**
 * A null receiver leaves the EditText untouched and never hides it. The text is used only as the
 * hint. In the non-hint case just the text color and gravity are set, never the content.
 */
fun IndTextData?.applyToEditTextView(editText: EditText, isHint: Boolean = false, moveCursor: Boolean = false) {
    if (this == null) {
        return
    }
    editText.setTextAppearance(
        c_2.l(this.font ?: ""),
    )

    if (isHint) {
        // The hint color is set right away only when the view has been laid out and no layout is
        // pending. Otherwise it is deferred to the next layout change.
        if (ViewCompat.isLaidOut(editText) && !editText.isLayoutRequested) {
            editText.setHintTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        editText.context,
                        R.color.indcolors_grey
                    ), this.color
                )
            )
        } else {
            editText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the hint color is applied only once.
                v.removeOnLayoutChangeListener(this)
                editText.setHintTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            editText.context,
                            R.color.indcolors_grey
                        ), this@applyToEditTextView.color
                    )
                )
            }
        })
    }
        this.text?.let {
            editText.hint = it
            // The cursor moves to the end of the existing content, not the hint, and goes to 0
            // when the content is null.
            if (moveCursor) {
                editText.setSelection(editText.text?.length ?: 0)
            }
        }
    } else {
        editText.setTextColor(
            parseColorOrDefault(
                ContextCompat.getColor(
                    editText.context,
                    R.color.indcolors_grey
                ), this.color
            )
        )
    }
    this.alignment?.let {
        // The base gravity is always START.
        editText.gravity = c_2.j(Gravity.START, it)
    }
}

/**
 * Only text, font, color, background color, radius, alignment and HTML flag are carried over. The
 * radius is truncated to an Int, so 12.7 becomes 12, and a null isHtml becomes false.
 */
fun IndTextData.toTextWidgetViewConfig(): TextWidgetViewConfig {
    return TextWidgetViewConfig(
        widgetData = TextData(
            text = text,
            textFont = font,
            textColor = color,
            bgColor = bgColor,
            bgRadius = radius?.toInt(),
            textAlignment = alignment,
            isHtml = isHtml ?: false,
        ),
    )
}
