/*
 * Shows the error body's message on the family screen when both body and message are present, then
 * hides the loader in every case.
 */
package app.family

import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.core.rest.data.ErrorBody

class FamilyErrorHandler(val activity: FamilyActivity) : (ErrorBody?) -> Unit {
    override fun invoke(body: ErrorBody?) {
        activity.apply {
            body?.apply {
                message?.let { message ->
                    showErrorMessage(message)
                }
            }
            hideLoader()
        }
    }
}
