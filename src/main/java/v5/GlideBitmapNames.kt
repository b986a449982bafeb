package v5

// Obfuscated name of Glide's CircleCrop bitmap transformation.
typealias k_2 = com.bumptech.glide.load.resource.bitmap.CircleCrop
