package e6

// Obfuscated name of Glide's CustomTarget.
typealias c_2<T> = com.bumptech.glide.request.target.CustomTarget<T>
