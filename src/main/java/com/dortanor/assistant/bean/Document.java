package com.dortanor.assistant.bean;

/**
 * A file shown in a file list: its title, the icon of its type and when it last changed.
 */
public class Document {
    private String title;
    private int typeDrawable;
    private long lastModifyTime;

    public String getTitle() {
        return title;
    }

    public int getTypeDrawable() {
        return typeDrawable;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }
}
