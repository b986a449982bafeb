package feature.creditcard.markpaid

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * The success screen's back icon: closes the hosting activity, not only this fragment.
 */
class CloseClickListener(val fragment: SuccessFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.activity?.finish()
    }
}
