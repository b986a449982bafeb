/*
 * OkHttp Dns that resolves hostnames through dnsjava, using resolvers chosen by name from
 * DnsNetworkConfig. The first lookup runs init once, which builds an ExtendedResolver from
 * dnsSequence with the configured timeout and installs it as dnsjava's process-wide default.
 * lookup then asks dnsjava for one address and falls back to the platform InetAddress resolver
 * when that fails.
 */
package com.raltanex.core.rest.data.api

import androidx.annotation.NonNull
import com.raltanex.core.rest.data.DnsNetworkConfig
import okhttp3.Dns
import org.xbill.DNS.Address
import org.xbill.DNS.ExtendedResolver
import org.xbill.DNS.Lookup
import org.xbill.DNS.Resolver
import org.xbill.DNS.SimpleResolver
import java.net.InetAddress
import java.net.UnknownHostException
import java.time.Duration
import java.util.ArrayList

open class IndCustomDns(@NonNull private val dnsNetworkConfig: DnsNetworkConfig) : Dns {
    private var mInitialized: Boolean = false

    /**
     * Unrecognised names get dnsjava's current default resolver with its timeout overwritten; e.g.
     * dnsTimeout 5 gives a 5-second timeout.
     */
    private fun getResolver(resolverName: String, dnsTimeout: Int): Resolver {
        val duration = Duration.ofSeconds(dnsTimeout.toLong())
        return if (resolverName.equals("cloudfare", ignoreCase = true)) {
            SimpleResolver("1.1.1.1")
                .apply { timeout = duration }
        } else if (resolverName.equals("google-1", ignoreCase = true)) {
            SimpleResolver("8.8.8.8")
                .apply { timeout = duration }
        } else if (resolverName.equals("google-2", ignoreCase = true)) {
            SimpleResolver("8.8.4.4")
                .apply { timeout = duration }
        } else {
            Lookup.getDefaultResolver()
                .apply { timeout = duration }
        }
    }

    @Synchronized
    private fun init() {
        if (mInitialized) {
            return
        }
        // Set before the setup work, so a failed setup is not retried on later lookups.
        mInitialized = true
        try {
            val dnsSequence = dnsNetworkConfig.dnsSequence
            val arrayList = ArrayList<Resolver>(dnsSequence.size)
            for (index in 0 until dnsSequence.size) {
                arrayList.add(getResolver(dnsSequence[index], dnsNetworkConfig.dnsTimeout))
            }
            // Changes the default for every dnsjava Lookup in the process, not just for this
            // instance.
            Lookup.setDefaultResolver(ExtendedResolver(arrayList))
        } catch (e: UnknownHostException) {
            // Resolver setup failed; the existing default resolver stays in place
        }
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        init()
        return try {
            // This path returns a single address, while the fallback returns all of them.
            listOf(Address.getByName(hostname))
        } catch (e: UnknownHostException) {
            try {
                val allByName: Array<InetAddress> = InetAddress.getAllByName(hostname)
                allByName.toList()
            } catch (npe: NullPointerException) {
                throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                    initCause(npe)
                }
            }
        }
    }
}
