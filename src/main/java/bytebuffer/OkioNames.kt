package bytebuffer

/** The names the code gives Okio's Buffer and Timeout. */
typealias Buffer2 = okio.Buffer
typealias Timeout = okio.Timeout
