package app.widgetslist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.actions.WidgetType
import app.common.format.appendQueryParam
import app.config.WidgetInfo
import app.pagemodel.DateSelectionDataItem
import app.pagemodel.DateSelectionWidget
import app.pagemodel.ProfileCollapsingWidget
import app.widget.state.WidgetsListNavigateTo
import app.widget2.ToastErrorObj
import com.raltanex.common.model.Cta
import com.raltanex.common.model.SMSData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class WidgetsListViewModel(
    application: Application,
    private val repository: WidgetsListRepository,
    private val savedStateHandle: SafeSavedStateHandle
) : AndroidViewModel(application) {

    enum class SmsStatus {
        NOT_REQUIRED, SMS_WAIT
    }

    fun handleApiCta(
        cta: Cta,
        encryptCTA: Boolean,
        paramMap: Map<String, Any>?
    ) = viewModelScope.launch {
        var encryptedCta = cta
        if (encryptCTA) {
            // If the request data cannot be serialized or no certificate is configured, the
            // coroutine returns without posting any event or calling the API.
            val data = BaseApplication.Instances.jsonParser.toJson(encryptedCta.request?.data) ?: return@launch
            val certificate = encryptedCta.request?.encryptionConfig?.certificate ?: return@launch
            val encryptPayload = repository.payloadEncryptor.encryptPayload(certificate, data)
            encryptedCta = encryptedCta.copy(request = encryptedCta.request?.copy(data = encryptPayload))
        }
        // With disableDuringCall set, the loading state is false for the whole call, and every
        // result branch below sets it back to true.
        if (encryptedCta.disableDuringCall == true)
            publicLoadingState.postValue(false)
        publicCtaResultEvent.postValue(WidgetsListNavigateTo(showLoader = encryptedCta.showLoader ?: true))
        val response = repository.executeCta(encryptedCta, paramMap)
        when (response) {
            is Result.Success -> {
                if (encryptedCta?.disableDuringCall == true)
                    publicLoadingState.postValue(true)
                if (encryptedCta?.toast != null)
                    toastState.postValue(encryptedCta?.toast)
                publicCtaResultEvent.postValue(
                    WidgetsListNavigateTo(
                        hideLoader = true, apiSuccessResponseHandling = response.data
                    )
                )
            }

            is Result.SuccessWithNoContent -> {
                if (encryptedCta?.disableDuringCall == true)
                    publicLoadingState.postValue(true)
                publicCtaResultEvent.postValue(
                    WidgetsListNavigateTo(
                        hideLoader = true, errorDialog = "Something went wrong. Please try again later."
                    )
                )
            }

            is Result.Error -> {
                if (encryptedCta?.disableDuringCall == true)
                    publicLoadingState.postValue(true)
                // An error body carrying an errorObj is shown as a toast; any other error shows
                // its message in a dialog. Only the error path waits 100 ms before posting.
                val errorObj = BaseApplication.Instances.jsonParser.parseObject(ToastErrorObj::class.java, response.error.rawMessage)
                if (errorObj?.errorObj != null) {
                    delay(100)
                    publicCtaResultEvent.postValue(WidgetsListNavigateTo(hideLoader = true, showToastError = errorObj))
                } else {
                    delay(100)
                    publicCtaResultEvent.postValue(WidgetsListNavigateTo(hideLoader = true, errorDialog = response.error.message))
                }
            }
        }
    }

/**
 * Returns false when no SMS is required or no SMS data is given; otherwise returns the result of
 * awaitSmsResult.
 */
private suspend fun sentSmsCoroutine(smsOtpObj: SMSData?, requiresSentSms: Boolean): Boolean {
    if (!requiresSentSms) {
        return false
    }
    // Reset the wait state first, so missing SMS data leaves NOT_REQUIRED with a zero wait instead
    // of a previous request's values.
    fetchSMSResultFor = 0L
    fetchSMSResultStatus = SmsStatus.NOT_REQUIRED
    val sms = smsOtpObj ?: return false
    fetchSMSResultStatus = SmsStatus.SMS_WAIT
    // A missing polling wait time is stored as 0.
    fetchSMSResultFor = sms.pollingWaitTimeAfterSMSSent ?: 0L
    // The reset runs alongside on Default, while the SMS event is posted on Main before the result
    // is awaited.
    viewModelScope.launch(Dispatchers.Default) { resetSmsWaitCoroutine(sms) }
    withContext(Dispatchers.Main) { sentSmsUpdateCoroutine(sms) }
    return awaitSmsResult()
}

    /**
     * selectedDateSelector must be a DateSelectionWidget, because the cast throws otherwise. Items
     * other than the selected widget and date selectors are copied as they are.
     */
    private fun configActionsCoroutine(
        it: List<Any>,
        selectedWidget: WidgetInfo?,
        selectedDateSelector: WidgetInfo,
        widgetDate: Date,
        toDateItem: DateSelectionDataItem?
    ) {
        val list = arrayListOf<Any>()
        it.forEach { data ->
            if (data is WidgetInfo && selectedWidget != null && data.id == selectedWidget.id) {
                // Falls back to the unchanged widget when bindToWidgetState returns null.
                list.add(if (data is ProfileCollapsingWidget) data.bindToWidgetState(selectedDateSelector as DateSelectionWidget, widgetDate, toDateItem)
                    ?: data else data)
            } else if (data is WidgetInfo && data.type == (selectedDateSelector as DateSelectionWidget).type) {
                if (data is DateSelectionWidget) {
                    val newDateWidget = DateSelectionWidget.prepareWithDate(selectedDateSelector, widgetDate, toDateItem)
                    val properties = newDateWidget.widgetProperties
                    val toDate = properties?.toDate
                    val fromDate = properties?.fromDate
                    // Once both dates are valid, request data for the selected range
                    if (properties?.fromDate?.isValid == true) {
                        if (toDate?.isValid == true) {
                            // fromDate, then toDate, are appended as query parameters keyed by
                            // their key with their title text as value. A missing key or text
                            // becomes an empty string.
                            properties.cta?.let { cta ->
                                launchCta(
                                    cta.copy(
                                        request = cta.request?.copy(
                                            url = cta.request?.url.appendQueryParam(
                                                fromDate?.key ?: "", fromDate?.title?.text ?: ""
                                            ).appendQueryParam(toDate.key ?: "", toDate.title?.text ?: "")
                                        )
                                    ),
                                    null,
                                    false
                                )
                            }
                        }
                    }
                    list.add(newDateWidget)
                } else {
                    list.add(data)
                }
            } else {
                list.add(data)
            }
        }

        listState.value = list
        publishWidgetList(list)
    }

    /**
     * selectedWidgetProfileCollapsing must be a ProfileCollapsingWidget, because the cast throws
     * otherwise.
     */
    private fun configActionsDateCoroutine(
        it: List<Any>,
        selectedWidgetProfileCollapsing: WidgetInfo?
    ) {
        val list = arrayListOf<Any>()
        it.forEach { data ->
            if (data is WidgetInfo && data.type == (selectedWidgetProfileCollapsing as ProfileCollapsingWidget).type) {
                // Copy through JSON so the selected widget itself is left unchanged
                val copiedWidget = selectedWidgetProfileCollapsing?.let { widget ->
                    val jsonParser = BaseApplication.Instances.jsonParser
                    jsonParser.parseObject(WidgetInfo::class.java, jsonParser.gson.toJson(widget))
                }
                list.add(
                    (copiedWidget as? ProfileCollapsingWidget)?.apply {
                        // isDateRangeSelected is true only when the nested date selection widget
                        // is expanded and both dates are valid.
                        widgetData?.apply {
                            val dateSelectionWidget = widgets?.find {
                                it?.type.equals(WidgetType.DATE_SELECTION_WIDGET.type, true)
                            } as DateSelectionWidget?
                            isDateRangeSelected =
                                dateSelectionWidget?.widgetProperties.run { this?.isCollapsed == false && this.fromDate?.isValid == true && toDate?.isValid == true }
                        }
                    } ?: data
                )
            } else {
                list.add(data)
            }
        }
        listState.value = list
        publishWidgetList(list)
    }
    private suspend fun sentSmsUpdateCoroutine(sms: SMSData) {
        publicCtaResultEvent.value = WidgetsListNavigateTo(smsData = sms)
    }

}
