package f6

// Obfuscated name of Glide's Transition.
typealias d_2<R> = com.bumptech.glide.request.transition.Transition<R>
