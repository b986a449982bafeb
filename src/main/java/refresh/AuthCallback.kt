package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioExploreWidgetView

/**
 * The R8-merged SwipeRefreshLayout.OnRefreshListener of the first commit, one case per caseId.
 * Case 0, the mini-app portfolio explore widget: a pull asks its listener to refresh; the host
 * stops the spinner through setProgressVisibility once the data is back.
 */
class AuthCallback(private val view: MiniAppPortfolioExploreWidgetView, private val caseId: Int) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        view.listener?.onRefresh()
    }
}
