/*
 * Callback through which an email card reports a chosen refresh action.
 */
package app.talvirex

import com.raltanex.android.ui.talvirex.refresh.RefreshAction

interface EmailCardListener {

    fun onEmailAction(emailRefreshAction: RefreshAction)
}
