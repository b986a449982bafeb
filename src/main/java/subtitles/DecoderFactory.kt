// ExoPlayer's SubtitleDecoderFactory (exoplayer-core) under the name the bundled player code uses.
package subtitles

typealias DecoderFactory = com.google.android.exoplayer2.text.SubtitleDecoderFactory
