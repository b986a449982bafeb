package com.altaro.clientauthlib.model;

/** The bank's session parameters checked before a session opens: k0, signature key id, signature and encrypted public key. */
public class SessionParamBank {

    private String k0;
    private String signature;
    private String signatureKeyId;
    private String encPublicKey;

    public String getK0() {
        return k0;
    }

    public void setK0(String k0) {
        this.k0 = k0;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignatureKeyId() {
        return signatureKeyId;
    }

    public void setSignatureKeyId(String signatureKeyId) {
        this.signatureKeyId = signatureKeyId;
    }

    public String getEncPublicKey() {
        return encPublicKey;
    }

    public void setEncPublicKey(String encPublicKey) {
        this.encPublicKey = encPublicKey;
    }
}
