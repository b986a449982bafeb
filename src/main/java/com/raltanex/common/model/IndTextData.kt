package com.raltanex.common.model

import android.os.Parcelable
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.returnviewwidget.TickingProps
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import rg.b_2

@Parcelize
data class IndTextData(
    @b_2("text")
    val text: String? = null,
    @b_2("color")
    val color: String? = null,
    @b_2("toggleSensitiveData")
    val toggleSensitiveData: ToggleSensitiveData? = null,
    @b_2("font")
    val font: String? = null,
    @b_2("max_line", alternate = ["linesCount"])
    val maxLine: Int? = null,
    @b_2("min_line")
    val minLine: Int? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("applyBackgroundDrawable")
    val applyBackgroundDrawable: Boolean? = null,
    @b_2("alignment")
    val alignment: String? = null,
    @b_2("is_html")
    val isHtml: Boolean? = null,
    @b_2("outline_color")
    val outlineColor: String? = null,
    @b_2("margins")
    val margins: IndTextDataMargins? = null,
    @b_2("padding")
    val padding: IndTextDataMargins? = null,
    @b_2("usePadding")
    val usePadding: Boolean? = null,
    @b_2("radius")
    val radius: Float? = null,
    @b_2("borderColor")
    val borderColor: String? = null,
    @b_2("elevation")
    val elevation: Float? = null,
    @b_2("include_font_padding", alternate = ["includeFontPadding"])
    val includeFontPadding: Boolean? = null,
    @b_2("is_underlined")
    val isUnderlined: Boolean? = null,
    @b_2("character_length")
    val characterLength: Int? = null,
    @b_2("truncate_string")
    val truncateString: String? = "",
    @b_2("alpha")
    val alpha: Float? = null,
    @b_2("navlink")
    val navlink: Request.Navlink? = null,
    @b_2("attributed_text")
    val attributedText: List<IndTextData>? = null,
    @b_2("stroke_size")
    val strokeSize: Number? = null,
    @b_2("html_link_color")
    val htmlLinkColor: String? = null,
    @b_2("link_event")
    val clickEvent: String? = null,
    @b_2("link_event_props")
    val linkEventProps: Map<@RawValue Any, @RawValue Any>? = null,
    @b_2("click_event")
    val clickEventName: String? = null,
    @b_2("click_event_props")
    val clickEventProps: Map<String, @RawValue Any>? = null,
    @b_2("formula")
    val formula: @RawValue Formula? = null,
    @b_2("indTextFormula")
    val indTextFormula: @RawValue Formula? = null,
    @b_2("tickingProps")
    val tickingProps: TickingProps? = null,
    @b_2("listMetadata")
    val listMeta: List<CommonMetaDataObject>? = null,
    @b_2("aggregatePriceChangeProps")
    val aggregatePriceChangeProps: @RawValue Formula? = null,
    @b_2("aggregatePercentageChangeProps")
    val aggregatePercentageChangeProps: @RawValue Formula? = null,
    @b_2("stringPlaceHolder")
    val stringPlaceHolder: String? = null,
    @b_2("baseOperand")
    val baseOperand: Long? = null,
    @b_2("textFormula")
    val textFormula: List<TextFormula>? = null,
    @b_2("animation")
    val animation: AnimationConfig? = null,
    @b_2("text_size")
    val textSize: Int? = null
) : Parcelable {

    // Only text is checked, so an item with just attributedText or a formula counts as invalid.
    // Null and "" are invalid, while whitespace such as " " is valid.
    fun isValid() = !this.text.isNullOrEmpty()

    // Both fields are nullable, so an entry may lack an operation or an operand.
    @Parcelize
    data class TextFormula(
        @b_2("operation")
        val operation: String? = null,
        @b_2("operand")
        val operand: Long? = null
    ) : Parcelable
}
