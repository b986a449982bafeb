/*
 * Loads the form for ticketType as soon as the view model is created, turns the response into an
 * ordered list of FormItem rows, and publishes it as FormEvent values on state, together with
 * loading and error events. The heading goes out separately on heading. CTA taps come back through
 * onCtaAction, which maps the action name to closing the screen, an API submit, or opening a URL.
 */
package feature.dynamicform.ui.form

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.Request
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.dynamicform.data.DynamicFormRepository
import feature.dynamicform.data.form.GetFormFieldResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormViewModel(val ticketType: String, internal val repo: DynamicFormRepository, application: BaseApplication) :
    AndroidViewModel(application) {

    /**
     * Events are set with value on the main thread inside fetchFormFields and with postValue
     * elsewhere, which may be called from any thread.
     */
    val mutableState = MutableLiveData<FormEvent>()
    val state: LiveData<FormEvent> = mutableState
    private val mutableHeading = MutableLiveData<String>()
    val heading: LiveData<String> = mutableHeading

    var formResponse: GetFormFieldResponse? = null
    /**
     * One list instance lasts for the life of the view model; each fetch clears and refills it, so
     * NotifyData always carries this same instance.
     */
    val issues by lazy { mutableListOf<FormItem>() }

    init {
        // The fetch starts in init, so the form loads as soon as the view model is built.
        fetchFormFields()
    }

    fun fetchFormFields() {
        // Posts the loading-start event before the coroutine begins.
        setLoading(true)
        viewModelScope.launch {
            when (val result = repo.getFormFields(ticketType)) {
                is Result.Error ->
                    mutableState.value = FormEvent.ErrorRetry(result.error.message)
                is Result.SuccessWithNoContent ->
                    mutableState.value = FormEvent.ErrorRetry("Something went wrong. Please try again later.")
                is Result.Success -> {
                    // TODO: optimise
                    formResponse = result.data
                    // The response was just assigned, so it is not null here; data and config may
                    // still be null, and each block below is then skipped.
                    val data = formResponse!!.data
                    mutableHeading.value = data?.config?.heading ?: ""
                    var items = getIssues()

                    // Clearing first keeps rows from an earlier fetch from piling up on refresh.
                    items.clear()
                    data?.config?.subHeading?.let {
                        items.add(FormItem.Subtitle(it))
                    }

                    data?.config?.message?.let {
                        items.add(FormItem.Message(it))
                    }

                    // Example: a "radio" field with options ["A","B"] followed by a "text" field
                    // gives a FieldSelection with "A" preselected, then a plain FieldType; a radio
                    // field without options preselects "".
                    data?.config?.fields?.let { list ->
                        items.addAll(list.map {
                            when (it.type) {
                                "multipleChoice", "checkbox" ->
                                    FormItem.FieldSelection(FormItem.FieldType(it), mutableListOf())
                                "radio" ->
                                    FormItem.FieldSelection(FormItem.FieldType(it), arrayListOf(it.options?.firstOrNull() ?: ""))
                                else -> FormItem.FieldType(it)
                            }
                        })
                    }

                    // The CTA row always comes last and is labelled "Submit" when no primary label
                    // is given.
                    items.add(
                        FormItem.CtaButton(
                            data?.config?.cta?.primary?.label ?: "Submit",
                            data?.config?.cta?.secondary?.label
                        )
                    )
                    mutableState.value = FormEvent.NotifyData(items)
                }
            }
            // Runs after every result, whether success or error, to post the loading-end event.
            setLoading(false)
        }
    }

    @JvmName("issuesList") // getIssues() is the JVM getter of issues
    fun getIssues(): MutableList<FormItem> {
        return issues
    }

    fun onCtaAction(action: String, request: Request) {
        // A request without a URL is ignored, except for the close action.
        val requestUrl = request.url ?: if (action == "close") "" else return
        // Any action string other than these three does nothing.
        when (action) {
            "close" -> mutableState.postValue(FormEvent.RefreshForm)
            "api" -> {
                // The API submit runs on Dispatchers.Default, off the main thread.
                viewModelScope.launch(Dispatchers.Default) {
                    submitClicked(request)
                }
            }
            "redirect" -> {
                try {
                    // The intent is limited to this app's package, so resolveActivity finds only
                    // an in-app screen for the URL; when none is found, or the catch below runs,
                    // the URL is posted as OpenUrl instead.
                    val customTabsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    customTabsIntent.putExtra("should_finish_on_back", true)
                    customTabsIntent.setPackage(getApplication<BaseApplication>().packageName)
                    if (customTabsIntent.resolveActivity(getApplication<BaseApplication>().packageManager) != null) {
                        mutableState.postValue(FormEvent.OpenIntent(customTabsIntent))
                    } else {
                        mutableState.postValue(FormEvent.OpenUrl(requestUrl))
                    }
                } catch (e: ActivityNotFoundException) {
                    mutableState.postValue(FormEvent.OpenUrl(requestUrl))
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        // true posts CloseForm and false posts DismissForm; postValue lets callers on any thread
        // use this.
        mutableState.postValue(
            if (loading) {
                FormEvent.CloseForm
            } else {
                FormEvent.DismissForm
            }
        )
    }
}
