// Stand-in for Firebase Performance Monitoring (not served here): FlgTransport (R8 name gg.a_2), the
// transport [transportProvider] sends events through, under the log source [logSourceName].
package gg

class a_2(@JvmField val transportProvider: Any?, @JvmField val logSourceName: String)
