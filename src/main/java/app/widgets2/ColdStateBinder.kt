/*
 * Returns a lambda that inflates a new cold-state binding each time it is invoked.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import databinding.ViewV2ColdStateWidgetBinding

@Suppress("FunctionName")
fun ColdStateBinder(context: Context) = {
    ViewV2ColdStateWidgetBinding.inflate(LayoutInflater.from(context))
}
