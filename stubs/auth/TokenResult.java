// Stand-in for Firebase's token result (GetTokenResult / InstallationTokenResult; Firebase is not served):
// the token a token request gave.
package auth;

public class TokenResult {
    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
