package ui.invite.individual

import android.widget.LinearLayout
import app.dropdownselect.DropDownSelectFormConfig
import app.dropdownselect.DropDownSelectFormDelegate
import app.dynamicform.config.TextFormConfig
import app.dynamicform.config.TextFormWidgetFactory
import app.dynamicform.mobile.MobileFormConfig
import app.dynamicform.mobile.MobileFormWidgetDelegate
import app.ui.binding5.BindableItemView
import app.ui.binding5.DynamicFieldItem
import model.invite.InviteIndividualAccountData
import ui.dateform.DateFormConfig
import ui.dateform.DateFormWidgetDelegate

/** The create button's label: the form's CTA label, or (isCreate false) the primary share CTA's title. */
fun InviteIndividualAccountData.getCtaText(isCreate: Boolean): String? =
    if (isCreate) shareData?.cta?.label else shareData?.primaryAppCta?.title

/**
 * Builds one bound form widget per field of the invite form, by the field's type: mobile, date,
 * dropdown, anything else a text field. The fields are also handed to the view model, which
 * validates them and fills the request from them.
 */
fun InviteIndividualAccountActivity.getFormFieldList(forms: InviteIndividualAccountData?): ArrayList<BindableItemView<*, *>> {
    val items = ArrayList<BindableItemView<*, *>>()
    val configs = ArrayList<DynamicFieldItem>()
    forms?.dynamicFields?.forEach { field ->
        when (field.type) {
            "mobile" -> MobileFormWidgetDelegate(this, this).also { it.bind(MobileFormConfig(field)) }
            "date", "textdate" -> DateFormWidgetDelegate(this, this).also { it.bind(DateFormConfig(field)) }
            "dropdown", "dropdownSelect", "dropdownselect" ->
                DropDownSelectFormDelegate(this, this).also { it.bind(DropDownSelectFormConfig(field)) }
            else -> TextFormWidgetFactory(this).also { it.bind(TextFormConfig(field)) }
        }.let { item ->
            items.add(item)
            configs.add(item.selectedItem)
        }
    }
    viewModel.fields = configs
    return items
}

/**
 * Tags each form widget with its position; the widgets hand that tag to the screen's listeners,
 * which find the widget to update by it.
 */
infix fun List<BindableItemView<*, *>>?.click(listener: InviteIndividualAccountActivity) {
    this?.forEachIndexed { index, item -> item.view.tag = index }
}

/** Fields drawn as a card under the screen's header are raised; otherwise they sit flat. */
var LinearLayout.isEmbeddedWithHeader: Boolean
    get() = elevation > 0f
    set(value) {
        elevation = if (value) 4f * resources.displayMetrics.density else 0f
    }
