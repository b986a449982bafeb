/*
 * Shows a read-only text field with a label and an icon; tapping either opens a searchable bottom
 * sheet, and the chosen item is written back into the field. bindConfig keeps the config and fills
 * in the label, placeholder, prefilled value and icon. showDropDown builds the sheet from that
 * config's searchableBottomSheetData. applyState copies a picked item's title into the field and
 * its id into the config's apiValue.
 */
package widgets3

import android.content.Context
import android.widget.FrameLayout
import app.common.format.findAppCompatActivity
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.bindImageUrl
import app.widget2.InputDropDownWidgetConfig
import app.widget2.RadioTitleSubtitleData
import app.widget2.SearchableBottomSheetConfig
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import zaltevia.SearchableBottomSheetFragment

class DropDownInputView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), WidgetRenderer<WidgetConfig> {

    /**
     * Last bound config; applyState writes the selected id into it, and while it is null that id
     * is dropped.
     */
    private var widgetConfig: InputDropDownWidgetConfig? = null
    private val binding by lazy(DropDownViewFactory(context))

    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.rootLayout)
        // Not focusable, so a tap reaches the click listener instead of starting to edit the text.
        binding.inputField.setFocusable(false)

        binding.inputField.setOnClickListener {
            showDropDown(this@DropDownInputView)
        }

        binding.iconView.setOnClickListener {
            showDropDown(this@DropDownInputView)
        }
    }

    override fun render(config: WidgetConfig) {
        bindConfig(config as InputDropDownWidgetConfig)
    }

    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        when (payload) {
            is InputDropDownWidgetConfig -> bindConfig(payload)
        }
    }

    fun bindConfig(widgetConfig: InputDropDownWidgetConfig) {
        this.widgetConfig = widgetConfig
        applySpacingDefaults(widgetConfig, 16, 16)
        viewListener?.clearWidgets()

        val widgetProperties = this.widgetConfig?.widgetProperties

        // Cleared first so text from an earlier bind does not remain when the new config has no
        // prefilled value.
        binding.inputField.text?.clear()

        widgetProperties?.title1.applyToTextView(binding.labelText)
        widgetProperties?.placeHolder?.applyToEditTextView(binding.inputField, true)
        // Applied after the placeholder, so a prefilled value fills the field.
        widgetProperties?.prefilledValue?.applyToEditTextView(binding.inputField)

        binding.iconView.bindImageUrl(widgetProperties?.logo1, context)
    }

    fun applyState(
        view: DropDownInputView,
        radioData: RadioTitleSubtitleData
    ) = with(view) {
        // A missing title leaves the field empty rather than failing.
        binding.inputField.setText(radioData.title1?.text.orEmpty())
        widgetConfig?.widgetProperties?.apiValue = radioData.id
        viewListener?.clearWidgets()
    }

    fun showDropDown(view: DropDownInputView) {
        // Nothing is shown when no AppCompatActivity can be found from the view.
        view.findAppCompatActivity()?.let {
            // The sheet is shown with its class's simple name as the tag, which lets this lookup
            // find one already on screen.
            val fragment = it.supportFragmentManager
                .findFragmentByTag(SearchableBottomSheetFragment::class.java.simpleName)
            // Skip when the bottom sheet is already on screen
            if (fragment is SearchableBottomSheetFragment && fragment.isVisible) {
                return
            }

            val searchableBottomSheetData =
                view.widgetConfig?.widgetProperties?.searchableBottomSheetData
            val bottomSheetConfig = SearchableBottomSheetConfig(searchableBottomSheetData)

            SearchableBottomSheetFragment()
                .apply {
                    sheetData = bottomSheetConfig
                    // Selections go to a DataHandler built for this same view.
                    onItemSelected = DataHandler(view)
                    show(
                        it.supportFragmentManager,
                        SearchableBottomSheetFragment::class.java.simpleName
                    )
                }
        }
    }
}
