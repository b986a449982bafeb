package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.PositionHolder
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.util.MimeTypes

/**
 * ExoPlayer's DefaultMediaSourceFactory (R8 name d_2) as the merged callbacks reach it. Its
 * subtitle extractor for formats no decoder supports is private in the library, so it stands here.
 */
object d_2 {
    /**
     * UnknownSubtitlesExtractor (R8 name b_2): outputs one text track whose sample MIME type is
     * text/x-unknown (the original MIME type kept as its codecs) and skips the rest of the input.
     */
    class b_2(private val format: Format) : Extractor {
        override fun sniff(input: ExtractorInput): Boolean = true

        override fun init(output: ExtractorOutput) {
            val trackOutput = output.track(0, C.TRACK_TYPE_TEXT)
            output.seekMap(SeekMap.Unseekable(C.TIME_UNSET))
            output.endTracks()
            trackOutput.format(
                format.buildUpon()
                    .setSampleMimeType(MimeTypes.TEXT_UNKNOWN)
                    .setCodecs(format.sampleMimeType)
                    .build()
            )
        }

        override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int {
            val skipResult = input.skip(Int.MAX_VALUE)
            return if (skipResult == C.RESULT_END_OF_INPUT) Extractor.RESULT_END_OF_INPUT else Extractor.RESULT_CONTINUE
        }

        override fun seek(position: Long, timeUs: Long) {}

        override fun release() {}
    }
}
