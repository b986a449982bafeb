// ExoPlayer's SubtitleExtractor (exoplayer-extractor) under the name the bundled player code uses.
package subtitles

typealias SubtitleStreamExtractor = com.google.android.exoplayer2.text.SubtitleExtractor
