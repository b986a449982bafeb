package otherasset

import feature.aif.model.other.NpsPasswordRequestBody

/**
 * Every call forwards straight to OtherAssetApi with no caching, retry or error handling, so any
 * exception from the api reaches the caller unchanged.
 */
class OtherAssetRepository(private val api: OtherAssetApi) {
    suspend fun addOnboardingData(data: Map<String, Any>) = api.addInvestmentDetails(data)
    /**
     * The password is passed as given, paired with userId in one request body.
     */
    suspend fun saveNpsPassword(userId: String, password: String) = api.saveNpsPassword(NpsPasswordRequestBody(userId, password))
    suspend fun getOverview(userId: String) = api.getOverview(userId)
    suspend fun getManualModels() = api.getSchemeModels()
    suspend fun getRecurringDetails(userId: String, accountId: String) = api.getTransactionDetails(userId, accountId)
    suspend fun stopRecurringTransaction(userId: String, accountNumber: String) = api.stopTransaction(userId, accountNumber)
    suspend fun deletePpfAccount(userId: String, accountId: String) = api.deleteAccount(userId, accountId)
    suspend fun getNpsDetail() = api.getNpsAccountDetails()
    suspend fun getNpsAssureStatus() = api.getNpsReadStatus()
    suspend fun deleteUnderlyingTransaction(userId: String, recurringId: String) = api.deleteUnderlyingTransaction(userId, recurringId)
    suspend fun deleteTransaction(userId: String, accountId: String) = api.deleteTransaction(userId, accountId)
}
