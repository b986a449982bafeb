/*
 * Single-method callback for an STP action, taking no arguments and returning nothing.
 */
package stp.ui

interface StpActionCallback {
    fun onAction()
}
