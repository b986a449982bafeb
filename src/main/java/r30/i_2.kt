package r30

import io.nats.client.NKey
import java.security.KeyPair

/**
 * NATS NKey under its R8 names: e = fromSeed, g = getPublicKey, f = getKeyPair, a = clear; d is
 * the Ed25519 curve NKeys sign with, whose b is its hash algorithm (SHA-512 for Ed25519).
 */
class i_2 private constructor(private val key: NKey) {
    fun g(): CharArray = key.publicKey

    fun f(): KeyPair = key.keyPair

    fun a() {
        key.clear()
    }

    object d {
        @JvmField
        val b: String = "SHA-512"
    }

    companion object {
        @JvmStatic
        fun e(seed: CharArray?): i_2 = i_2(NKey.fromSeed(seed))
    }
}
