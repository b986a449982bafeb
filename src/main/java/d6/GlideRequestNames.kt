package d6

// Obfuscated name of Glide's RequestListener.
typealias g_2<R> = com.bumptech.glide.request.RequestListener<R>
