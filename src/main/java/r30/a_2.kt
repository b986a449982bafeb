package r30

import io.nats.client.AuthHandler

/** NATS AuthHandler under its R8 names: c = sign(nonce), d0 = getID (public key), w = getJWT. */
interface a_2 : AuthHandler {
    fun c(nonce: ByteArray?): ByteArray

    fun d0(): CharArray?

    fun w(): CharArray?

    override fun sign(nonce: ByteArray?): ByteArray = c(nonce)

    override fun getID(): CharArray? = d0()

    override fun getJWT(): CharArray? = w()
}
