package app.net.tls

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509KeyManager
import javax.net.ssl.X509TrustManager
import platform.TlsPlatform
import trust.PinningDefaults
import trust.PinningExtendedTrustManager
import trust.PinningTrustManager
import util.CertificatePinUtils

/**
 * Holds the client key manager and the trust manager that every socket factory from this config
 * uses.
 */
class MutualTlsConfig(
    val keyManager: X509KeyManager,
    val trustManager: X509TrustManager,
) {
    class Builder {
        var identity: ClientIdentity? = null
        var intermediateCertificates: Array<X509Certificate>? = null
        val trustedCertificates: ArrayList<X509Certificate> = ArrayList()
        val pins: ArrayList<String> = ArrayList()

        fun build(): MutualTlsConfig {
            val pins = CertificatePinUtils.copyPins(pins)
            val identity = this.identity
            // The array is copied so later edits to the builder's array do not reach this build.
            // Null means no intermediates.
            val intermediateCertificates = this.intermediateCertificates?.copyOf() ?: arrayOf()
            val keyStorePassword = PinningDefaults.password

            // Build the key manager.
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // Loading with a null stream makes an empty in-memory store, which KeyStore
                // requires before entries can be set.
                load(null, keyStorePassword)

                // Without an identity the key store stays empty, so no client certificate is
                // offered.
                if (identity != null) {
                    // The identity's certificate comes first, followed by the intermediates.
                    val certificateChain = arrayOfNulls<Certificate>(intermediateCertificates.size + 1)
                    certificateChain[0] = identity.certificate
                    intermediateCertificates.copyInto(certificateChain, 1)

                    setKeyEntry(
                        "private",
                        identity.keyPair.private,
                        keyStorePassword,
                        certificateChain,
                    )
                }
            }

            val keyManagerResult = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerResult.init(keyStore, keyStorePassword)

            val keyManagers = keyManagerResult.keyManagers
            // The cast below needs exactly one X509 key manager. Anything else fails here with
            // IllegalStateException.
            check(keyManagers.size == 1 && keyManagers[0] is X509KeyManager) {
                "Unexpected key managers:${keyManagers.contentToString()}"
            }
            val keyManager = keyManagers[0] as X509KeyManager

            // Build the trust manager.
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                load(null, keyStorePassword)

                // The index gives each certificate its own alias. An empty list leaves a trust
                // store with no entries.
                for (i in trustedCertificates.indices) {
                    setCertificateEntry("cert_$i", trustedCertificates[i])
                }
            }

            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(trustStore)

            val trustManagers = trustManagerFactory.trustManagers
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                "Unexpected trust managers: ${trustManagers.contentToString()}"
            }
            var trustManager = trustManagers[0] as X509TrustManager
            // The base trust manager is wrapped only when pins were given. Otherwise it is used as
            // is.
            if (pins.isNotEmpty()) {
                trustManager = if (TlsPlatform.isLegacyPlatform()) {
                    PinningTrustManager(trustManager, pins)
                } else {
                    // Outside legacy platforms the base manager is cast to
                    // X509ExtendedTrustManager, and that cast throws if it is not one.
                    PinningExtendedTrustManager(trustManager as X509ExtendedTrustManager, pins)
                }
            }

            return MutualTlsConfig(
                keyManager = keyManager,
                trustManager = trustManager,
            )
        }
    }

    /**
     * Each call creates and initialises a new SSL context with this config's managers and a fresh
     * SecureRandom.
     */
    fun createSocketFactory(): SSLSocketFactory {
        val sslContext = TlsPlatform.current.sslContext()
        sslContext.init(
            arrayOf<KeyManager>(keyManager),
            arrayOf<TrustManager>(trustManager),
            SecureRandom(),
        )
        return sslContext.socketFactory
    }
}
