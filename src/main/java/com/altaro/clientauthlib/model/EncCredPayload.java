package com.altaro.clientauthlib.model;

/** The encrypted session block sent to the bank: encrypted keys, their HMAC, the key id and the ephemeral public key. */
public class EncCredPayload {

    private String keys;
    private String hmac;
    private String encryptionKeyId;
    private String refresh;
    private String publicKey;
    private String platform;

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public void setHmac(String hmac) {
        this.hmac = hmac;
    }

    public void setEncryptionKeyId(String encryptionKeyId) {
        this.encryptionKeyId = encryptionKeyId;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
