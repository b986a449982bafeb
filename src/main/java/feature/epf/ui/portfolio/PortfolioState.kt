/*
 * Defines the closed set of states a portfolio screen can be in, so a `when` over them can be
 * exhaustive. States with no data are singletons; the rest carry values.
 */
package feature.epf.ui.portfolio

import feature.epf.ui.EpfListItem

sealed class PortfolioState {
    data object Idle: PortfolioState()
    data object Loading: PortfolioState()
    data class OverView(
        val currentValue:Double,
        val uanValue:String,
        val lastUpdated:String?,
        val employeeShare:Double,
        val employerShare:Double
    ):PortfolioState()
    /**
     * Holds only `Employer` items, while `OverallPerformanceList` accepts any `EpfListItem`.
     */
    data class EmployerList(val list:List<EpfListItem.Employer> ):PortfolioState()
    data class OverallPerformanceList(val list:List<EpfListItem> ):PortfolioState()
    data object Hidden:PortfolioState()
    /**
     * Both codes are nullable, so a failure may carry neither.
     */
    data class Failed(val status:Int?,val epfstatus:Int?):PortfolioState()
    data class Navlink(val navlink: String?):PortfolioState()
    data object Success:PortfolioState()
    data object Error:PortfolioState()
    data class Refresh(val status: Int?):PortfolioState()
    /**
     * The two flags are independent, so both, one or neither control may show.
     */
    data class CtaText(val addVisible:Boolean,val refreshVisible:Boolean):PortfolioState()
    data object Loaded:PortfolioState()

    data object Placeholder:PortfolioState()

}
