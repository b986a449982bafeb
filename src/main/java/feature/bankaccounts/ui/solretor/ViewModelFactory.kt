/*
 * A zero-argument function that builds a NeoSolreTorViewModel from the activity's Application,
 * reading it at call time and returning a new instance on each invoke.
 */
package feature.bankaccounts.ui.solretor

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.solretor.NeoSolreTorViewModel

class ViewModelFactory(private val activity: NeoSolreTorActivity) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        val application: Application = activity.application
        return NeoSolreTorViewModel(application)
    }
}
