/*
 * Function object that ignores the dialog builder it gets and returns the widget's
 * errorDialogMessage, which may be null.
 */
package com.raltanex.common.widgetslistpage.ui

import app.dialogs.CommonDialogBuilder
import app.widget.state.WidgetsListNavigateTo

class MessageStateLambda(private val widget: WidgetsListNavigateTo) : (CommonDialogBuilder) -> String? {
    override fun invoke(dialogBuilder: CommonDialogBuilder): String? {
        return widget.errorDialogMessage
    }
}
