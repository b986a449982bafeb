package b6

// Obfuscated name of Glide's AppGlideModule.
typealias a_2 = com.bumptech.glide.module.AppGlideModule
