package feature.payment.model.addbank

/**
 * One section of the bank search page (popular banks, all banks, branches), as
 * SearchBankTypeDeserializer picks it by the section's "type".
 */
interface SearchBank {
    val banksList: List<SearchBankData>?
}
