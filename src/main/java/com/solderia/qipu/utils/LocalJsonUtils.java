package com.solderia.qipu.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads bundled assets as UTF-8 text and turns JSON into beans.
 */
public class LocalJsonUtils {

    /**
     * Returns the whole asset, or an empty string when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        // All bytes are collected and decoded once at the end, so a multi-byte UTF-8 character
        // split across two reads is still decoded whole.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // After a failed read, whatever bytes were read before the failure are returned as
            // text, which is an empty string when the file could not be opened.
            e.printStackTrace();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Null for empty text.
     */
    public static <T> T JsonToObject(String json, Class<T> type) {
        // Malformed JSON makes Gson throw JsonSyntaxException; it is not caught here.
        return new Gson().fromJson(json, type);
    }
}
