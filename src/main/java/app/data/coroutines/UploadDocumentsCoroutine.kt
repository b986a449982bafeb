package app.data.coroutines

    /*Upload documents*/
    suspend fun UserRepository.uploadDocumentsCoroutine(files: Map<String, n50.e0_2>) =
        userApi.uploadDocuments(files)
