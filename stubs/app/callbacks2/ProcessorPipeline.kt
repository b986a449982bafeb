// Stand-in for CameraX (camera-core, not served here): CaptureProcessorPipeline, under the name
// app.callbacks2.ProcessorPipeline that the app's R8 build gives it. lock guards closeCompleter, the
// completer of the future its close waits on, which the merged callback sets.
package app.callbacks2

class ProcessorPipeline {
    @JvmField val lock = Any()

    @JvmField var closeCompleter: Any? = null
}
