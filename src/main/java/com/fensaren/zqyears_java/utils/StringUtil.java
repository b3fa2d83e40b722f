/*
 * Looks up a string resource by name: getTransString turns a free-form key into a resource name
 * with getTransKey and returns the matching string, or the original key when no resource has that
 * name.
 */
package com.fensaren.zqyears_java.utils;

import android.content.Context;

import com.fensaren.zqyears_java.apps.MyApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    private static final String TAG = "StringUtil";

    /**
     * 取字符串
     * @param key       字符串key
     * @return          对应的字符串，找不到资源时返回key
     */
    public static String getTransString(String key) {
        Loger.e(TAG, "key : " + key);
        String value;
        Context mAppCtx = MyApp.getContext();

        //去掉所有特殊字符，数字开头的加上前缀a
        String keyTrue = getTransKey(key);

        String packageName = mAppCtx.getPackageName();

        // getIdentifier returns 0 for an unknown name, and the fallback then returns the
        // untransformed key, not keyTrue.
        int resId = mAppCtx.getResources().getIdentifier(keyTrue, "string", packageName);
        if (resId != 0) {
            value = mAppCtx.getString(resId);
            Loger.e(TAG, "value : " + value);
            return value;
        } else {
            Loger.e(TAG, "key : " + key);
            return key;
        }

    }

    /**
     * 获取真正的key值
     */
    private static String getTransKey(String key) {
        // The digit check runs before stripping, on the raw first character; e.g. "1-day" becomes
        // "a1-day" then "a1day", while "-1day" becomes "1day" with no prefix.
        String firstNumKey = processStartWithNumber(key);
        String keyTrue = processSpecialChar(firstNumKey);
        return keyTrue;
    }

    /**
     * 头部是数字就加前缀a
     */
    public static String processStartWithNumber(String key){
        // key must be non-empty; only the first character is tested, so "[0-9]*" matches exactly
        // when that character is an ASCII digit.
        String headStr = key.substring(0, 1);

        Pattern pat = Pattern.compile("[0-9]*");
        Matcher matcher = pat.matcher(headStr);

        boolean result = matcher.matches();
        if(result){
            return "a" + key;
        }else{
            return key;
        }

    }

    /**
     * 去掉所有特殊字符
     */
    public static String processSpecialChar(String key){
        // Spaces, underscores, hyphens, ASCII and full-width punctuation, and newline, carriage
        // return and tab characters are all removed; find() only skips the replace when nothing
        // matches.
        Pattern specialCharPattern = Pattern.compile("[\\\\ \\-_`~!@#$%^&*()+=|{}':;',\\[\\].<>《》「」/?~！@#￥%……&*（）——+|{}【】‘；：\"”“’。，、？]|\n|\r|\t");
        Matcher matcher = specialCharPattern.matcher(key);
        if (matcher.find()) {
            return key.replaceAll("[\\\\ \\-_`~!@#$%^&*()+=|{}':;',\\[\\].<>《》「」/?~！@#￥%……&*（）——+|{}【】‘；：\"”“’。，、？]|\n|\r|\t", "");
        }
        return key;
    }

}
