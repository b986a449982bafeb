package u5

// Obfuscated name of Glide's SimpleResource.
typealias b_2<T> = com.bumptech.glide.load.resource.SimpleResource<T>
