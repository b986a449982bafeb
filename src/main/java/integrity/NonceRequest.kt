package integrity

/** The request for a nonce that comes before an integrity-token request. */
interface NonceRequest
