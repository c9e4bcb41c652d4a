package com.fensavik.app.model;

/**
 * One language tag of a list screen's tag row: the language id and name, and whether it
 * is the selected tag.
 */
public class Tagitems {

    private int mTagId;
    private String mTagName;
    private boolean selected;

    public int getmTagId() {
        return mTagId;
    }

    public void setmTagId(int mTagId) {
        this.mTagId = mTagId;
    }

    public String getmTagName() {
        return mTagName;
    }

    public void setmTagName(String mTagName) {
        this.mTagName = mTagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
