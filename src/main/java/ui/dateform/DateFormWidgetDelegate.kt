/*
 * Registers DateFormWidget as the view for date form items. It builds the view, sets the activity
 * as its click listener and reports the date widget's view type.
 */
package ui.dateform

import app.ui.binding5.BindableItemView
import app.dynamicform.actions.FormWidgetType
import ui.invite.individual.InviteIndividualAccountActivity

class DateFormWidgetDelegate(
        activity: InviteIndividualAccountActivity,
        viewListener: InviteIndividualAccountActivity
) : BindableItemView<DateFormWidget, DateFormConfig>(activity) {

    init {
        view.viewListener = viewListener
    }

    override val itemType: Int
        get() = FormWidgetType.DateFormWidget.typeInt

    override fun createView(activity: InviteIndividualAccountActivity) = DateFormWidget(activity)
}
