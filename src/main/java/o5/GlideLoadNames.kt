package o5

// Obfuscated names of Glide's com.bumptech.glide.load classes.
typealias e_2 = com.bumptech.glide.load.Key
typealias h_2 = com.bumptech.glide.load.Options
typealias j_2<T, Z> = com.bumptech.glide.load.ResourceDecoder<T, Z>
