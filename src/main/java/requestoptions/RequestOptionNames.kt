package requestoptions

/** Glide's request options under the merged classes' names. */
typealias BaseOptions<T> = com.bumptech.glide.request.BaseRequestOptions<T>

typealias LoadOptions = com.bumptech.glide.request.RequestOptions
