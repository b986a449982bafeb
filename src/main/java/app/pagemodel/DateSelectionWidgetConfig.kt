/*
 * Gson config for a date-range widget whose properties hold a from and a to date item.
 * buildPickerModel turns the item in pick into picker input by parsing its title, min and max
 * strings with the item's format. It tries the fullest combination first and steps down to fewer
 * bounds, using today whenever the title is not used. prepareWithDate makes a deep copy through
 * JSON and clears pick. It then writes a formatted date into either fromDate or toDate and marks
 * that item valid.
 */
package app.pagemodel

import app.actions.WidgetType
import app.config.WidgetConfig
import utils.DateUtils
import com.google.gson.annotations.SerializedName
import com.raltanex.core.BaseApplication
import java.util.Date

class DateSelectionWidgetConfig : WidgetConfig() {

    /**
     * When this is null, isValidConfig is false and buildPickerModel returns a model holding only
     * today's date.
     */
    @SerializedName("widget_properties")
    val widgetProperties: DateSelectionWidgetData? = null

    // Uses the picked item's title, min and max dates where they parse; otherwise falls back to today.
    fun buildPickerModel(): DatePickerDataModel {
        // The first branch needs all three strings to parse. For example, if the title parses but
        // max_date is missing, it falls through to the next branch.
        return widgetProperties?.pick?.let { pickItem ->
            pickItem.title?.text?.let { text->
                DateUtils.parseDate(text, pickItem.format)?.let { current ->
                    pickItem.minDate?.let { min ->
                        DateUtils.parseDate(min, pickItem.format)?.let { minDate ->
                            pickItem.maxDate?.let { max ->
                                DateUtils.parseDate(max, pickItem.format)?.let { maxDate ->
                                    return DatePickerDataModel(
                                        current = current,
                                        minDate = minDate,
                                        maxDate = maxDate,
                                        date = this,
                                        selection = pickItem
                                    )
                                }
                            }
                        }
                    }

                }
            }
            // Reached when the title is missing or any of the three values fails to parse. If both
            // bounds still parse, today is used as the current date.
            pickItem.minDate?.let { min ->
                DateUtils.parseDate(min, pickItem.format)?.let { minDate ->
                    pickItem.maxDate?.let { max ->
                        DateUtils.parseDate(max, pickItem.format)?.let { maxDate ->
                            return DatePickerDataModel(
                                current = Date(),
                                minDate = minDate,
                                maxDate = maxDate,
                                date = this,
                                selection = pickItem
                            )
                        }
                    }
                }

            }
            // Reached when min fails and max parses, or when both are missing. For example, if min
            // is valid and max is null, this branch also fails and the min-only branch returns.
            pickItem.maxDate?.let { max ->
                DateUtils.parseDate(max, pickItem.format)?.let { maxDate ->
                    return DatePickerDataModel(
                        current = Date(),
                        maxDate = maxDate,
                        date = this,
                        selection = pickItem
                    )
                }

            }
            pickItem.minDate?.let { min ->
                DateUtils.parseDate(min, pickItem.format)?.let { minDate ->
                    return DatePickerDataModel(
                        current = Date(),
                        minDate = minDate,
                        date = this,
                        selection = pickItem
                    )
                }
            }
            // No bound parsed, so the picker is left unbounded but still keeps this widget and its
            // item.
            DatePickerDataModel(
                current = Date(),
                date = this,
                selection = pickItem
            )
        } ?: DatePickerDataModel(current = Date())
    }

    override val type: String get() = WidgetType.DATE_SELECTION_WIDGET.type

    override val typeInt: Int get() = WidgetType.DATE_SELECTION_WIDGET.typeInt

    override fun isValidConfig(): Boolean = widgetProperties != null

    override fun toString() = "DateSelectionWidgetConfig(data=$widgetProperties)"

    /**
     * Equality and hashCode both depend only on widgetProperties, so they stay consistent. A null
     * widgetProperties hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateSelectionWidgetConfig) return false
        return widgetProperties == other.widgetProperties
    }

    override fun hashCode(): Int {
        return widgetProperties.hashCode()
    }

    companion object {
        // Copies the widget through JSON, collapses it and writes the chosen date into the matching item's title.
        fun prepareWithDate(
            widgetB: DateSelectionWidgetConfig, newD: Date?,
            selectionDataItem: DateSelectionDataItem?
        ): DateSelectionWidgetConfig? {
            // The JSON round trip builds new objects, so the edits below leave widgetB unchanged.
            // If the parsed result is not a DateSelectionWidgetConfig, the method returns null.
            val widgetJson =
                BaseApplication.jsonParser.gson.toJson(widgetB)
            val widgetNew = BaseApplication.jsonParser.parseObject(
                WidgetConfig::class.java,
                widgetJson
            ) as? DateSelectionWidgetConfig
            // The pick field has no SerializedName but is still copied through JSON, so it is
            // cleared here.
            widgetNew?.widgetProperties?.pick = null
            widgetNew?.widgetProperties?.isCollapsed = false
            // The item is matched by key. If selectionDataItem and fromDate are both null, the
            // null keys are equal and fromDate is chosen. For example, a key of "end" against
            // fromDate's "start" selects toDate.
            if (selectionDataItem?.key == widgetNew?.widgetProperties?.fromDate?.key) {
                widgetNew?.widgetProperties?.fromDate
            } else {
                widgetNew?.widgetProperties?.toDate
            }?.let {
                // The format always comes from the original fromDate, even when toDate is being
                // updated. A null newD sets the text to null, and a null title stays null.
                it.title = it.title?.copy(
                    text = newD?.let { date ->
                        DateUtils.formatDate(
                            widgetB.widgetProperties?.fromDate?.format ?: "",
                            date
                        )
                    }
                )
                // Set to true even when newD is null.
                it.isValid = true
            }
            return widgetNew
        }
    }
}
