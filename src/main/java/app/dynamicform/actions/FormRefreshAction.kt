/*
 * Function object that reloads the form fields through the activity's view model.
 */
package app.dynamicform.actions

import feature.dynamicform.ui.form.FormActivity

class FormRefreshAction(val activity: FormActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.fetchFormFields()
    }
}
