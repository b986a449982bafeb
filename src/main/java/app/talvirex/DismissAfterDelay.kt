package app.talvirex

import kotlinx.coroutines.delay

internal class DismissAfterDelay(private val sheet:EmailRefreshBottomSheet){
    suspend operator fun invoke() {
        // dismiss runs only after delay(40L) returns.
        delay(40L)
        sheet.dismiss()
    }
}
