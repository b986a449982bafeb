/*
 * Maps form fields to dynamic fields, then to report data, so that field selections can be
 * reported.
 */
@file:JvmName("ReportDataKt")

package feature.reportissue.data

import feature.dynamicform.data.form.DynamicField
import feature.dynamicform.data.form.Validators
import feature.dynamicform.ui.form.FormAdapterViews
import g.k.e.l0.b

/**
 * An empty options list gives Validators null options.
 */
fun Field.toDynamicField() = DynamicField(id?.toString(), label, options, optionObjects, subLabel, type, value, correctValue, Validators(options?.takeIf { it.isNotEmpty() }, true))

fun DynamicField.toReportData() = ReportData(identifier ?: "", label, originalValue, b.w0(correctValue ?: ""))

/**
 * The selection's isCorrect overrides the converted correctValue.
 */
fun FormAdapterViews.FieldSelection.toReportData() = field.dynamicField.toReportData().copy(correctValue = isCorrect)
