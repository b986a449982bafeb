package stocks.data

/**
 * The query string is built here, and docType is inserted exactly as passed.
 */
suspend fun UsStocksRepository.getZalroTraScreenConfig(
    docType: String,
    showErrorFlow: Boolean
) = api.getZalroTraScreenConfig(
    // show_error_flow is sent as "true" when set, otherwise as "null"
    "https://us-stocks.example/auth/api/v1/document/upload/config?doc_type=$docType&show_error_flow=${if (showErrorFlow) showErrorFlow else null}"
)
