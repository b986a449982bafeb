/*
 * One-off screen events; ShowEmails carries an optional investment type and email response.
 */
package com.raltanex.android.ui.talvirex.refresh

import com.raltanex.common.model.EmailRefreshResponse

sealed class RefreshEmailState {
    data class ShowEmails(val investmentType: Int?, val emails: EmailRefreshResponse?) : RefreshEmailState()
}
