/*
 * Measures the app's internal and external cache folders by walking them recursively and summing
 * file lengths, then formats the total with a unit.
 */
package com.dortanor.assistant.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size of the app's caches.
 */
public class DataCleanManager {
    /**
     * Internal and external cache together, formatted as B, KB or MB.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * A null or missing folder counts as zero, as does a folder whose listFiles returns null.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Sizes below 1024 print as whole bytes. For example, 1536 gives 1.50KB and 3145728 gives
     * 3.00MB; Locale.US keeps the decimal point a dot.
     */
    static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }
}
