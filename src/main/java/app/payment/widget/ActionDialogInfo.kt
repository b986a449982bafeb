package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.DialogData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * widget_properties of the payment saved options widget. options is var because the config
 * filters it against the installed UPI apps and the widget writes the new selection back into it.
 */
data class ActionDialogInfo(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("options")
    var options: List<DialogInfo>? = null,
    @SerializedName("max_options")
    val maxOptions: Int? = null,
    @SerializedName("extra_options")
    val extraOptions: List<DialogInfo>? = null,
    @SerializedName("info_text")
    val infoText: IndTextData? = null,
    @SerializedName("show_separator")
    val showSeparator: Boolean? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("fallback_cta")
    val fallbackCta: Cta? = null,
) {

    /**
     * One saved payment option row (a UPI app or id, or a saved bank or card). selected and the
     * pending fields are set by the widget and its adapter, not by the server.
     */
    data class DialogInfo(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("intent_url")
        val intentUrl: String? = null,
        @SerializedName("package_name")
        val packageName: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("params")
        val params: MutableMap<String, Any?>? = null,
        @SerializedName("is_bank")
        val isBank: Boolean = false,
        @SerializedName("title1")
        val title1: IndTextData? = null,
        @SerializedName("title2")
        val title2: IndTextData? = null,
        @SerializedName("icon_cta")
        val iconCta: Cta? = null,
        @SerializedName("cta")
        val cta: Cta? = null,
        @SerializedName("primary_cta")
        val primaryCta: Cta? = null,
        @SerializedName("root_cta")
        val rootCta: Cta? = null,
        @SerializedName("cta_enabled")
        val ctaEnabled: Boolean = false,
        @SerializedName("content_bg_color")
        val contentBgColor: String? = null,
        @SerializedName("bank_logo")
        val bankLogo: ImageUrl? = null,
        @SerializedName("upi_logo")
        val upiLogo: ImageUrl? = null,
        @SerializedName("default_logo")
        val defaultLogo: ImageUrl? = null,
        @SerializedName("bank_selector")
        val bankSelector: ImageUrl? = null,
        @SerializedName("upi_selector")
        val upiSelector: ImageUrl? = null,
        @SerializedName("bank_item")
        var bankItem: CvvInput? = null,
        @SerializedName("saved_option_details")
        val savedOptionDetails: SavedOptionDetails? = null,
        @SerializedName("cvv_input_state")
        val cvvInputState: CvvInputState? = null,
        @SerializedName("save_consent")
        val saveConsent: Boolean? = null,
        @SerializedName("alpha")
        val alpha: Float? = null,
        @SerializedName("is_clickable")
        val isClickable: Boolean? = null,
        /** Timed dialog shown while the request this option starts is running. */
        @SerializedName("dialog_data")
        val dialogData: DialogData? = null,
        var selected: Boolean = false,
        /** A validation error (icon and text) to show once on the next payload bind. */
        var bankInfo: CvvInput? = null,
        /** A bank to show in the bank info section on the next payload bind. */
        var cvvInput: CvvInput? = null,
        var pendingCta: Cta? = null,
        var pendingEnabled: Boolean? = null,
    ) {

        /** The CVV state of a bank row; the adapter reads it under this name. */
        val cvvState: CvvInputState?
            get() = cvvInputState

        fun copyWithSelected(selected: Boolean): DialogInfo = copy(selected = selected)

        /**
         * The bank given with a CVV input takes the place of the row's bank item, and any
         * validation error still waiting to be shown is dropped.
         */
        fun consumeValidationError(input: CvvInput) {
            bankItem = input
            bankInfo = null
        }

        /**
         * CVV field of a saved card or bank. value holds the CVV once it passes the length check.
         */
        data class CvvInputState(
            @SerializedName("value")
            var value: String? = null,
            @SerializedName("min_length")
            val minLength: Int? = null,
            @SerializedName("max_length")
            val maxLength: Int? = null,
            @SerializedName("focused_style")
            val focusedStyle: IndTextData? = null,
            @SerializedName("unfocused_style")
            val unfocusedStyle: IndTextData? = null,
            @SerializedName("tint_colors")
            val tintColors: Map<String, String>? = null,
            @SerializedName("error_text")
            val errorText: IndTextData? = null,
            @SerializedName("error_icon")
            val errorIcon: ImageUrl? = null,
            var errorMessage: String? = null,
        ) {
            /** The CVV once it is long enough; null while it is too short. */
            var validatedValue: String?
                get() = value
                set(v) {
                    value = v
                }
        }
    }

    /**
     * UPI id entry of a saved option: hint and value styles, the handle suffix dropdown, the
     * validation regex and the save consent. fullUpiId is the id the user typed, once valid.
     */
    data class SavedOptionDetails(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("upi_hint")
        val upiHint: IndTextData? = null,
        @SerializedName("upi_value")
        val upiValue: IndTextData? = null,
        @SerializedName("prefill_text")
        val prefillText: IndTextData? = null,
        @SerializedName("validation_regex")
        val validationRegex: String? = null,
        @SerializedName("error_icon")
        val errorIcon: ImageUrl? = null,
        @SerializedName("error_text")
        val errorText: IndTextData? = null,
        @SerializedName("invalid_cta")
        val invalidCta: Cta? = null,
        @SerializedName("colors")
        val colors: Map<String, String>? = null,
        @SerializedName("save_consent_text")
        val saveConsentText: IndTextData? = null,
        @SerializedName("consent_checked")
        val consentChecked: Boolean? = null,
        @SerializedName("dropdown_label")
        val dropdownLabel: IndTextData? = null,
        @SerializedName("dropdown_items")
        val dropdownItems: List<String>? = null,
        @SerializedName("suggestions")
        val suggestions: List<String>? = null,
        var fullUpiId: String? = null,
        var upiHandle: String? = null,
        var consentSynced: Boolean? = null,
    ) {
        /** The UPI id sent with the option's params. */
        val value: String?
            get() = fullUpiId

        /** The save consent checkbox state. */
        var checked: Boolean?
            get() = consentSynced
            set(v) {
                consentSynced = v
            }
    }

    /**
     * A bank shown in a saved option: logo, name and texts, with the cta a tap on it sends.
     */
    data class CvvInput(
        @SerializedName("logo")
        val logo: ImageUrl? = null,
        @SerializedName("name")
        val name: IndTextData? = null,
        @SerializedName("title")
        val title: IndTextData? = null,
        @SerializedName("caption")
        val caption: IndTextData? = null,
        @SerializedName("anchor_icon")
        val anchorIcon: ImageUrl? = null,
        @SerializedName("anchor_text")
        val anchorText: IndTextData? = null,
        @SerializedName("bg_color")
        val bgColor: String? = null,
        @SerializedName("corner_radius")
        val cornerRadius: Int? = null,
        @SerializedName("cta")
        val cta: Cta? = null,
    )
}
