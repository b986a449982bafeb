package network

/** Name some API interfaces use for Retrofit's Response. */
typealias ApiResult<T> = retrofit2.Response<T>
