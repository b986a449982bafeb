/*
 * Fetches the member's portfolio transactions through a guarded API call and stores the payload on
 * the view model. It then publishes an overview state and, if any pairs exist, a
 * combined-transactions state to stateData, in that order. An error result publishes a Failure
 * with its message, and any other result changes nothing.
 */
package garsaro

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.epf.model.CombinedTransaction
import feature.epf.ui.portfolio.employer.detail.GarsaRoViewModel
import app.common.format.capitalizeWords
import app.resource.UiState
import utils.DateUtils

class FetchTransactionsJob(val viewModel : GarsaRoViewModel) {
  suspend fun run() {
    val apiResult = RemoteSource.safeApiCall { viewModel.services.value.getPfPortfolioTransactions(viewModel.memberId) }
    if (apiResult is Result.Success) {
      viewModel.employerData = apiResult.data.data
      viewModel.employerData?.overview?.inceptionDate
      val overview = if (apiResult.data.data != null) apiResult.data.data!!.overview else null
      val stateData = viewModel.stateData
      val txDate2 = if (overview != null && overview.startDate != null) DateUtils.formatDate(DateUtils.toDate(overview.startDate)) else "-"
      // With no overview nothing is posted here, but transactions may still be.
      if (overview != null) {
        // Null fields become an empty name or 0.0, and a missing start date shows as "-".
        stateData.setValue(UiState.Success(feature.epf.ui.portfolio.employer.detail.GarsaRoState.OverView(name = if (overview.name != null) overview.name.capitalizeWords() else "", currentValue = if (overview.currentValue != null) overview.currentValue.toDouble() else 0.0, investedSince = txDate2, employeeShare = if (overview.employeeShare != null) overview.employeeShare.toDouble() else 0.0, employerShare = if (overview.employerShare != null) overview.employerShare.toDouble() else 0.0)))
      }
      val transactions = mutableListOf<feature.epf.model.CombinedTransaction>()
      val length = if (viewModel.employerData != null && viewModel.employerData!!.transactions != null && viewModel.employerData!!.transactions!!.employeeTransactions != null) viewModel.employerData!!.transactions!!.employeeTransactions!!.size else 0
      val employeeTransactions = viewModel.employerData?.transactions?.employeeTransactions?.iterator()
      val employerTransactions = viewModel.employerData?.transactions?.employerTransactions?.iterator()
      // Pairs employee and employer entries until either list runs out.
      while (employeeTransactions != null && employeeTransactions.hasNext() && (employerTransactions != null && employerTransactions.hasNext())) {
        // Pairing is by position: 3 employee and 2 employer entries give 2 combined rows, and the
        // third employee entry is dropped.
        val txEmployee = employeeTransactions.next()
        val txEmployer = employerTransactions.next()
        // Date, type and employee value come from the employee entry, and a null employer value
        // becomes 0.0.
        transactions.add(CombinedTransaction(txEmployee.transactionDate, txEmployee.transactionType, txEmployee.transactionValue, if (txEmployer.transactionValue != null) txEmployer.transactionValue.toDouble() else 0.0))
      }
      // An empty pairing posts nothing, leaving the overview as the latest state.
      if (!transactions.isEmpty()) {
        stateData.setValue(UiState.Success(feature.epf.ui.portfolio.employer.detail.GarsaRoState.CombinedTransactionsDetail(transactions)))
      }
    } else if (apiResult is Result.Error) {
      viewModel.stateData.setValue(UiState.Failure(apiResult.error.message))
    }
  }

}
