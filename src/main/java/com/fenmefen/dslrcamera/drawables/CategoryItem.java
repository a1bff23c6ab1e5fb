package com.fenmefen.dslrcamera.drawables;

/**
 * One entry of an editor's category strip.
 */
public class CategoryItem {
    /**
     * Until the setters run, an item is inactive, has image 0 and a null tag, so it shows dimmed.
     */
    private int image;
    private boolean active;
    private String tag;

    /** Drawable id of the category icon. */
    public void setImage(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    /** An inactive category is shown dimmed and ignores taps. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /** The category's position as text, shown in the cell's IDText. */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
