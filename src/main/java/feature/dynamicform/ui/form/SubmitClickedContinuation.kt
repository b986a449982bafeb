/*
 * Extension on FormViewModel that validates the form, fills a request body template with field
 * values and posts it. getIssues() is walked twice: first to stop at the first selected field with
 * an error, then to substitute each field's value into the body. Outcomes reach the screen as
 * FormEvent values posted on mutableState, and loading is switched on just before the network
 * call.
 */
package feature.dynamicform.ui.form

import android.content.Intent
import analytics.AnalyticsHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltanex.common.model.Request
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.dynamicform.data.form.isValid
import feature.dynamicform.data.form.toValue

internal suspend fun FormViewModel.submitClicked(request: Request) {
    // The first invalid selected field stops the submit
    for(item in getIssues()) {
        // FieldType checks the item's own isSelected flag, while FieldSelection checks its inner
        // field's flag; unselected items and other item kinds give null and never block the
        // submit.
        val error = when(item) {
            is FormItem.FieldType -> if(!item.isSelected) null else item.field.validationError()
            is FormItem.FieldSelection -> if(!item.field.isSelected) null else item.isValid()
            else -> null
        }
        if(error != null) {
            // postValue allows this to run off the main thread; the return ends the call before
            // any body is built or request sent.
            mutableState.postValue(FormEvent.SnackBar(error))
            return
        }
    }
    // Fill the "{{identifier}}" placeholders of the request body with the field values
    val data = request.data.toString()
        .let { body ->
            var json = body
            for(item in getIssues()) {
                when(item) {
                    is FormItem.FieldType -> {
                        // Fields without an identifier are skipped, so their placeholders stay in
                        // the body as literal text.
                        val identifier = item.field.identifier ?: continue
                        // Example: body {"amount":"{{amt}}"} with identifier amt and value 500
                        // becomes {"amount":"500"}; false makes the match case-sensitive.
                        json = json.replace("{{$identifier}}", item.field.toValue(), false)
                    }
                    is FormItem.FieldSelection -> {
                        // Unselected selection fields are skipped, leaving their placeholders
                        // untouched.
                        if(!item.field.isSelected) continue
                        val identifier = item.field.field.identifier ?: continue
                        json = json.replace("{{$identifier}}", item.toValue(), false)
                    }
                    else -> {/*Nothing*/}
                }
            }
            json
        }
    setLoading(true)
    // A null URL is passed on as an empty string.
    val url = request.url ?: ""
    // An error shows its message; a success without content shows a fixed retry message.
    when(val result = repo.postFormField(url, data)) {
        is Result.Error -> mutableState.postValue(FormEvent.SnackBar(result.error.message))
        is Result.SuccessWithNoContent -> mutableState.postValue(FormEvent.SnackBar("Something went wrong. Please try again later."))
        is Result.Success -> {
            // Only for this exact ticketType value, a local in-app broadcast is sent and an
            // analytics event is tracked before any bottom sheet is posted.
            if(ticketType == "addPPFData") {
                with(LocalBroadcastManager.getInstance(getApplication<BaseApplication>())) {
                    val intent = Intent("intent_broadcast_added_fund")
                    sendBroadcast(intent)
                }
                AnalyticsHelper.track(getApplication<BaseApplication>(), "PPF successfully Added", emptyArray(), false)
            }
            // The bottom sheet appears only when the nested response is present; otherwise a
            // success posts nothing.
            result.data.data?.response?.let {
                mutableState.postValue(FormEvent.ShowBottomSheet(it))
            }
        }
    }
}
