package app.sip.investment

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository

/**
 * Activity-scoped state the US / Indian stock SIP screens share with their sheets; its calls go
 * through the common repository.
 */
class CommonUsSipViewModel(
    val commonRepository: CommonRepository
) : ViewModel()
