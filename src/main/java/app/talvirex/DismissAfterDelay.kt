package app.talvirex

import androidx.room.j

internal class DismissAfterDelay(private val sheet:EmailRefreshBottomSheet){
    suspend operator fun invoke() {
        // dismiss runs only after j(40L) returns.
        j(40L)
        sheet.dismiss()
    }
}
