/*
 * Encrypts a credential string for a server that holds an EC public key. A fresh EC key pair is
 * made for each call. Its private half and the Base64 server key are parsed into key objects, and
 * AppHelper.encryptEcies encrypts the credential with them. The ciphertext and the new public key
 * go into a CredBlock, which is serialized to JSON and returned as Base64. Any failure is rethrown
 * unchecked.
 */
package app.auth;

import app.util2.AppUtils;

import app.viewutil.AppHelper;

import android.util.Base64;

import com.altaro.clientauthlib.model.CredBlock;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

@Instrumented
public final class CredentialEncryptor {

    /**
     * The result is Base64 of the JSON CredBlock. Its encrypted credential is tied to this call's
     * key pair, so the server needs the embedded public key to decrypt it.
     */
    public static String encryptCredential(String credential, String serverPublicKey) {
        try {
            KeyPair keyPair = AppUtils.generateKeyPair();
            // Flag 2 is Base64.NO_WRAP, which gives one line with no line breaks; every decode in
            // this method uses the same flag.
            String publicKeyBase64 = Base64.encodeToString(keyPair.getPublic().getEncoded(), 2);
            // Parses the encoded public key back; the result is not used
            KeyFactory.getInstance("EC", new BouncyCastleProvider())
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyBase64, 2)));
            // The private key is encoded to Base64 and parsed back as PKCS#8, so the key object
            // used below comes from the Bouncy Castle EC factory.
            String privateKeyBase64 = Base64.encodeToString(keyPair.getPrivate().getEncoded(), 2);
            KeyFactory privateKeyFactory = KeyFactory.getInstance("EC", new BouncyCastleProvider());
            PrivateKey privateKey = privateKeyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, 2)));
            KeyFactory publicKeyFactory = KeyFactory.getInstance("EC", new BouncyCastleProvider());
            // The server key must be Base64 of an X.509 encoded EC public key; any other input
            // throws here and is rethrown through sneakyThrow.
            PublicKey remotePublicKey = publicKeyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(serverPublicKey, 2)));
            String encryptedCredential = AppHelper.encryptEcies(credential, remotePublicKey, privateKey);
            CredBlock credBlock = new CredBlock(encryptedCredential, publicKeyBase64);
            // The setters store the same values the constructor was given.
            credBlock.setEncryptedCredential(encryptedCredential);
            credBlock.setEcdhPk(publicKeyBase64);
            byte[] bytes = GsonInstrumentation.toJson(new Gson(), credBlock).getBytes();
            return Base64.encodeToString(bytes, 2);
        } catch (Throwable thrown) {
            // Checked exceptions leave this method undeclared, so callers get the original
            // throwable rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
