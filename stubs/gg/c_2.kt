// Stand-in for Firebase Performance Monitoring (not served here): RateLimiter (R8 name gg.c_2).
package gg

typealias c_2 = com.google.firebase.perf.transport.TransportManager.RateLimiter
