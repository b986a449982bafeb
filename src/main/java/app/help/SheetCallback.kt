/*
 * Extends InfoContentListener with a notification that a sheet has closed.
 */
package app.help

import infomsg.InfoContentListener

interface SheetCallback : InfoContentListener {
  fun onSheetClosed()
}
