// Stand-in for a bundled SDK's serial task runner (not served): one permit, so one task runs at a time; each
// task releases the permit when it ends.
package runner

import java.util.concurrent.Semaphore

open class SerialTaskRunner {
    val semaphore = Semaphore(1)
}
