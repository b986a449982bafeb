/*
 * Exposes UpiRecurringCardData as a payment widget of the UPI recurring type, answering validity,
 * scroll and expansion checks from the wrapped data.
 */
package feature.payment.model.genericPayment

import json.FieldName
import lists.ListUtils
import app.actions.WidgetType

data class UpiRecurringCardWidgetConfig(
  @FieldName("widget_properties")
  var widgetConfigData: UpiRecurringCardData? = null
) : BasePaymentWidgetConfig() {

  override val typeInt: Int
    get() = WidgetType.UPI_RECURRING_WIDGET.typeInt

  override val type: String
    get() = WidgetType.UPI_RECURRING_WIDGET.type

  /**
   * Has a side effect: with pre-selection on, it sets selected on the first list item.
   */
  override fun isOptionExpanded(): Boolean =
    getSelectedApp() != null

  override fun isScrollToOptionEnabled(): Boolean =
    widgetConfigData?.isScrollToOptionEnabled ?: false

  /**
   * A null config or a null list counts as invalid.
   */
  override fun isValidConfig(): Boolean =
    !widgetConfigData?.list.isNullOrEmpty()

  // Marks the first app as selected when pre-selection is enabled and the list is not empty
  fun getSelectedApp(): UpiItemData? =
    if (widgetConfigData?.isOptionPreSelectionEnabled == true && !widgetConfigData?.list.isNullOrEmpty()) {
      // With list [A, B], A is flagged selected and returned.
      widgetConfigData?.list?.let { list ->
        ListUtils.getOrNull(0, list)?.apply { this.selected = true }
      }
    } else {
      null
    }
}
