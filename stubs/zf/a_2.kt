// Stand-in for Firebase Performance's dependency module (R8 name zf.a_2; firebase-perf is not
// served here). Its providers hand out the SDK's singletons.
package zf

open class a_2
