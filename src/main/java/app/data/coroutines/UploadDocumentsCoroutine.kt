package app.data.coroutines

    /*Upload documents*/
    suspend fun UserRepository.uploadDocumentsCoroutine(files: Map<String, okhttp3.RequestBody>) =
        userApi.uploadDocuments(files)
