// Stand-in for the Encryption library (se.simbio.encryption:library). Same algorithm, so that its
// files can be read back: the key is the Base64 of the SHA1 of the password, stretched with
// PBKDF2WithHmacSHA1 (the salt, 1 iteration, 128 bits) into an AES key; the text is encrypted with
// AES/CBC/PKCS5Padding under the given IV and written as Base64.
package se.simbio.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
    private final String key;
    private final String salt;
    private final byte[] iv;

    private Encryption(String key, String salt, byte[] iv) {
        this.key = key;
        this.salt = salt;
        this.iv = iv;
    }

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption(key, salt, iv);
    }

    private String encrypt(String data) throws Exception {
        if (data == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public String encryptOrNull(String data) {
        try {
            return encrypt(data);
        } catch (Exception e) {
            return null;
        }
    }

    private String decrypt(String data) throws Exception {
        if (data == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public String decryptOrNull(String data) {
        try {
            return decrypt(data);
        } catch (Exception e) {
            return null;
        }
    }

    private SecretKey secretKey() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA1").digest(key.getBytes(StandardCharsets.UTF_8));
        char[] hashedKey = Base64.encodeToString(digest, Base64.DEFAULT).toCharArray();
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        PBEKeySpec spec = new PBEKeySpec(hashedKey, salt.getBytes(StandardCharsets.UTF_8), 1, 128);
        return new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
    }
}
