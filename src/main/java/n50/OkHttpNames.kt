package n50

// Obfuscated names the code uses for OkHttp's okhttp3 classes.
typealias e_2 = okhttp3.Call
typealias e0_2 = okhttp3.RequestBody
typealias f0_2 = okhttp3.Response
typealias g0_2 = okhttp3.ResponseBody
typealias p_2 = okhttp3.EventListener
typealias u_2 = okhttp3.HttpUrl
typealias v_2 = okhttp3.Interceptor
typealias w_2 = okhttp3.MediaType
typealias HttpUrl = okhttp3.HttpUrl
typealias RequestBody = okhttp3.RequestBody
