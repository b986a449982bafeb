/*
 * Builds request payloads and click-tracking events from server-driven widget state.
 * collectWidgetData parses the current API data into a HashMap and walks the widget configs in
 * order, writing each recognised widget's value into that one map, which it returns. Later widgets
 * overwrite earlier ones on the same key, except filter selections, which are joined with commas.
 * putValueRecursively serves the branches that must replace keys nested anywhere in the body
 * rather than write at the top level. buildClickEvent stands apart and merges extra properties
 * into a CTA's click properties.
 */
package app.ui

import app.action.CheckBoxSelectableWidgetConfig
import app.creditcard.GridLogoTitleSubtitleIconWidgetConfig
import app.creditcard.InputAmountWidgetConfig
import app.payment.widget.AccountDetailsInputWidgetConfig
import app.payment.widget.AddCreditCardItem
import app.payment.widget.HorizontalPaymentMethodWidgetConfig
import app.payment.widget.InputFormItem
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import app.widget.state.TrackEventNew
import app.widget2.BubbleSelectionWidgetConfig
import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.InputAlphaNumericWidgetConfig
import app.widget2.InputDateWidgetConfig
import app.widget2.InputDateWidgetV2Config
import app.widget2.InputDropDownWidgetConfig
import app.widget2.NominationItemWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.RiskCardWidgetConfig
import app.widget2.SelectableTitleSubtitleWidgetConfig
import app.selvonex.CardSelectionWidgetConfig
import app.selvonex.InputVelvaDexConfig
import utils.DateUtils
import com.raltanex.common.indwidget.indProfile.IndStockAddMoneyWidgetConfig
import com.raltanex.common.indwidget.percentselectorwidget.model.BriviNexWidgetConfig
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import filterwidget.GenericFilterWidgetConfig
import listeners.SelfieResultListener
import org.json.JSONObject
import strategies.SelectableWidgetFnoConfig
import strategies.StrategiesPredictionInteractiveWidgetCardConfig

class WidgetPayloadBuilder {

    /**
     * Starts from a mutable copy of the CTA's click properties and overwrites only keys that
     * already exist there; extra keys not already present are dropped, not added. For example,
     * props {screen=home, id=1} with extras {id=2, extra=3} give {screen=home, id=2}. A null cta
     * yields an event with a null name and null props, and null extras leave the props unchanged.
     */
    fun buildClickEvent(cta: Cta?, additionalClickEventProps: HashMap<String, Any>?): TrackEventNew {
        val event =  cta?.clickEventName
        val props = cta?.clickEventProps?.toMutableMap()
        additionalClickEventProps?.forEach {key ->
            props?.forEach { (clickKey, _ ) ->
                if(clickKey == key.key){
                    props[clickKey] = key.value
                }
            }
        }
        // toMap hands TrackEventNew a read-only copy, so later changes to props do not reach it.
        return TrackEventNew(event, props?.toMap())
    }

     /**
      * Replaces the value of every entry named targetKey at any depth of nested maps, but never
      * adds the key: if it occurs nowhere, the map is unchanged. A matched entry is not searched
      * further, so a targetKey nested inside the replaced value is not reached. Nested maps are
      * cast to MutableMap without a check, so they must accept writes.
      */
     fun putValueRecursively(
        map: MutableMap<String, Any?>,
        targetKey: String,
        newValue: Any?
    ) {
        for ((key, value) in map) {
            if (key == targetKey) {
                // Found the key, replace its value
                map[key] = newValue
                // Skips descending into the old value, which the loop variable still holds after
                // the replacement.
                continue
            }
            if (value is Map<*, *>) {
                // Recursively search for the target key within the nested map
                putValueRecursively(value as MutableMap<String, Any?>, targetKey, newValue)
            }
        }
    }

    /**
     * Returns the parsed body with every widget's value written into it; a null currentApiData
     * starts from an empty object. If the parser yields null, every write is skipped through the
     * safe calls and null is returned. A null widgetConfigs list, null entries and configs of
     * unlisted types are ignored. Most branches store apiValue under apiKey only when apiKey is
     * non-null, and they store it even when apiValue is null.
     */
    suspend fun collectWidgetData(
        currentApiData: JSONObject?,
        widgetConfigs: List<Any?>?,
        callback: SelfieResultListener?,
    ): HashMap<String, Any?>?{
        val jsonParser = BaseApplication.Instances.jsonParser
        val jsonObject = currentApiData ?: JSONObject()
        // The API data is converted into a mutable HashMap so that widget values can be written
        // straight into it.
        val currentActionRequestBody =
            jsonParser.fromJson(jsonObject, HashMap<String, Any?>().javaClass)

        if (widgetConfigs != null) {
            // Widgets are applied in list order, so a later widget with the same top-level key
            // overwrites an earlier one's value.
            for (widgetConfig in widgetConfigs) {
                when (widgetConfig) {
                    is StrategiesPredictionInteractiveWidgetCardConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is CheckBoxSelectableWidgetConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is SelectableWidgetFnoConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is InputAlphaNumericWidgetConfig -> {
                        val widgetData = widgetConfig.alphaNumericInputWidgetData
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is InputDateWidgetConfig -> {
                        // The date is converted with DateUtils.formatApiDate; an unset
                        // selectedDate stores null under the key rather than leaving the key out.
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(
                                it,
                                widgetData.selectedDate?.let {
                                    DateUtils.formatApiDate(it)
                                })
                        }
                    }

                    is InputDateWidgetV2Config -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is BubbleSelectionWidgetConfig -> {
                        val widgetData = widgetConfig.bubbleSelectionWidgetData
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is InputDropDownWidgetConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is RadioTitleSubtitleWidgetConfig -> {
                        val widgetData = widgetConfig.radioTitleSubtitleWidgetData
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(
                                it,
                                widgetConfig.radioTitleSubtitleWidgetData.apiValue
                            )
                        }
                    }


                    is BrivoMexWidgetConfig -> {
                        val widgetData = widgetConfig.widgetData
                        widgetData?.apiKey?.let { apiKey ->
                            currentActionRequestBody?.set(apiKey, widgetData.apiValue)
                        }
                    }


                    is BriviNexWidgetConfig -> {
                        val widgetData = widgetConfig.widgetData
                        widgetData?.apiKey?.let { apiKey ->
                            currentActionRequestBody?.set(apiKey, widgetData.apiValue)
                        }
                    }


                    is SelectableTitleSubtitleWidgetConfig -> {
                        val widgetData = widgetConfig.radioTitleSubtitleWidgetData
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is RiskCardWidgetConfig -> {
                        val widgetData = widgetConfig.riskCardWidgetData
                        widgetData?.apiKey?.let {
                            // Sends the selected id rather than an apiValue.
                            currentActionRequestBody?.set(it, widgetData.selectedId)
                        }
                    }

                    is InputVelvaDexConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is IndStockAddMoneyWidgetConfig -> {
                        val widgetData = widgetConfig.data
                        widgetData?.apiKey?.let { apiKey ->
                            currentActionRequestBody?.set(apiKey, widgetData.apiValue)
                        }
                    }

                    is CardSelectionWidgetConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is CheckboxTitleWidgetConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            // The selection state is sent as its string form, such as "true", not
                            // as a Boolean.
                            currentActionRequestBody?.set(it, "${widgetData.isSelected}")
                        }
                    }

                    is NominationItemWidgetConfig -> {
                        val widgetData = widgetConfig.nominationItemData
                        widgetData?.apiKey?.let {
                            // Uses the same string form as the checkbox branch above.
                            currentActionRequestBody?.set(it, "${widgetData.isSelected}")
                        }
                    }

                    is InputAmountWidgetConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is InputFormItem -> {
                        // Form fields replace an existing key at any depth through
                        // putValueRecursively, so a field whose apiKey is absent from the body
                        // adds nothing.
                        val widgetData = widgetConfig.inputFormField
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.let { body ->
                                putValueRecursively(body, it, widgetData.value)
                            }
                        }
                        // The click event is reported to the callback on every pass, whether or
                        // not a value was written; with no field or CTA, the callback receives a
                        // null name and null props.
                        callback?.onClickEvent(
                            widgetData?.cta?.toCta()?.clickEventName,
                            widgetData?.cta?.toCta()?.clickEventProps
                        )
                    }

                    is PaymentSavedOptionsWidgetConfig -> {
                        // Each parameter built by the saved-options widget replaces its key
                        // wherever it is nested; keys not already present are not added.
                        val widgetData = widgetConfig.buildParams()
                        widgetData?.forEach { key ->
                            currentActionRequestBody?.let { body ->
                                putValueRecursively(body, key.key, key.value)
                            }
                        }
                    }

                    is GridLogoTitleSubtitleIconWidgetConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is SliderWidgetConfig -> {
                        val widgetData = widgetConfig.widgetData
                        widgetData?.apiKey?.let {
                            currentActionRequestBody?.set(it, widgetData.apiValue)
                        }
                    }

                    is GenericFilterWidgetConfig -> {
                        val widgetData = widgetConfig.widgetProperties
                        // Filter selections accumulate: a selected toggle or option whose key
                        // already holds a value is appended after a comma. So two selected options
                        // "IT" and "BANK" under apiKey "sector" give "IT,BANK". A value already in
                        // the incoming API data is handled the same way and kept in front, while a
                        // key present with a null value counts as empty.
                        widgetData?.userSelectedFiltersData?.forEach { category ->
                            category.options?.forEach { filter ->
                                with(filter.toggleProperties) {
                                    // Picks the first toggle marked selected; null toggle
                                    // properties or a null list yield null, which skips the toggle
                                    // write.
                                    val selectedToggle =
                                        takeIf { this != null && toggleList != null }
                                            ?.toggleList?.find { toggleItem -> toggleItem.isSelected == true }
                                    if (filter.selected == true && selectedToggle != null && selectedToggle.param != null) {
                                        val prevSelection =
                                            currentActionRequestBody?.get(selectedToggle.param)
                                        if (prevSelection == null) {
                                            currentActionRequestBody?.set(
                                                selectedToggle.param,
                                                selectedToggle.id
                                            )
                                        } else {
                                            currentActionRequestBody?.set(
                                                selectedToggle.param,
                                                "$prevSelection,${selectedToggle.id}"
                                            )
                                        }
                                    }
                                }
                                val apiKey = filter.apiKey
                                // A selected price filter overwrites its key with the range as
                                // "startVal,endVal", so 100 and 500 give "100,500", instead of
                                // appending.
                                if (filter.selected == true && filter.type.equals(
                                        "price_filter", ignoreCase = true
                                    )
                                ) {
                                    if ((apiKey != null)) {
                                        currentActionRequestBody?.set(
                                            apiKey, "${filter.startVal},${filter.endVal}"
                                        )
                                    }
                                } else if (filter.selected == true && apiKey != null) {
                                    val prevSelection =
                                        currentActionRequestBody?.get(apiKey)
                                    if (prevSelection == null) {
                                        currentActionRequestBody?.set(
                                            apiKey,
                                            filter.value
                                        )
                                    } else {
                                        currentActionRequestBody?.set(
                                            apiKey,
                                            "$prevSelection,${filter.value}"
                                        )
                                    }
                                }
                            }
                            // Selected horizontal options overwrite their key; when several share
                            // one key, the last selected wins.
                            category.horizontalOptions?.forEach {
                                val apiKey = it.apiKey
                                if (it.selected == true && apiKey != null) {
                                    currentActionRequestBody?.set(apiKey, it.value)
                                }

                            }
                        }
                        if (widgetData != null) {
                            currentActionRequestBody?.forEach {
                                currentActionRequestBody[it.key] = it.value
                            }
                        }
                    }

                    is AddCreditCardItem -> {
                        // Card fields are merged at the top level, overwriting keys of the same
                        // name.
                        val creditCardWidgetData = widgetConfig.widgetData?.toHashMap()
                        creditCardWidgetData?.forEach {
                            currentActionRequestBody?.set(it.key, it.value)
                        }
                    }

                    is HorizontalPaymentMethodWidgetConfig -> {
                        // The pair's first element is the key and its second is the value,
                        // replaced at any depth.
                        val data = widgetConfig.buildPair()
                        data?.let {
                            currentActionRequestBody?.let { body ->
                                putValueRecursively(
                                    body,
                                    data.first,
                                    data.second
                                )
                            }
                        }
                    }

                    is AccountDetailsInputWidgetConfig -> {
                        // Account details are merged at the top level, like the card fields.
                        val accountDetailsWidgetData = widgetConfig.toHashMap()
                        accountDetailsWidgetData?.forEach {
                            currentActionRequestBody?.set(it.key, it.value)
                        }
                    }
                }
            }
        }

        return currentActionRequestBody
    }
}
