package fixeddeposit.models.myfddetail

import rg.b_2

data class FdPortfolioGraphResponse(
    val data: FdPortfolioGraphData?
) {
    /**
     * Every field is nullable, so consumers must cope with any series, rate or date being absent.
     */
    data class FdPortfolioGraphData(
        @b_2("inflation_amount") val inflationAmount: List<CurrentValue>?,
        @b_2("liquid_amount") val liquidfundAmount: List<CurrentValue>?,
        @b_2("fd_amount") val fdAmount: List<CurrentValue>?,
        @b_2("fd_xirr") val fdXirr: Double?,
        @b_2("vs_liquid_xirr") val liquidXirr: Double?,
        @b_2("vs_inflation_xirr") val inflationXirr: Double?,
        @b_2("updated_on") val updatedOn: String?,
        @b_2("rd_xirr") val rdXirr: Double?,
        @b_2("rd_amount") val rdAmount: List<CurrentValue>?,
        @b_2("fdorRd") val fdOrRd: String?
    )
    {
        /**
         * One point of a series; date stays a raw string and value may be null.
         */
        data class CurrentValue(
            val date: String?,
            val value: Double?
        )
    }
}
