/*
 * Gzip-compresses and decompresses byte arrays entirely in memory, using java.util.zip streams
 * over byte-array buffers.
 */
package com.fensaren.zqyears_java.serverevent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZIPUtils {

    /**
     * 对给定的数据进行gzip压缩
     */
    public static byte[] compress(byte[] primStr) throws IOException {
        ByteArrayOutputStream obj = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(obj);
            gzip.write(primStr);
            // close finishes compression and writes the gzip trailer, so it must run before
            // toByteArray or the returned bytes are incomplete.
            gzip.close();
        } catch (IOException e) {
            // A write failure is only printed, not rethrown, so the caller gets whatever bytes
            // reached obj, possibly none.
            e.printStackTrace();
        }
        return obj.toByteArray();
    }

    /**
     * 将给定的gzip数据进行解压
     */
    public static byte[] uncompress(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream ungzip = null;
        try {
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[2048];
            int n;
            // read returns -1 at end of stream. Each pass copies up to 2048 bytes, so 5000
            // decompressed bytes take at least three passes.
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Unlike compress, errors here, such as a bad gzip header, are printed and then
            // rethrown to the caller.
            throw e;
        } finally {
            // ungzip stays null when the GZIPInputStream constructor itself throws, so there is
            // nothing to close then.
            if (ungzip != null) {
                ungzip.close();
            }
        }
        return out.toByteArray();
    }

}
