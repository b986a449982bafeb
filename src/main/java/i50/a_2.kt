package i50

/** The Ed25519 signature engine NATS NKeys sign with (net.i2p eddsa) under its R8 name. */
typealias a_2 = net.i2p.crypto.eddsa.EdDSAEngine
