/*
 * Callbacks a host implements to learn the sheet's outcome.
 */
package mf.emailrefresh

interface EnableRefreshEmailListener {

    fun onRefreshed()

    fun onClosed()
}
