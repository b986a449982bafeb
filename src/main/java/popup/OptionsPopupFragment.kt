package popup

import android.widget.ListPopupWindow
import androidx.fragment.app.Fragment

/**
 * A fragment that offers its options in a ListPopupWindow; app.callbacks.SwitchRunnable (kind 18) shows
 * the popup it gives (none while it has no popup).
 */
abstract class OptionsPopupFragment : Fragment() {
    abstract fun listPopupWindow(): ListPopupWindow?
}
