package com.fenmefen.dslrcamera.drawables;

import com.fenmefen.dslrcamera.R;

/**
 * Drawable ids of the editors' built-in art: backgrounds, overlays and stickers. Each Images
 * array has a Thumbs array of the same length (the strip shows the thumb, a tap applies the image
 * at the same index).
 */
public class CollageAssets {

    /**
     * Index i of an Images array pairs with index i of its Thumbs array. Adding, removing or
     * reordering in one array needs the same change in its partner, or a tap applies another image
     * or reads past the end. First sets hold 4 entries and second sets 3.
     */
    public static final int[] firstBackgroundImages = {R.drawable.collage_bg_1_1, R.drawable.collage_bg_1_2,
            R.drawable.collage_bg_1_3, R.drawable.collage_bg_1_4};
    public static final int[] firstBackgroundThumbs = {R.drawable.collage_bg_1_1_thumb,
            R.drawable.collage_bg_1_2_thumb, R.drawable.collage_bg_1_3_thumb, R.drawable.collage_bg_1_4_thumb};
    /**
     * Second sets are those of type "1" in CollageItem, first sets type "0".
     */
    public static final int[] secondBackgroundImages = {R.drawable.collage_bg_2_1, R.drawable.collage_bg_2_2,
            R.drawable.collage_bg_2_3};
    public static final int[] secondBackgroundThumbs = {R.drawable.collage_bg_2_1_thumb,
            R.drawable.collage_bg_2_2_thumb, R.drawable.collage_bg_2_3_thumb};

    /**
     * Same pairing rule as the backgrounds: each overlay thumb shares its index with its image.
     */
    public static final int[] firstOverlayImages = {R.drawable.collage_overlay_1_1, R.drawable.collage_overlay_1_2,
            R.drawable.collage_overlay_1_3, R.drawable.collage_overlay_1_4};
    public static final int[] firstOverlayThumbs = {R.drawable.collage_overlay_1_1_thumb,
            R.drawable.collage_overlay_1_2_thumb, R.drawable.collage_overlay_1_3_thumb,
            R.drawable.collage_overlay_1_4_thumb};
    public static final int[] secondOverlayImages = {R.drawable.collage_overlay_2_1, R.drawable.collage_overlay_2_2,
            R.drawable.collage_overlay_2_3};
    public static final int[] secondOverlayThumbs = {R.drawable.collage_overlay_2_1_thumb,
            R.drawable.collage_overlay_2_2_thumb, R.drawable.collage_overlay_2_3_thumb};

    /**
     * Same pairing rule: each sticker thumb shares its index with its image.
     */
    public static final int[] firstStickerImages = {R.drawable.collage_sticker_1_1, R.drawable.collage_sticker_1_2,
            R.drawable.collage_sticker_1_3, R.drawable.collage_sticker_1_4};
    public static final int[] firstStickerThumbs = {R.drawable.collage_sticker_1_1_thumb,
            R.drawable.collage_sticker_1_2_thumb, R.drawable.collage_sticker_1_3_thumb,
            R.drawable.collage_sticker_1_4_thumb};
    public static final int[] secondStickerImages = {R.drawable.collage_sticker_2_1, R.drawable.collage_sticker_2_2,
            R.drawable.collage_sticker_2_3};
    public static final int[] secondStickerThumbs = {R.drawable.collage_sticker_2_1_thumb,
            R.drawable.collage_sticker_2_2_thumb, R.drawable.collage_sticker_2_3_thumb};

    // Category icons, in the positions the category listeners handle.
    // Background card: 0 gallery photo, 1 colour, 2 and 3 the background sets.
    public static final int[] backgroundCategoryIcons = {R.drawable.category_gallery, R.drawable.category_colour,
            R.drawable.category_bg_1, R.drawable.category_bg_2};
    // Overlay card: 0 no overlay, 1 and 2 the overlay sets.
    public static final int[] overlayCategoryIcons = {R.drawable.category_none, R.drawable.category_overlay_1,
            R.drawable.category_overlay_2};
    // Sticker card: 0 and 1 the sticker sets.
    public static final int[] stickerCategoryIcons = {R.drawable.category_sticker_1, R.drawable.category_sticker_2};

    // The screen background behind grids and editors.
    public static final int backgroundImage = R.drawable.background_image;
}
