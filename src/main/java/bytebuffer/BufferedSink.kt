package bytebuffer

/** The name the code gives Okio's BufferedSink (what OkHttp's RequestBody.writeTo writes to). */
typealias BufferedSink = okio.BufferedSink
