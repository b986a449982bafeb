package app.data.coroutines

public object checkUploadedDocumentsStatus {
    public suspend operator fun invoke(
        userRepository: UserRepository,
        page: Int?,
        limit: Int?
    ): ApiResult? {
        val userServices = userRepository.getMUserApi()
        // Page and limit may be null and are forwarded with no default applied.
        return userServices.getUploadedDocuments(page, limit)
    }
}
