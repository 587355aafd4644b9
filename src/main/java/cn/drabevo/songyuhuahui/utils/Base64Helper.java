/*
 * Converts a whole file to a Base64 string and writes a decoded Base64 string back to a file.
 * Encoding buffers the entire file in memory first, so file size is bounded by available heap.
 */
package cn.drabevo.songyuhuahui.utils;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Base64Helper {
    public static String encodeBase64File(String path) {
        try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(path)))) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 缓冲区不能为空，否则 read 一直返回 0
            byte[] buffer = new byte[Math.max(bis.available(), 1024)];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            // Base64.DEFAULT wraps the output with line breaks.
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure, including a missing path, is only logged, and the method returns null.
            Log.e("tag", "读取视频出现异常");
        }
        return null;
    }

    /**
     * Malformed input makes decode throw before the file is opened. An existing file at targetPath
     * is overwritten.
     */
    public static void decoderBase64File(String base64Code, String targetPath) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(targetPath);
        out.write(buffer);
        out.close();
    }
}
