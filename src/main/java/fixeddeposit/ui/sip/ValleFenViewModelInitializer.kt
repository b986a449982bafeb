/*
 * Builds a ValleFenInvestmentViewModel when invoked. Both repositories come from getInstance calls
 * that use the activity's application cast to BaseApplication, and the slug is read from
 * activity.sipSlug at that moment.
 */
package fixeddeposit.ui.sip

import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import app.fixeddeposit.FdsRepository
import vallefen.ValleFenInvestmentViewModel

internal class ValleFenViewModelInitializer(private val activity: ValleFenInvestmentActivity) :
    () -> ValleFenInvestmentViewModel {
    override fun invoke(): ValleFenInvestmentViewModel {
        return ValleFenInvestmentViewModel(
            FdsRepository.getInstance((activity.application as BaseApplication).retrofitFactory),
            CommonRepository.getInstance(activity.application as BaseApplication),
            activity.sipSlug
        )
    }
}
