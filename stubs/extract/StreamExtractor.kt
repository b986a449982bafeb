// ExoPlayer's Extractor (exoplayer-extractor) under the name the bundled player code uses.
package extract

typealias StreamExtractor = com.google.android.exoplayer2.extractor.Extractor
