/*
 * Reads a text asset whole and returns it as a trimmed UTF-8 string, or null if the asset cannot
 * be opened or read.
 */
package com.gamesdk.baselibs.images;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static String readFile(Context context, String assetName) {
        try {
            InputStream in = context.getAssets().open(assetName);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;
                // All bytes are collected before decoding, so a multi-byte character that is split
                // across two 1024-byte reads still decodes correctly.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8").trim();
            } finally {
                // The finally block closes the stream on both the success path and the
                // read-failure path. A close failure also ends up in the catch below and returns
                // null.
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
