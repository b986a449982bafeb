package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.model.IconData
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every property is nullable with a default, so any key missing from the payload leaves it null.
 * fieldList can be null itself and can also hold null entries. isExpanded is the only var, so it
 * can change after construction.
 */
data class StatusCardData(
    @b_2("logo")
    val logo: String? = null,
    @b_2("topIconCta")
    val topIconCta: ButtonCtaData? = null,
    @b_2("titleCta")
    val titleCta: ButtonCtaData? = null,
    @b_2("lottie")
    val lottie: ImageUrl? = null,
    @b_2("title")
    val title: TextData? = null,
    @b_2("subtitle")
    val subtitle: TextData? = null,
    @b_2("status_text")
    val statusText: TextData? = null,
    @b_2("sellCreditsInfo")
    val sellCreditsInfo: SellCreditsInfo? = null,
    @b_2("field_list")
    val fieldList: List<CardFieldData?>? = null,
    @b_2("cta")
    val cta: ButtonData? = null,
    @b_2("cta_logo")
    val ctaLogo: IconData? = null,
    @b_2("min_to_show")
    val minToShow: Int? = null,
    @b_2("is_last_separator_visible")
    val isLastSeparatorVisible: Boolean? = null,
    @b_2("info_message")
    val infoMessage: ButtonCtaData? = null,
    @b_2("is_expanded")
    var isExpanded: Boolean? = null,
)
