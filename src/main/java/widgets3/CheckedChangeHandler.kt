/*
 * Routes a CompoundButton check change to one of three behaviours chosen by the integer type given
 * at construction, casting the untyped owner and view to the types that branch expects. Type 0
 * updates a checkbox title widget, writes the checked value into its validation request payload,
 * then fires that request and an analytics event. Type 1 passes the tagged filter item of a filter
 * row to a callback. Any other type reports the Int tagged on a bank row. An owner or view that
 * does not match the chosen type fails at its cast.
 */
package widgets3

import android.widget.CompoundButton
import analytics.AnalyticsHelper
import app.bankselect.BankListAdapter
import app.livedata.GsonHelper
import app.util.MapUtils
import app.util.MapUtils2
import app.widget2.CheckboxTitleWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.views.CheckboxTitleWidgetView
import app.filter.FilterAdapter
import app.filter.FilterItem
import com.raltanex.core.BaseApplication
import org.json.JSONObject

class CheckedChangeHandler(
    val type: Int,
    val owner: Any?,
    val view: Any?
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                val filterAdapter = owner as CheckboxTitleWidgetView
                val itemWidgetConfig = view as CheckboxTitleWidgetConfig
                filterAdapter.updateCheckedState(isChecked, itemWidgetConfig, true)
                itemWidgetConfig.widgetProperties?.let { widgetProperties ->
                    widgetProperties.validations?.validationRequest?.let { validationRequest ->
                        val map = BaseApplication.Instances.jsonParser.fromJsonObject(
                            validationRequest.primary?.request?.data, HashMap::class.java
                        ) as HashMap<String, String>?
                        val apiKey = widgetProperties.apiKey
                        // The checked state is stored as the string "true" or "false" under
                        // apiKey, and only when both apiKey and the parsed map exist.
                        if (apiKey != null && map != null) {
                            map[apiKey] = isChecked.toString()
                        }
                        val primary = validationRequest.primary
                        // Rebuilds the request with the map serialized back into a JSONObject,
                        // using an empty JSONObject when parsing yields null; primary and request
                        // are copied, not mutated.
                        val request = validationRequest.primary?.request?.let {
                            it.copy(data = GsonHelper.parseJsonObject(BaseApplication.Instances.jsonParser.toJson(map)) ?: JSONObject())
                        }
                        val copy = primary?.copy(request = request)
                        // Nothing is triggered when the widget has no viewListener.
                        filterAdapter.viewListener?.let {
                            it.defaultTriggerCta(copy, null, false)
                        }
                    }
                }
                val str = itemWidgetConfig.widgetProperties?.clickEventName
                // The event fires only for a non-empty clickEventName. is_checked is put in first
                // and clickEventProps are added after it, so a prop with the key is_checked
                // replaces the real state.
                if (!str.isNullOrEmpty()) {
                    AnalyticsHelper.trackEventList(
                        filterAdapter.getContext(),
                        itemWidgetConfig.widgetProperties?.clickEventName ?: "",
                        MapUtils2.toMap(
                            MapUtils.mutableMapOf(
                                Pair<String, Boolean>("is_checked", isChecked)
                            ).apply {
                                putAll(itemWidgetConfig.widgetProperties?.clickEventProps ?: LinkedHashMap())
                            }
                        )
                    )
                }
            }

            1 -> {
                val filterAdapter = owner as Function1<FilterItem, Unit>
                val holder = view as FilterAdapter.SingleViewHolder
                // The row's itemView tag must hold a FilterItem.
                filterAdapter.invoke(holder.itemView.tag as FilterItem)
            }

            else -> {
                val filterAdapter = owner as BankListAdapter.BankListCallback
                val holder = view as BankListAdapter.BankItemViewHolder
                // The row's itemView tag must hold an Int.
                filterAdapter.onBankSelected(holder.itemView.tag as Int)
            }
        }
    }
}
