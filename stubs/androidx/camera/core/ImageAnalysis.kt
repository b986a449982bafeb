// Stand-in for CameraX (camera-core): the analysis use case feeding frames to an Analyzer.
package androidx.camera.core

import androidx.camera.core.impl.MutableConfig
import java.util.concurrent.Executor

/**
 * setAnalyzer only stores the analyzer and no frame ever reaches it, while CameraX sends frames on
 * that executor once bound.
 */
class ImageAnalysis private constructor(config: MutableConfig, val targetRotation: Int?) : UseCase(config) {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var analyzer: Analyzer? = null
    private var executor: Executor? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        executor = null
        analyzer = null
    }

    class Builder {
        private var targetRotation: Int? = null
        val mutableConfig = MutableConfig()

        fun setTargetRotation(rotation: Int): Builder = apply { targetRotation = rotation }

        fun build(): ImageAnalysis = ImageAnalysis(mutableConfig, targetRotation)
    }
}
