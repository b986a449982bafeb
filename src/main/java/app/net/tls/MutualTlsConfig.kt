package app.net.tls

// The R8-kept copy of okhttp-tls's HandshakeCertificates: a client key manager (the held
// certificate and its intermediates in a "private" key entry) and a trust manager over the trusted
// certificates ("cert_<i>" entries), wrapped for the builder's hosts on legacy platforms, and an
// SSL socket factory built from both. The served okhttp-tls 4.12.0 has the class itself.
typealias MutualTlsConfig = okhttp3.tls.HandshakeCertificates
