package com.altaro.clientauthlib.model;

/** The session keys (k0, k1) and device id that the auth library encrypts for the bank when it opens a session. */
public class SessionkeyPayload {

    private String k0;
    private String k1;
    private String deviceId;

    public void setK0(String k0) {
        this.k0 = k0;
    }

    public void setK1(String k1) {
        this.k1 = k1;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
