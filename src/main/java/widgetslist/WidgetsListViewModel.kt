/*
 * Decides whether the screen's call-to-action can be enabled by checking each widget config
 * against a rule for its type and posting the result to a LiveData. updateCtaState merges the
 * caller's widget list with the configs held in pendingRequests. It then walks the merged list
 * through a chain of type checks. The first widget that fails its rule posts false and ends the
 * coroutine, and only a full pass posts true. Widget types that no branch covers never block the
 * CTA.
 */
package widgetslist

import app.action.CheckBoxSelectableWidgetConfig
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.WidgetConfig
import app.creditcard.GridLogoTitleSubtitleIconWidgetConfig
import app.creditcard.InputAmountWidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.payment.widget.AccountDetailsInputWidgetConfig
import app.payment.widget.AddCreditCardItem
import app.payment.widget.CreditCardWidgetData
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import app.widget2.InputAlphaNumericWidgetConfig as AlphaNumericInputWidgetConfig
import app.widget2.BubbleSelectionWidgetConfig
import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.DocumentUploadWidgetConfig
import app.widget2.InputDateWidgetConfig
import app.widget2.InputDateWidgetV2Config
import app.widget2.NominationItemWidgetConfig
import widget2.OptionSelectionWidgetConfig
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.widget2.RiskCardWidgetConfig
import app.widget2.SelectableTitleSubtitleWidgetConfig
import widget2.ValueInputWidgetConfig
import app.widget2.InputDropDownWidgetConfig
import com.raltanex.common.indwidget.indProfile.IndStockAddMoneyWidgetConfig
import com.raltanex.common.indwidget.percentselectorwidget.model.BriviNexWidgetConfig
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import kotlinx.coroutines.launch
import strategies.SelectableWidgetFnoConfig
import app.selvonex.InputVelvaDexConfig

/**
 * Holds the state the screen observes: whether the CTA is enabled (loadingState), the widget list,
 * and the footer widget. pendingRequests are widgets held outside the list that still take part in
 * CTA validation. The list and footer update (updateWidgetsState) and the SMS wait have moved into
 * app.widgetslist.WidgetsListViewModel; the CTA check below waits on its widget configs.
 */
internal class WidgetsListViewModel() : ViewModel() {

    /**
     * Written only through postValue, so it may be set from any thread. If several values arrive
     * before the main thread delivers them, the last one posted wins.
     */
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Keyed by Int, so a second config under the same key replaces the first and each key adds at
     * most one widget to validation. HashMap gives no iteration order. That cannot change the
     * result, because any single failure yields false.
     */
    private val pendingRequests = HashMap<Int, WidgetConfig>()

    /**
     * Takes List<Any> so configs of unrelated types can be checked together. The posted boolean is
     * the method's only output.
     */
    private fun updateCtaState(
        widgetList: List<Any>
    ) {
        // Each call starts its own coroutine and does not cancel earlier ones. viewModelScope ends
        // the coroutine if the ViewModel is cleared.
        viewModelScope.launch {
            // Copying keeps the caller's list untouched when pending configs are appended.
            val widgets = ArrayList<Any>()
            widgets.addAll(widgetList)
            // A checkbox goes through the checkbox rule, a nomination through the nomination
            // rule, and any other pending value is appended once.
            pendingRequests.forEach { (_, value) ->
                if (value is CheckboxTitleWidgetConfig) {
                    // Only a checkbox explicitly marked mandatory is added. One whose flag is
                    // false or null is dropped here, although the list rule below treats a null
                    // flag as mandatory.
                    if (value.widgetProperties?.isMandatory == true) {
                        widgets.add(value)
                    }
                } else if (value is NominationItemWidgetConfig) {
                    // A pending nomination is appended only when it is already selected.
                    if (value.nominationItemData?.isSelected == true) {
                        widgets.add(value)
                    }
                } else {
                    // Other pending types are appended without a filter and then meet the same
                    // per-type rules as the list widgets.
                    widgets.add(value)
                }
            }
            // The if-else chain uses the first type that matches, so an object matching two listed
            // types is judged only by the earlier branch. Checks written as == false let a null
            // data object pass, while isNullOrEmpty and != true treat null as a failure.
            widgets.forEach {
                if (it is CheckBoxSelectableWidgetConfig) {
                    // The first failing widget posts false and returns from the whole launch
                    // block, not just this lambda. No later widget is examined, and true is never
                    // posted for this call.
                    if (it.widgetProperties?.validated == false) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is SelectableWidgetFnoConfig) {
                    if (it.widgetProperties?.isValidated == false) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is AlphaNumericInputWidgetConfig) {
                    // Fails only when the input is invalid and the field is not optional, and a
                    // null optional flag counts as required. Example: isValidated false with
                    // optional null posts false, while optional true lets it pass.
                    if (it.alphaNumericInputWidgetData?.isValidated == false && it.alphaNumericInputWidgetData?.optional != true) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is InputDateWidgetConfig) {
                    if (it.inputDateWidgetData?.isValidated == false) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is InputDateWidgetV2Config) {
                    if (it.inputDateWidgetV2Data?.isValidated == false && it.inputDateWidgetV2Data?.isOptional != true) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is CheckboxTitleWidgetConfig) {
                    // != false makes a null mandatory flag count as mandatory. Such a checkbox
                    // blocks the CTA only when isSelected is exactly false.
                    if (it.widgetProperties?.isMandatory != false) {
                        if (it.widgetProperties?.isSelected == false) {
                            loadingState.postValue(false)
                            return@launch
                        }
                    }
                } else if (it is NominationItemWidgetConfig) {
                    // An unselected nomination blocks the CTA unless it is explicitly
                    // non-mandatory. A null isSelected passes.
                    if (it.nominationItemData?.isSelected == false) {
                        if (it.nominationItemData?.isMandatory != false) {
                            loadingState.postValue(false)
                            return@launch
                        }
                    }
                } else if (it is BubbleSelectionWidgetConfig) {
                    // A null data object or a null or empty heading fails here, unlike the ==
                    // false checks above.
                    if (it.bubbleSelectionWidgetData?.heading.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is SelectableTitleSubtitleWidgetConfig) {
                    if (it.radioTitleSubtitleWidgetData?.selectedOption?.apiKey.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is DocumentUploadWidgetConfig) {
                    if (it.documentUploadWidgetData?.apiKey.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is ValueInputWidgetConfig) {
                    if (it.widgetData?.value.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is InputDropDownWidgetConfig) {
                    // Example: apiValue "" with isOptional null fails and posts false, while the
                    // same value with isOptional true passes.
                    if (it.widgetProperties?.apiValue.isNullOrEmpty() && it.widgetProperties?.isOptional != true) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is RadioTitleSubtitleWidgetConfig) {
                    // What is checked here is whether the option list is empty, not whether an
                    // option is selected.
                    if (it.radioTitleSubtitleWidgetData?.radioTitleSubtitleList.isNullOrEmpty() && it.radioTitleSubtitleWidgetData?.isOptional != true) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is SliderWidgetConfig) {
                    if (it.widgetData?.apiValue.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is BrivoMexWidgetConfig) {
                    if (it.widgetData?.apiValue.isNullOrEmpty() && it.widgetData?.isOptional != true) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is BriviNexWidgetConfig) {
                    if (it.widgetData?.apiValue.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is OptionSelectionWidgetConfig) {
                    if (it.radioTitleSubtitleWidgetData?.apiValue.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is RiskCardWidgetConfig) {
                    if (it.riskCardWidgetData?.selectedId.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is InputAmountWidgetConfig) {
                    if (it.widgetProperties?.isInputValid == false) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is IndStockAddMoneyWidgetConfig) {
                    // A false bottom-line flag is what fails this widget, and a null data object
                    // passes.
                    if (it.data?.shouldShowBottomLine == false) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is ProfileCollapsingWidgetConfig) {
                    // != true means null properties also fail, since isValid() is then never
                    // called.
                    if (it.widgetProperties?.isValid() != true) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is AccountDetailsInputWidgetConfig) {
                    if (it.widgetData?.apiValue.isNullOrEmpty()) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is GridLogoTitleSubtitleIconWidgetConfig) {
                    // Only a null apiValue, or null properties, fails here. No emptiness check is
                    // made.
                    if (it.widgetProperties?.apiValue == null) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is InputVelvaDexConfig) {
                    // Passes while validationError is null, including when widgetProperties itself
                    // is null.
                    if (it.widgetProperties?.validationError != null) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is CreditCardWidgetData) {
                    // ?.not() == true fails only when isValidated() returns false. Null widgetData
                    // passes.
                    if (it.widgetData?.isValidated()?.not() == true) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is PaymentSavedOptionsWidgetConfig) {
                    if (it.widgetData?.isValid() == false) {
                        loadingState.postValue(false)
                        return@launch
                    }
                } else if (it is AddCreditCardItem) {
                    // Read without a safe call, so a missing value cannot let this widget pass as
                    // it can in the branches above.
                    if (!it.isAccountNumberValid) {
                        loadingState.postValue(false)
                        return@launch
                    }
                }
            }
            // Reached only when no widget failed, so an empty merged list also enables the CTA.
            loadingState.postValue(true)
        }
    }

}
