/*
 * Bundles the display values for a currency-switch widget update, with label and value pairs for
 * start, middle and end sections, a change value with color and optional trend image, a
 * dollar-selected flag, summary texts, per-section arrow flags and an optional return bottom sheet
 * Cta.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData

/**
 * Equality compares every field, and copy can change a single field while keeping the rest; only
 * the two images and the Cta may be null.
 */
data class UpdateCurrencySwitchData(
    val sectionStartLabel: String,
    val sectionStartLabelValue: String,
    val sectionMiddleLabel: String,
    val sectionMiddleLabelValue: String,
    val sectionEndLabel: String,
    val sectionEndLabelValue: String,
    val sectionEndLabelChangeValueColor: String,
    val sectionEndLabelChangeValue: String,
    val sectionEndLabelValueTrendImageUrl: ImageData?,
    val isDollarSelected: Boolean,
    val subTitle: String,
    val summaryTitle: String,
    val summarySubtitle: String,
    val summarySubTitleColor: String,
    val summaryTrend: ImageData?,
    val showArrowStartSection: Boolean,
    val showArrowMiddleSection: Boolean,
    val showArrowEndSection: Boolean,
    val bottomCtaSubCaption: String,
    val returnBottomSheetCta: Cta?
)
