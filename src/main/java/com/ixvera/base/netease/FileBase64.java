/*
 * Converts between a file's bytes and Android Base64 text: encodeBase64File reads the whole file
 * into one array and encodes it, and decoderBase64File decodes such text and writes the bytes to
 * the given path, replacing any existing content.
 */
package com.ixvera.base.netease;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileBase64 {
    /**
     * 文件转成base64字符串
     *
     * @param picPath
     * @return
     * @throws Exception
     */
    public static String encodeBase64File(String picPath) throws Exception {
        File file = new File(picPath);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // Base64.DEFAULT inserts line breaks, so the result for a larger file spans several lines.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * base64字符串转化成文件
     *
     * @param base64Code
     * @param fileName
     * @throws Exception
     */
    public static void decoderBase64File(String base64Code, String fileName)
            throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(fileName);
        out.write(buffer);
        out.close();
    }
}
