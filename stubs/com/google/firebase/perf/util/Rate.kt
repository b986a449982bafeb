// Stand-in for Firebase Performance Monitoring (not served here): Rate (R8 name i_2), [tokens] per
// [time] [unit], the rate a rate limiter allows.
package com.google.firebase.perf.util

import java.util.concurrent.TimeUnit

class Rate(@JvmField val tokens: Long, @JvmField val time: Long, @JvmField val unit: TimeUnit)
