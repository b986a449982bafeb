/*
 * Declares one callback that takes the new integer position.
 */
package app.payment.managesip

interface OnPositionChangedListener {
    fun onPositionChanged(position: Int)
}
