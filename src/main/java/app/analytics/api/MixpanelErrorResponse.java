/*
 * Deprecated Gson-mapped body holding two strings read from the JSON keys error and status, with
 * value equality over both: equals and hashCode treat each field null-safely, and toString prints
 * both under a label.
 */
package app.analytics.api;

import androidx.biometric.x_2;

@Deprecated
public final class MixpanelErrorResponse {
    @com.google.gson.annotations.SerializedName("error")
    private String error;
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MixpanelErrorResponse)) {
            return false;
        }
        MixpanelErrorResponse other = (MixpanelErrorResponse) obj;
        other.getClass();
        String error = this.error;
        String otherError = other.error;
        // Two null errors count as equal; a null on only one side makes the objects unequal.
        if (error == null) {
            if (otherError != null) {
                return false;
            }
        } else if (!error.equals(otherError)) {
            return false;
        }
        String status = this.status;
        String otherStatus = other.status;
        if (status == null) {
            if (otherStatus != null) {
                return false;
            }
        } else if (!status.equals(otherStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String error = this.error;
        int statusHash = 43;
        // With both fields null the hash is (43 + 59) * 59 + 43 = 6061; a null field always
        // contributes 43 in place of its string hash.
        int hashCode = ((error == null ? 43 : error.hashCode()) + 59) * 59;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return hashCode + statusHash;
    }

    @Override
    public String toString() {
        return x_2.g(new StringBuilder("MixPanelErrorResponse(error=").append(this.error).append(", status="),
                this.status, ")");
    }
}
