/*
 * Ties the mobile widget to its view type and gives the widget the activity as its
 * ValueChangeListener, so prefix taps reach the activity.
 */
package app.dynamicform.mobile

import android.view.View
import app.dynamicform.actions.FormWidgetType
import app.ui.binding5.BindableItemView
import ui.invite.individual.InviteIndividualAccountActivity

class MobileFormWidgetDelegate(activity: InviteIndividualAccountActivity,  listener: InviteIndividualAccountActivity) :
    BindableItemView<MobileFormWidget, MobileFormConfig>(activity) {
    override val itemType: Int
        get() = FormWidgetType.MobileFormWidget.typeInt

    init {
        view.viewListener = listener
    }

    override fun createView(activity: InviteIndividualAccountActivity): View {
        return MobileFormWidget(activity)
    }
}
