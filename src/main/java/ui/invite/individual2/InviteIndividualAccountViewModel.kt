/*
 * Holds the state of the invite-an-individual screen. It loads the form config, fills a JSON
 * template from the user's fields and runs the create-account, OTP and share requests in
 * viewModelScope, with helper functions in the sibling files. Every outcome is written to
 * stateLiveData as a fresh InviteIndividualAccountViewState, and uiState maps each emission to
 * what the screen draws. fields must be set before a submit; otherwise validation fails with the
 * generic "Invalid params" message.
 */
package ui.invite.individual2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import data.family.InviteScreenConfigCall
import inviteaccount.InviteIndividualUIState
import inviteaccount.ShareCtaDetails
import model.invite.InviteIndividualAccountData
import androidx.lifecycle.viewModelScope
import app.ui.binding5.DynamicFieldItem
import com.raltanex.common.model.AccountInviteShareResponse
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import fentatix.CtaEventTracker
import data.family.FamilyDashboardRepository
import java.util.Calendar
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import org.json.JSONObject
import dates.formatDate

class InviteIndividualAccountViewModel(
    val repository: FamilyDashboardRepository,
    val accountsTracker: CtaEventTracker
) : ViewModel() {

    /**
     * The single channel for every outcome; the coroutine helpers write to it directly.
     */
    val stateLiveData = SingleLiveEvent<InviteIndividualAccountViewState>()

    /**
     * Must be set by the screen before submitting; fillTemplate and firstValidationError both read
     * it.
     */
    var fields : List<DynamicFieldItem>? = null
    var shareResponse : AccountInviteShareResponse? = null

    var isInitialized: Boolean = false
    /**
     * Set and cleared only around the create-account call, not around the OTP or share calls.
     */
    var isRequestInFlight : Boolean = false
    var isSubmitted : Boolean = false

    /**
     * The same object as stateLiveData under a second name, not a copy.
     */
    val state: SingleLiveEvent<InviteIndividualAccountViewState> = stateLiveData

    // Replaces the {{identifier}} placeholders of the JSON template with the values of the form fields
    fun JSONObject?.fillTemplate(): String? {
        if (this == null)
            return null
        return try {
            // Works on the serialized text, so a placeholder is found only where it appears
            // verbatim as "{{identifier}}", matched case-sensitively.
            var stringDataSource = JSONObjectInstrumentation.toString(this)
            fields?.forEach { group ->
                val field = group.field
                when (field.type) {
                    "mobile" -> {
                        val replaceKey = field.identifier
                        // A field with no identifier has no placeholder to fill and is skipped.
                        if (replaceKey != null) {
                            var value = field.toValue()
                            val countryCode = field.secondaryDefaultValue
                            // With identifier "phone", value "5551234" and country code "+1", the
                            // text {"phone":"{{phone}}"} becomes {"phone":"+1-5551234"}.
                            if (countryCode != null && countryCode.isNotEmpty()) {
                                value = "$countryCode-$value"
                            }
                            stringDataSource = stringDataSource.replace(
                                "{{$replaceKey}}",
                                value.escapeForJson(),
                                false
                            )
                        }
                    }
                    "date" -> {
                        val replaceKey = field.identifier
                        if (replaceKey != null) {
                            var value = field.toValue()
                            var formattedDate = ""
                            // The value is read as epoch milliseconds; a non-numeric value leaves
                            // formattedDate empty, so the placeholder becomes "".
                            val dateLong = value.toLongOrNull()
                            if (dateLong != null) {
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = dateLong
                                val formattedDot = calendar.time
                                formattedDate = formattedDot.formatDate()
                            }
                            stringDataSource = stringDataSource.replace(
                                "{{$replaceKey}}",
                                formattedDate,
                                false
                            )
                        }
                    }
                    else -> {
                        val replaceKey = field.identifier
                        if (replaceKey != null) {
                            val value = field.toValue()
                            stringDataSource = stringDataSource.replace(
                                "{{$replaceKey}}",
                                value.escapeForJson(),
                                false
                            )
                        }
                    }
                }
            }
            // Placeholders with no matching field stay in the text unchanged.
            stringDataSource
        } catch (ignored: Exception) {
            // Any failure during filling makes the whole result null rather than a partly filled
            // template.
            null
        }
    }

    // Escapes a user-entered value so it cannot break out of the JSON string it is placed in
    private fun String.escapeForJson(): String {
        // quote wraps the value in quotes and escapes it, so a"b becomes "a\"b" and the substring
        // keeps a\"b; an empty value stays empty.
        val quoted = JSONObject.quote(this)
        return quoted.substring(1, quoted.length - 1)
    }

    /**
     * A null list counts as an error, while an empty list passes with no error.
     */
    fun List<DynamicFieldItem>?.firstValidationError(): String? {
        if (this == null)
            return "Invalid params, please try again."
        for (field in this) {
            // Fields are checked in list order, and the first non-null message wins.
            field.field.validationError()?.let { return it }
        }
        return null
    }

    /** The loaded invite form (title, image, fields, share CTAs). */
    var initData: InviteIndividualAccountData? = null

    /**
     * The screen's state as the invite screen draws it, read from each state emission: the loaded
     * form, the share CTAs once the invite is created, or an error.
     */
    val uiState: LiveData<InviteIndividualUIState> = stateLiveData.map { state ->
        val shareData = initData?.shareData
        // Both CTAs are needed for the completed state; if either is missing, a success emission
        // falls through to Idle.
        val primary = shareData?.primaryAppCta
        val secondary = shareData?.otherAppsCta
        when {
            // initUi is checked first, so a state carrying the loaded form always shows the form.
            state.initUi != null -> InviteIndividualUIState.Success(
                title = state.initUi.title,
                subtitle = state.initUi.subtitle,
                infoImage = state.initUi.imageUrl,
                forms = state.initUi,
                isCardView = true
            )
            state.success != null && primary != null && secondary != null ->
                InviteIndividualUIState.RequestCompleted(ShareCtaDetails(primary, secondary))
            // Both error kinds map to the same Error state; loader, share-intent, link and OTP
            // emissions end up as Idle.
            state.errorMessage != null || state.errorMessageWithRetry != null -> InviteIndividualUIState.Error
            else -> InviteIndividualUIState.Idle
        }
    }

    /**
     * Loads the invite form for the deep link's query params. Whether WhatsApp is installed is
     * kept for the share step.
     */
    fun getData(params: Map<String, String>, isWhatsappInstalled: Boolean) {
        // Stored before the launch, so it is set even if the load fails.
        this.isWhatsappInstalled = isWhatsappInstalled
        viewModelScope.launch {
            when (val result = RemoteSource.safeApiCall { InviteScreenConfigCall(repository, params)() }) {
                is Result.Success -> {
                    initData = result.data.data
                    // A success whose body has no data leaves isInitialized false but still emits
                    // that null as initUi.
                    isInitialized = initData != null
                    stateLiveData.value = InviteIndividualAccountViewState(initUi = result.data.data)
                }
                is Result.Error -> stateLiveData.value =
                    InviteIndividualAccountViewState(errorMessageWithRetry = result.error.message)
                else -> stateLiveData.value =
                    InviteIndividualAccountViewState(errorMessage = "No data received, please try again.")
            }
        }
    }

    var isWhatsappInstalled: Boolean = false

    /**
     * Posts the filled form to the invite form URL, each field under its identifier; discard =
     * true asks to replace a request that already exists.
     */
    fun submitForm(discard: Boolean) {
        val template = JSONObject()
        // Each identifier maps to its own placeholder, e.g. {"phone":"{{phone}}"}, for
        // fillTemplate to replace; fields without an identifier are left out.
        fields?.forEach { item ->
            item.field.identifier?.let { template.put(it, "{{$it}}") }
        }
        template.put("discard", discard)
        // Set when the submit is launched, before the request has any result.
        isSubmitted = true
        // The form URL goes in as the first argument and "POST" as the third.
        makeCreateAccountApiCall(repository.inviteFormUrl, template, "POST")
    }

    fun makeCreateAccountApiCall(name: String?, dynamicRow: JSONObject?, api: String) {
        viewModelScope.launch {
            createAccountCoroutine(name, viewModel = this@InviteIndividualAccountViewModel, dynamicRow, api)
        }
    }

    fun makeInviteOtpApiCall(name: String?, dynamicRow: JSONObject?) {
        viewModelScope.launch {
            inviteOtpCoroutine(name, viewModel = this@InviteIndividualAccountViewModel, dynamicRow)
        }
    }

    fun makeInviteShareApiCall(name: String?, dynamicRow: JSONObject?, source: String?) {
        viewModelScope.launch {
            inviteShareCoroutine(name, viewModel = this@InviteIndividualAccountViewModel, dynamicRow, source)
        }
    }

    fun handleShareLink(deepLink: String, packageName: String?) {
        // Does nothing until a share response has been stored in shareResponse.
        val shareResponse = shareResponse ?: return
        viewModelScope.launch {
            handleShareLinkCoroutine(shareResponse, deepLink, viewModel = this@InviteIndividualAccountViewModel, packageName)
        }
    }
}
