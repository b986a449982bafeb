package bytebuffer

/** The names the code gives Okio's Buffer and Timeout. */
typealias Buffer2 = okio.Buffer
typealias Timeout = okio.Timeout
typealias n_2 = okio.Source
typealias r_2 = okio.Sink
