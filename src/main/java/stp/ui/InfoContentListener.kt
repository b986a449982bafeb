/*
 * A callback contract for reporting a chosen info content entry, which may be null.
 */
package stp.ui

import com.raltanex.common.model.CommonInfoResponse

interface InfoContentListener {
    fun onInfoContentSelected(infoContent: CommonInfoResponse.InfoContent?)
}
