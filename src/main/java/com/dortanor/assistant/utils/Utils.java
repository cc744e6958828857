package com.dortanor.assistant.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class Utils {
    /**
     * Copies the asset assetDir/fileName into destDir under the same name. Returns false when the
     * folder can't be made; a missing asset throws.
     */
    public static boolean doCopy(Context context, String assetDir, String destDir, String fileName, String title) throws IOException {
        File dir = new File(destDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        String asset = assetDir.equals("") ? fileName : assetDir + "/" + fileName;
        try (InputStream in = context.getAssets().open(asset);
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
