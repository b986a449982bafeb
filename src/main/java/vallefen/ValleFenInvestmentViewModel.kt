package vallefen

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import app.fixeddeposit.FdsRepository

/**
 * View model of the FD SIP investment screen (ValleFenInvestmentActivity): the FD repositories it
 * loads from and the slug of the SIP plan the deep link names (null without one).
 */
class ValleFenInvestmentViewModel(
    val repo: FdsRepository,
    val commonRepo: CommonRepository,
    val sipSlug: String?
) : ViewModel()
