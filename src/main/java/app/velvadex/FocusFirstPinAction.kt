/*
 * Hides the keyboard from the first PIN input and returns true.
 */
package app.velvadex

class FocusFirstPinAction(
    private val host: PinInputWidget
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        host.hideKeyboard(host.binding.etInput1)
        return true
    }
}
