/*
 * Rebinds the host's home chip to the index it is given.
 */
package app.alraren

class SelectedIndexHandler(val host: AlraRenView) : (Int) -> Unit {
    override fun invoke(index: Int) {
        host.bindHomeChip(host.homeChip, index)
    }
}
