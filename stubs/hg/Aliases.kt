// hg.{d_2,m_2}: the app's R8 names for Firebase Performance's ApplicationProcessState and TraceMetric
// (firebase-perf is not served here), joined to their stand-ins in package metrics.
package hg

typealias d_2 = metrics.ProcessState
typealias m_2 = metrics.PerfEvent
