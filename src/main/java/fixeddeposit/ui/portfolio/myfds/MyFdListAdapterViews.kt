package fixeddeposit.ui.portfolio.myfds

import android.os.Parcelable
import fixeddeposit.models.portfolio.FixedDeposit
import kotlinx.parcelize.Parcelize

/** Rows of the my-FDs list; parcelable so a row can be handed to the add screen. */
sealed class MyFdListAdapterViews : Parcelable {
    /** One deposit of the list. */
    @Parcelize
    class FDItem(val fixedDeposit: FixedDeposit?) : MyFdListAdapterViews()
}
