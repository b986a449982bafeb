/*
 * Closed set of events the form view model posts through its mutableState, carrying messages,
 * navigation requests, list updates, a bottom-sheet payload, URLs or intents.
 */
package feature.dynamicform.ui.form

import android.content.Intent
import feature.dynamicform.data.form.BottomSheetData

/**
 * Object cases carry no data, while data-class cases compare by their fields.
 */
sealed class FormEvent {
    data class SnackBar(val message: String): FormEvent()
    object BackNavigation: FormEvent()
    object CloseForm: FormEvent()
    object RefreshForm: FormEvent()
    object DismissForm: FormEvent()
    data class ShowBottomSheet(val response: BottomSheetData): FormEvent()
    data class ErrorRetry(val message: String): FormEvent()
    data class NotifyData(val list: List<FormItem>): FormEvent()
    data class NotifyItem(val pos: Int): FormEvent()
    data class OpenUrl(val url: String): FormEvent()
    data class OpenIntent(val intent: Intent): FormEvent()
}
