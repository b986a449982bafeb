/*
 * Binds drop-down select form items to a DropDownSelectFormView and points the view's listener at
 * a hosting activity. Each constructor passes an activity or a ready view to the base class, then
 * sets viewListener on the base's view.
 */
package app.dropdownselect

import android.view.View
import app.dynamicform.actions.FormWidgetType
import app.ui.binding5.BindableItemView
import feature.dynamicform.ui.form.dropdownselect.DropDownSelectFormView
import ui.invite.individual.InviteIndividualAccountActivity
import ui.invite.joint.CreateJointAccountActivity

class DropDownSelectFormDelegate :
    BindableItemView<DropDownSelectFormView, DropDownSelectFormConfig> {

    constructor(activity: InviteIndividualAccountActivity, activity1: InviteIndividualAccountActivity) : super(activity) {
        view.viewListener = activity1
    }

    constructor(view: DropDownSelectFormView, activity: CreateJointAccountActivity) : super(view) {
        view.viewListener = activity
    }

    /**
     * Same value DropDownSelectFormConfig reports as its type.
     */
    override val itemType: Int get() = FormWidgetType.DropDownSelectFormWidget.typeInt

    /**
     * Builds a new view from the given activity on each call.
     */
    override fun createView(activity: InviteIndividualAccountActivity): View {

        return DropDownSelectFormView(
            activity
        )

    }
}
