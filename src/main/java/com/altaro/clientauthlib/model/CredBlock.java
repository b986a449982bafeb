package com.altaro.clientauthlib.model;

/** The encrypted credential block sent to the bank: the ECIES-encrypted credential and the ephemeral public key. */
public class CredBlock {

    private String encryptedCredential;
    private String ecdhPk;

    public CredBlock(String encryptedCredential, String ecdhPk) {
        this.encryptedCredential = encryptedCredential;
        this.ecdhPk = ecdhPk;
    }

    public void setEncryptedCredential(String encryptedCredential) {
        this.encryptedCredential = encryptedCredential;
    }

    public void setEcdhPk(String ecdhPk) {
        this.ecdhPk = ecdhPk;
    }
}
