/*
 * Contract for items that carry a selected flag, plus constants for single and multi selection
 * modes and -1 as an invalid position.
 */
package com.dortanor.assistant.bean;

public interface ISelectable {
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_MULTI = 2;
    public static final int INVALID_POSITION = -1;

    boolean isSelected();
    void setSelected(boolean selected);
}
