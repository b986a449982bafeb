package integrity

/** The request for a nonce that comes before an integrity-token request, and the nonce it returned. */
interface NonceRequest {
    val nonce: String
}
