/*
 * A no-argument function that inflates a new dashboard chips binding on each call, with no parent
 * and not attached.
 */
package app.chips

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.ViewDashboardChipsBinding

class DashboardChipsInflater(
    private val context: Context,
) : Function0<ViewDashboardChipsBinding> {

    override fun invoke(): ViewDashboardChipsBinding {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ViewDashboardChipsBinding.inflate(layoutInflater, null, false)
        return binding
    }
}
