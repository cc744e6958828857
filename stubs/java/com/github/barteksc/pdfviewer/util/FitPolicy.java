package com.github.barteksc.pdfviewer.util;

/**
 * Plain stand-in for the PDF viewer library, whose renderer can't run here and which no registry
 * serves: it reads the asset, reports its page count through the listeners and a missing asset
 * through onPageError, and shows the name and page count instead of the pages.
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
