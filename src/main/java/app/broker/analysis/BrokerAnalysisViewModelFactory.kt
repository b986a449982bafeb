/*
 * Builds BrokerAnalysisViewModel from the analysis type, optional broker code and application
 * given to this factory, since the default factory cannot supply those constructor arguments.
 */
package app.broker.analysis

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisViewModel

class BrokerAnalysisViewModelFactory(
    private val analysisType: Int,
    private val brokerCode: Int?,
    val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class match, so any other class, subclasses included, reaches the
        // throw.
        if (modelClass == BrokerAnalysisViewModel::class.java) {
            return BrokerAnalysisViewModel(analysisType, brokerCode, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
