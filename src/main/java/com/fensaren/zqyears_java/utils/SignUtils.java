/*
 * Builds a request signature from sorted parameters: getRequestSign joins every entry as
 * lowercased key=value pairs separated by '&', puts a fixed prefix string in front and hashes the
 * whole with md5, which returns the digest as lowercase hex.
 */
package com.fensaren.zqyears_java.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public class SignUtils {

    /**
     * 返回签名
     */
    public static String getRequestSign(SortedMap<String, String> packageParams) {
        // Entries are read in the map's own order, which is set by the original keys before
        // lowercasing; e.g. {b=2, a=1} gives "a=1&b=2&".
        StringBuffer sb = new StringBuffer();
        Set es = packageParams.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            String v = (String) entry.getValue();
            sb.append(k.toLowerCase() + "=" + v + "&");
        }
        // The map needs at least one entry, because the last character (the trailing '&') is cut
        // off here and again in the log line.
        String srt = sb.toString();
        String packageSign = "U2FsdGVkX1/0roM2HRyYRpnurCzyQTSRmcF4F05AUWE=" + srt.substring(0,
                srt.length() - 1 );

        // 不输出签名密钥
        Loger.d("TAG", "getRequestSign: params:" + srt.substring(0, srt.length() - 1));

        packageSign = md5(packageSign);
        Loger.d("TAG", "getRequestSign: packageSign:" + packageSign);
        return packageSign;
    }

    /**
     * md5加密
     */
    public static String md5(String str){

        // Null or empty input returns "" instead of a hash.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
            return "";
        }

        byte[] bytes = md5.digest(str.getBytes());
        String result = "";
        // b & 0xff turns a signed byte into 0..255, and single digits get a leading zero, e.g. 10
        // gives "0a", so each digest is 32 hex characters.
        for (byte b : bytes) {
            String temp = Integer.toHexString(b & 0xff);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            result += temp;
        }
        return result;
    }

}
