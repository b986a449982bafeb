/*
 * Supplies GardaToViewModel instances to a ViewModelProvider. Each one gets the
 * MutualFundRepository from getInstance(application), plus the folio id and GardaToResponse held
 * by the factory, both nullable and passed on unchanged. The when compares exact class objects, so
 * a subclass of GardaToViewModel also reaches the error branch.
 */
package app.folio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.gardato.GardaToResponse
import feature.mutualfunds.ui.gardato.GardaToViewModel

class GardaToViewModelFactory(
    private val application: BaseApplication,
    private val folioId: String?,
    private val response: GardaToResponse?
) : ViewModelProvider.Factory {

    /**
     * Only GardaToViewModel is supported. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            GardaToViewModel::class.java -> GardaToViewModel(
                MutualFundRepository.getInstance(application),
                folioId, response
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
