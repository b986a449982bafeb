// Stand-in for a bundled SDK's job runner (not served): its host's handler runs each named job; the runner
// counts the jobs that failed.
package jobs

import java.util.concurrent.atomic.AtomicInteger

class JobRunner(val host: Host) {
    fun interface Handler {
        fun handle(runner: JobRunner, job: String)
    }

    class Host(val handler: Handler)

    class Stats {
        val failures = AtomicInteger()
    }

    val stats = Stats()
}
