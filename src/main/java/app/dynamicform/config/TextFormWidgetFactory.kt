/*
 * Ties TextFormConfig to TextFormView. createView builds a new TextFormView for the given
 * activity, and itemType returns the same type number as TextFormConfig.type, so configs and this
 * widget share one type. One constructor takes an activity and the other an existing TextFormView.
 */
package app.dynamicform.config

import android.view.View
import app.dynamicform.actions.FormWidgetType
import app.ui.binding5.BindableItemView
import feature.dynamicform.ui.form.text.TextFormView
import ui.invite.individual.InviteIndividualAccountActivity

class TextFormWidgetFactory : BindableItemView<TextFormView, TextFormConfig> {

    constructor(activity: InviteIndividualAccountActivity) : super(activity)

    constructor(widgetView: TextFormView) : super(widgetView)

    override fun createView(activity: InviteIndividualAccountActivity): View =
        TextFormView(activity)

    override val itemType: Int
        get() = FormWidgetType.TextFormWidget.typeInt
}
