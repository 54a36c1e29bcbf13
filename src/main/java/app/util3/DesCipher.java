/*
 * Encrypts text with DES in ECB mode and PKCS5 padding and returns it as Base64, and the private
 * decrypt reverses both steps. The key lives in a static field that the constructor fills. An
 * instance must therefore be constructed before encrypt or decrypt is called, and every
 * construction replaces the key for all instances.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    public static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
    public DesCipher() throws Exception {
        byte[] key = "CHANGEME".getBytes();
        DESKeySpec id = new DESKeySpec(key);
        // 生成密钥
        secretKey = SecretKeyFactory.getInstance("DES").generateSecret(id);
    }
    public static Key secretKey;
    /**
     * 解密
     */
    private String decrypt(String message) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        // 执行解密操作
        byte[] bytes=cipher.doFinal(Base64.decode(message,Base64.DEFAULT));
        return new String(bytes, "UTF-8");
    }

    /**
     * 加密
     */
    @SuppressLint("TrulyRandom")
    public String encrypt(String message) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // PKCS5 pads to a multiple of 8 bytes, so the 12-byte sample in main becomes 16 bytes,
        // which Base64.DEFAULT turns into 24 characters plus a trailing newline.
        byte[] bytes=cipher.doFinal(message.getBytes("utf-8"));
        return new String(Base64.encode(bytes,Base64.DEFAULT));
    }

    public static void main(String[] args) throws Exception {

        DesCipher des =new DesCipher();
        String encryStr= des.encrypt("aaa123123BBB");
        System.out.println("加密:"+encryStr);
        System.out.println("解密:" + des.decrypt(des.encrypt("aaa123123BBB")));

    }
}
