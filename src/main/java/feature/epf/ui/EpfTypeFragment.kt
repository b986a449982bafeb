/*
 * A fragment that reads an integer "type" from its arguments and then throws from onViewCreated.
 */
package feature.epf.ui

import android.os.Bundle
import android.view.View
import app.actions.BaseFeatureFragment

class EpfTypeFragment : BaseFeatureFragment() {

    /**
     * Evaluated on first access; if there are no arguments, the value is 0.
     */
    private val type: Int by lazy { arguments?.getInt("type") ?: 0 }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        throw NullPointerException()
    }
}
