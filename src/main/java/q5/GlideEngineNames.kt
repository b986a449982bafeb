package q5

// Obfuscated name of Glide's engine Resource.
typealias v_2<Z> = com.bumptech.glide.load.engine.Resource<Z>
