/*
 * Builds a request signature. The parameter names are sorted, and each name is followed directly
 * by its value with no separator. The secret key is appended last, and the UTF-8 bytes of the
 * whole string go to DigestUtils.md5DigestAsHex.
 */
package com.ixvera.base.netease;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Map;

/**
 * 请求签名
 */

public class NetEaseSignUtil {

    /***
     * 计算签名
     * @param secretKey
     * @param params
     */
    public static String genSignature(String secretKey, Map<String, String> params) {
        // 第一步：参数名排序
        String[] keys = params.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        // 第二步：把所有参数名和参数值串在一起
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            // For params {b=2, a=1} and key k the signed text is "a1b2k"; a null value appends the
            // text "null".
            sb.append(key).append(value);
        }
        sb.append(secretKey);
        // 第三步：MD5加密
        try {
            return DigestUtils.md5DigestAsHex(sb.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
