package encryption;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The UIDAI encryption certificate of the e-KYC OTP screen (read from an X.509 asset) and the
 * AES-256-GCM steps of the Aadhaar auth request: the Pid block is encrypted with the session key,
 * the IV being the last 12 bytes and the AAD the last 16 bytes of the given id (zero-padded in
 * front when shorter); aesEncrypt puts the id's bytes in front of the cipher text, aesEncryptHash
 * (for the Pid's SHA-256 hash) does not.
 */
public final class CertificateHolder {
    private static final int IV_LENGTH = 12;
    private static final int AAD_LENGTH = 16;
    private static final int TAG_BITS = 128;

    /** The certificate's serial number, in upper-case hex. */
    public final String certificateId;
    public final PublicKey publicKey;
    /** The certificate's expiry (not-after) date. */
    public final Date certificateDate;

    public CertificateHolder(InputStream certificateStream) throws GeneralSecurityException {
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(certificateStream);
        this.certificateId = certificate.getSerialNumber().toString(16).toUpperCase();
        this.publicKey = certificate.getPublicKey();
        this.certificateDate = certificate.getNotAfter();
    }

    public static byte[] aesEncrypt(String id, byte[] sessionKey, byte[] data) throws GeneralSecurityException {
        byte[] idBytes = id.getBytes();
        byte[] encrypted = encrypt(idBytes, sessionKey, data);
        byte[] result = Arrays.copyOf(idBytes, idBytes.length + encrypted.length);
        System.arraycopy(encrypted, 0, result, idBytes.length, encrypted.length);
        return result;
    }

    public static byte[] aesEncryptHash(String id, byte[] sessionKey, byte[] hash) throws GeneralSecurityException {
        return encrypt(id.getBytes(), sessionKey, hash);
    }

    private static byte[] encrypt(byte[] idBytes, byte[] sessionKey, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new GCMParameterSpec(TAG_BITS, lastBytes(idBytes, IV_LENGTH)));
        cipher.updateAAD(lastBytes(idBytes, AAD_LENGTH));
        return cipher.doFinal(data);
    }

    private static byte[] lastBytes(byte[] bytes, int count) {
        byte[] result = new byte[count];
        int length = Math.min(count, bytes.length);
        System.arraycopy(bytes, bytes.length - length, result, count - length, length);
        return result;
    }
}
