package q5

// Obfuscated name of Glide's engine Resource.
typealias v_2<Z> = com.bumptech.glide.load.engine.Resource<Z>

// Glide DiskCache.Writer (the shrunk code names it g_2 in the engine package).
typealias g_2 = com.bumptech.glide.load.engine.cache.DiskCache.Writer
