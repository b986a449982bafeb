package widgets3

import android.view.KeyEvent
import android.view.View

/**
 * Key handling of the day field, the first field of DateInputWidget: no field lies before it for
 * Delete to move back to, so only Enter is consumed (on down and up), as in the other fields.
 */
internal class BackSpaceKeyListener : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean = keyCode == KeyEvent.KEYCODE_ENTER
}
