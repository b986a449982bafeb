package app.data.coroutines

    /*Error bottom sheet info; every source uses the same endpoint*/
    suspend fun CommonRepository.commonErrorInfoCoroutine(source: String, tag: String) =
        investmentApi.getErrorBottomSheetInfo(
            url = "https://us-stocks-ext.broker.example/auth/api/version/getAcStatusScreen/",
            pageTitle = tag
        )
