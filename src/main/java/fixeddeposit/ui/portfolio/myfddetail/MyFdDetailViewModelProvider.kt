package fixeddeposit.ui.portfolio.myfddetail

import app.fixeddeposit.FdsRepository
import com.raltanex.core.BaseApplication
import fixeddeposit.detail.handlers.MyFdDetailViewModel

/**
 * Builds the detail screen's view model on the shared FdsRepository. The application must be a
 * BaseApplication, or the cast throws when the view model is first built.
 */
class MyFdDetailViewModelProvider(private val activity: MyFdDetailActivity) : () -> MyFdDetailViewModel {
    override fun invoke(): MyFdDetailViewModel {
        return MyFdDetailViewModel(
            FdsRepository.getInstance((activity.application as BaseApplication).retrofitFactory)
        )
    }
}
