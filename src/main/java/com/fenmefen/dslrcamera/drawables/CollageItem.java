package com.fenmefen.dslrcamera.drawables;

/**
 * One entry of an editor's item strip: a built-in background, overlay or sticker. The category
 * listener fills it and the item listener reads the image back when the entry is tapped.
 */
public class CollageItem {
    private String type;
    /**
     * This defaults to false, so an entry that is never enabled is ignored when tapped.
     */
    private boolean enabled;
    /**
     * This is 0 until set.
     */
    private int image;
    private int thumb;

    /** The set the entry came from, "0" for the first and "1" for the second. */
    public void setType(String type) {
        this.type = type;
    }

    /** Only enabled entries are applied when tapped. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Drawable id applied to the collage (background, overlay or sticker picture). */
    public void setImage(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    /** Drawable id shown for the entry in the strip. */
    public void setThumb(int thumb) {
        this.thumb = thumb;
    }

    public int getThumb() {
        return thumb;
    }
}
