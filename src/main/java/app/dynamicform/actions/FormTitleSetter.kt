/*
 * Function object that applies one title to both the toolbar and the collapsing toolbar so they
 * stay in step.
 */
package app.dynamicform.actions

import feature.dynamicform.ui.form.FormActivity

class FormTitleSetter(val activity: FormActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        activity.binding.toolbar.setTitle(title)
        activity.binding.collapsingToolbar.setTitle(title)
    }
}
