package http

// Names some files use for Retrofit's HTTP annotations and OkHttp's HttpUrl.
typealias GetRequest = retrofit2.http.GET
typealias Post = retrofit2.http.POST
typealias Path = retrofit2.http.Path
typealias QueryMap = retrofit2.http.QueryMap
typealias HttpUrl = okhttp3.HttpUrl
