/*
 * Wraps a calendar row view and binds its SipDayBinding once, at construction.
 */
package app.payment.managesip

import android.view.View
import app.ui.binding4.SipDayBinding
import calendar.view.ViewHolder

class YearViewHolder(view: View): ViewHolder(view) {

    val binding = SipDayBinding.bind(view)
}
