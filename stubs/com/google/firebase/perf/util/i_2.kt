// Stand-in for Firebase Performance Monitoring (not served here): Rate (R8 name i_2), [tokens] per
// [time] [unit], the rate a rate limiter allows.
package com.google.firebase.perf.util

import java.util.concurrent.TimeUnit

class i_2(@JvmField val tokens: Long, @JvmField val time: Long, @JvmField val unit: TimeUnit)
