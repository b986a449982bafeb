/*
 * When invoked, flattens the host view by setting zero elevation and a transparent background.
 */
package app.alraren

import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import `in`.raltanex.R

class CardStyleInitializer(val host: AlraRenView): Function0<Unit> {
    override fun invoke() {
        // Zero converted to dp is still zero.
        host.elevation = 0.numberToDp(host.context)
        host.setBackgroundColor(ContextCompat.getColor(host.context, R.color.transparent))
    }
}
