// ExoPlayer's FlacStreamMetadata (exoplayer-core) under the name the bundled player code uses.
package extract

typealias StreamMetadata = com.google.android.exoplayer2.extractor.FlacStreamMetadata
