package com.github.dfqin.grantor;

/**
 * Replacement for the grantor library, whose published build needs the old support library and
 * won't load here: told whether the asked permissions were granted.
 */
public interface PermissionListener {
    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
