/*
 * Callback for top navigation taps, passing the CTA and an optional unread count.
 */
package app.home

import com.raltanex.common.model.Cta

interface TopNavActionListener {
    fun onActionClick(cta: Cta?, unreadCount: Int?)
}
