/*
 * Static string helpers: phone number checks and masking, Chinese character detection, blank
 * checks, MD5 hex digests, timestamps, date and number formatting, and joining. getInstance lazily
 * builds a shared instance, though every helper shown is static.
 */
package app.util3;

import android.annotation.SuppressLint;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("SimpleDateFormat")
public class StringUtils {

    public static StringUtils instance;
    /**
     * 验证手机号是否正确
     */
    public static Boolean isMobileNumber(String mobiles){
        boolean flag;
        try {
            // Eleven digits: 1, then 3 to 9, then eight more digits; "13812345678" matches and
            // "12812345678" does not. A null input throws inside matcher and yields false.
            Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
            Matcher m = p.matcher(mobiles);
            flag = m.matches();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;

    }
    /***
     * 判断是否有中文字符
     */
    public static boolean containsChinese(String strName){
        boolean result  = false;
        // 正则表达式
        String reg = "[\u4e00-\u9fa5]";
        // The class spans CJK Unified Ideographs from U+4E00 to U+9FA5, and find succeeds on the
        // first such char anywhere in the string.
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(strName);
        boolean found = m.find();
        // Prints the result to standard output on every call.
        System.out.println(found);
        if(found){
            //如果包含中文则true
            result  = true;
        }
        return result;
    }

    /**
     * 隐藏中间的电话的信息
     */
    public static String maskPhone(String phoneNumber)
    {
        String newPhoneNumber ="";
       if (!phoneNumber.isEmpty())
       {
           // The start length reduces to 3 (length minus length-3), and end starts at index 7, so
           // four middle digits become one asterisk: "13812345678" gives "138*5678". Input shorter
           // than 7 chars throws StringIndexOutOfBoundsException, and null throws
           // NullPointerException at isEmpty.
           String start = phoneNumber.substring(0, phoneNumber.length()-phoneNumber.substring(3).length());
           String end = phoneNumber.substring(7);
           newPhoneNumber = start+"*"+end;

       }else
       {
           newPhoneNumber = phoneNumber;
       }
       return newPhoneNumber;
    }
    /**
     * 检查字符串中是否有中文
     */
    public static boolean containsChineseIfPresent(String str)
    {
        // Blank strings, "null" included, count as containing no Chinese.
        if (isBlank(str))
        {
            return false;
        }else
        {
            return containsChinese(str);

        }

    }


    public synchronized static StringUtils getInstance()
    {
        if (instance == null)
        {
            instance = new StringUtils();
        }
        return instance;
    }

    /**
     * 生成当前的时间戳
     */
    public static String currentTimestamp() {
        // Seventeen digits in the default time zone: year, month, day, hour, minute and second,
        // then milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }


    /**
     * 检查字符串是否为空
     *
     * @param param
     * @return true为空
     */
    public static boolean isBlank(String param) {
        // Trims before comparing, so "", "   " and " null " are all blank.
        return param == null || "".equals(param.trim()) || "null".equals(param.trim());
    }

    /**
     * 获取字符串的MD5摘要
     */
    public static String md5Hex(byte[] buffer) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {//信息摘要类
            // MD5 yields 16 bytes, hence 32 hex chars.
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);//计算摘要值
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // >>> binds before &, and the mask drops the sign bits a negative byte gains when
                // widened: byte 0xA3 gives high digit 'a' and low digit '3'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
        }
        // Reached only if hashing throws; callers then get "" instead of an exception.
        return "";
    }

    /**
     * 按指定格式格式化日期时间
     */
    public static String formatDate(long time, String format) {
        // The pattern follows SimpleDateFormat and is applied in the default locale and time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 格式化数字
     */
    public static String formatDecimal(Double digit, String format) {
        // DecimalFormat rounds half-even by default: pattern "0.00" formats 3.14159 as "3.14".
        return new DecimalFormat(format).format(digit);
    }

    /**
     * 用分隔符连接列表中的非空元素
     */
    public static <T> String join(String separator, Iterable<T> list) {
        StringBuilder buff = new StringBuilder();
        boolean firstSep = true;
        for (T obj : list) {
            if (obj==null) {
                continue;
            }
            // The flag flips only when an element is appended, so skipped nulls add no separators:
            // "," over [a, null, b] gives "a,b", and leading nulls give no leading separator.
            if (firstSep) {
                firstSep = false;
            } else {
                buff.append(separator);
            }
            buff.append(obj);
        }
        return buff.toString();
    }

}
