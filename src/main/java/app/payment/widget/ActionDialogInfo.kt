package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.DialogData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * widget_properties of the payment saved options widget. options is var because the config
 * filters it against the installed UPI apps and the widget writes the new selection back into it.
 */
data class ActionDialogInfo(
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("key")
    val key: String? = null,
    @b_2("enabled")
    val enabled: Boolean? = null,
    @b_2("options")
    var options: List<DialogInfo>? = null,
    @b_2("max_options")
    val maxOptions: Int? = null,
    @b_2("extra_options")
    val extraOptions: List<DialogInfo>? = null,
    @b_2("info_text")
    val infoText: IndTextData? = null,
    @b_2("show_separator")
    val showSeparator: Boolean? = null,
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("fallback_cta")
    val fallbackCta: Cta? = null,
) {

    /**
     * One saved payment option row (a UPI app or id, or a saved bank or card). selected and the
     * pending fields are set by the widget and its adapter, not by the server.
     */
    data class DialogInfo(
        @b_2("type")
        val type: String? = null,
        @b_2("intent_url")
        val intentUrl: String? = null,
        @b_2("package_name")
        val packageName: String? = null,
        @b_2("value")
        val value: String? = null,
        @b_2("params")
        val params: MutableMap<String, Any?>? = null,
        @b_2("is_bank")
        val isBank: Boolean = false,
        @b_2("title1")
        val title1: IndTextData? = null,
        @b_2("title2")
        val title2: IndTextData? = null,
        @b_2("icon_cta")
        val iconCta: Cta? = null,
        @b_2("cta")
        val cta: Cta? = null,
        @b_2("primary_cta")
        val primaryCta: Cta? = null,
        @b_2("root_cta")
        val rootCta: Cta? = null,
        @b_2("cta_enabled")
        val ctaEnabled: Boolean = false,
        @b_2("content_bg_color")
        val contentBgColor: String? = null,
        @b_2("bank_logo")
        val bankLogo: ImageUrl? = null,
        @b_2("upi_logo")
        val upiLogo: ImageUrl? = null,
        @b_2("default_logo")
        val defaultLogo: ImageUrl? = null,
        @b_2("bank_selector")
        val bankSelector: ImageUrl? = null,
        @b_2("upi_selector")
        val upiSelector: ImageUrl? = null,
        @b_2("bank_item")
        var bankItem: CvvInput? = null,
        @b_2("saved_option_details")
        val savedOptionDetails: SavedOptionDetails? = null,
        @b_2("cvv_input_state")
        val cvvInputState: CvvInputState? = null,
        @b_2("save_consent")
        val saveConsent: Boolean? = null,
        @b_2("alpha")
        val alpha: Float? = null,
        @b_2("is_clickable")
        val isClickable: Boolean? = null,
        /** Timed dialog shown while the request this option starts is running. */
        @b_2("dialog_data")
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
            @b_2("value")
            var value: String? = null,
            @b_2("min_length")
            val minLength: Int? = null,
            @b_2("max_length")
            val maxLength: Int? = null,
            @b_2("focused_style")
            val focusedStyle: IndTextData? = null,
            @b_2("unfocused_style")
            val unfocusedStyle: IndTextData? = null,
            @b_2("tint_colors")
            val tintColors: Map<String, String>? = null,
            @b_2("error_text")
            val errorText: IndTextData? = null,
            @b_2("error_icon")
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
        @b_2("key")
        val key: String? = null,
        @b_2("token")
        val token: String? = null,
        @b_2("upi_hint")
        val upiHint: IndTextData? = null,
        @b_2("upi_value")
        val upiValue: IndTextData? = null,
        @b_2("prefill_text")
        val prefillText: IndTextData? = null,
        @b_2("validation_regex")
        val validationRegex: String? = null,
        @b_2("error_icon")
        val errorIcon: ImageUrl? = null,
        @b_2("error_text")
        val errorText: IndTextData? = null,
        @b_2("invalid_cta")
        val invalidCta: Cta? = null,
        @b_2("colors")
        val colors: Map<String, String>? = null,
        @b_2("save_consent_text")
        val saveConsentText: IndTextData? = null,
        @b_2("consent_checked")
        val consentChecked: Boolean? = null,
        @b_2("dropdown_label")
        val dropdownLabel: IndTextData? = null,
        @b_2("dropdown_items")
        val dropdownItems: List<String>? = null,
        @b_2("suggestions")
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
        @b_2("logo")
        val logo: ImageUrl? = null,
        @b_2("name")
        val name: IndTextData? = null,
        @b_2("title")
        val title: IndTextData? = null,
        @b_2("caption")
        val caption: IndTextData? = null,
        @b_2("anchor_icon")
        val anchorIcon: ImageUrl? = null,
        @b_2("anchor_text")
        val anchorText: IndTextData? = null,
        @b_2("bg_color")
        val bgColor: String? = null,
        @b_2("corner_radius")
        val cornerRadius: Int? = null,
        @b_2("cta")
        val cta: Cta? = null,
    )
}
