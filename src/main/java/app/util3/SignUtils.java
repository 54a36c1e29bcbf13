/*
 * Static string helpers: md5 hashes a string into lowercase hex, and signParams concatenates map
 * entries in sorted key order.
 */
package app.util3;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SignUtils {

    /**
     *  对字符串的 UTF-8 字节做 MD5, 返回小写十六进制串
     */
    public static String md5(String str) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digest = md.digest(str.getBytes("UTF-8"));
        }
        catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hexString = new StringBuilder(digest.length * 2);
        for (byte b : digest){
            // Masking with 0xff maps negative bytes onto 0..255. Values below 16 get a leading
            // zero so each byte takes two characters, e.g. 0x0a becomes "0a", which gives 32
            // characters in all.
            int val = ((int)b) & 0xff;
            if (val < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(val));
        }
        return hexString.toString();
    }

    /**  组合参数列表: 按 key 升序拼成 key1value1key2value2
     */
    public static String signParams(HashMap<String,String> map){
        String strsorted = "";
        Set<String> keySet = map.keySet();
        List<String> sortedKeys = new ArrayList<String>(keySet);

        // Keys sort in String natural order, which is case-sensitive, so "Z" comes before "a". For
        // example, {b=2, a=1} yields "a1b2", an empty map yields an empty string, and a null value
        // is appended as "null".
        Collections.sort(sortedKeys);
        for(int i=0;i<sortedKeys.size();i++){
            strsorted = strsorted + sortedKeys.get(i) + map.get(sortedKeys.get(i));
        }
        return strsorted;
    }
}
