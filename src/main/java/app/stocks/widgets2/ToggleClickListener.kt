package app.stocks.widgets2

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

/**
 * The collapse icon: flips the card's open state and asks the page to show or hide this parent's
 * stock items ("show" with the parent's id; a cta type of "false" closes it, as the page reads it).
 */
class ToggleClickListener(private val card: MyStockParentCardView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val open = !card.open
        card.setToggle(open)
        card.viewListener?.showMessage("show", card.data?.data?.id, Cta(type = open.toString()))
    }
}
