package m3

/**
 * The token the NATS client signs in with (R8 name i_2), built from its bytes; a() gives it as the
 * characters jnats' Options.Builder.token takes.
 */
class i_2(private val bytes: ByteArray) {
    fun a(): CharArray = String(bytes, Charsets.UTF_8).toCharArray()
}
