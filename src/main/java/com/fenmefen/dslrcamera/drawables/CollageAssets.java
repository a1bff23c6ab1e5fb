package com.fenmefen.dslrcamera.drawables;

import com.fenmefen.dslrcamera.R;

/**
 * Drawable ids of the editors' built-in art. Every editor reads the same three kinds of sets
 * (backgrounds, overlays, stickers) under its own field names, so the names below are aliases of
 * a few shared arrays. Each Images array has a Thumbs array of the same length (the strip shows
 * the thumb, a tap applies the image at the same index).
 */
public class CollageAssets {

    private static final int[] BACKGROUNDS_1 = {R.drawable.collage_bg_1_1, R.drawable.collage_bg_1_2,
            R.drawable.collage_bg_1_3, R.drawable.collage_bg_1_4};
    private static final int[] BACKGROUND_THUMBS_1 = {R.drawable.collage_bg_1_1_thumb,
            R.drawable.collage_bg_1_2_thumb, R.drawable.collage_bg_1_3_thumb, R.drawable.collage_bg_1_4_thumb};
    private static final int[] BACKGROUNDS_2 = {R.drawable.collage_bg_2_1, R.drawable.collage_bg_2_2,
            R.drawable.collage_bg_2_3};
    private static final int[] BACKGROUND_THUMBS_2 = {R.drawable.collage_bg_2_1_thumb,
            R.drawable.collage_bg_2_2_thumb, R.drawable.collage_bg_2_3_thumb};

    private static final int[] OVERLAYS_1 = {R.drawable.collage_overlay_1_1, R.drawable.collage_overlay_1_2,
            R.drawable.collage_overlay_1_3, R.drawable.collage_overlay_1_4};
    private static final int[] OVERLAY_THUMBS_1 = {R.drawable.collage_overlay_1_1_thumb,
            R.drawable.collage_overlay_1_2_thumb, R.drawable.collage_overlay_1_3_thumb,
            R.drawable.collage_overlay_1_4_thumb};
    private static final int[] OVERLAYS_2 = {R.drawable.collage_overlay_2_1, R.drawable.collage_overlay_2_2,
            R.drawable.collage_overlay_2_3};
    private static final int[] OVERLAY_THUMBS_2 = {R.drawable.collage_overlay_2_1_thumb,
            R.drawable.collage_overlay_2_2_thumb, R.drawable.collage_overlay_2_3_thumb};

    private static final int[] STICKERS_1 = {R.drawable.collage_sticker_1_1, R.drawable.collage_sticker_1_2,
            R.drawable.collage_sticker_1_3, R.drawable.collage_sticker_1_4};
    private static final int[] STICKER_THUMBS_1 = {R.drawable.collage_sticker_1_1_thumb,
            R.drawable.collage_sticker_1_2_thumb, R.drawable.collage_sticker_1_3_thumb,
            R.drawable.collage_sticker_1_4_thumb};
    private static final int[] STICKERS_2 = {R.drawable.collage_sticker_2_1, R.drawable.collage_sticker_2_2,
            R.drawable.collage_sticker_2_3};
    private static final int[] STICKER_THUMBS_2 = {R.drawable.collage_sticker_2_1_thumb,
            R.drawable.collage_sticker_2_2_thumb, R.drawable.collage_sticker_2_3_thumb};

    // Category icons, in the positions the category listeners handle.
    // Background card: 0 gallery photo, 1 colour, 2 and 3 the background sets.
    private static final int[] BACKGROUND_CATEGORIES = {R.drawable.category_gallery, R.drawable.category_colour,
            R.drawable.category_bg_1, R.drawable.category_bg_2};
    // Overlay card: 0 no overlay, 1 and 2 the overlay sets.
    private static final int[] OVERLAY_CATEGORIES = {R.drawable.category_none, R.drawable.category_overlay_1,
            R.drawable.category_overlay_2};
    // Sticker card: 0 and 1 the sticker sets.
    private static final int[] STICKER_CATEGORIES = {R.drawable.category_sticker_1, R.drawable.category_sticker_2};

    // Background sets (One, Two, Three, Four, Five, Six).
    public static final int[] firstBackgroundImages = BACKGROUNDS_1;
    public static final int[] firstBackgroundThumbs = BACKGROUND_THUMBS_1;
    public static final int[] secondBackgroundImages = BACKGROUNDS_2;
    public static final int[] secondBackgroundThumbs = BACKGROUND_THUMBS_2;
    public static final int[] firstImages = BACKGROUNDS_1;
    public static final int[] firstThumbnails = BACKGROUND_THUMBS_1;
    public static final int[] secondImages = BACKGROUNDS_2;
    public static final int[] secondThumbnails = BACKGROUND_THUMBS_2;
    public static final int[] firstSetIcons = BACKGROUNDS_1;
    public static final int[] firstSetTitles = BACKGROUND_THUMBS_1;
    public static final int[] secondSetIcons = BACKGROUNDS_2;
    public static final int[] secondSetTitles = BACKGROUND_THUMBS_2;
    public static final int[] icons = BACKGROUNDS_1;
    public static final int[] titles = BACKGROUND_THUMBS_1;
    public static final int[] icons2 = BACKGROUNDS_2;
    public static final int[] titles2 = BACKGROUND_THUMBS_2;
    public static final int[] blurImages1 = BACKGROUNDS_1;
    public static final int[] blurThumbs1 = BACKGROUND_THUMBS_1;
    public static final int[] blurImages2 = BACKGROUNDS_2;
    public static final int[] blurThumbs2 = BACKGROUND_THUMBS_2;
    public static final int[] itemIcons1 = BACKGROUNDS_1;
    public static final int[] itemNames1 = BACKGROUND_THUMBS_1;
    public static final int[] itemIcons2 = BACKGROUNDS_2;
    public static final int[] itemNames2 = BACKGROUND_THUMBS_2;

    // Overlay sets (One, Three and Five share names; Two, Four, Six).
    public static final int[] overlayImages1 = OVERLAYS_1;
    public static final int[] overlayThumbs1 = OVERLAY_THUMBS_1;
    public static final int[] overlayImages2 = OVERLAYS_2;
    public static final int[] overlayThumbs2 = OVERLAY_THUMBS_2;
    public static final int[] setOneIcons = OVERLAYS_1;
    public static final int[] setOneThumbs = OVERLAY_THUMBS_1;
    public static final int[] setTwoIcons = OVERLAYS_2;
    public static final int[] setTwoThumbs = OVERLAY_THUMBS_2;
    public static final int[] stickerIcons1 = OVERLAYS_1;
    public static final int[] stickerNames1 = OVERLAY_THUMBS_1;
    public static final int[] stickerIcons2 = OVERLAYS_2;
    public static final int[] stickerNames2 = OVERLAY_THUMBS_2;
    public static final int[] firstOverlayImages = OVERLAYS_1;
    public static final int[] firstOverlayThumbs = OVERLAY_THUMBS_1;
    public static final int[] secondOverlayImages = OVERLAYS_2;
    public static final int[] secondOverlayThumbs = OVERLAY_THUMBS_2;

    // Sticker sets (One; Two; Three and Five share names; Four; Six; PIP).
    public static final int[] stickerImages1 = STICKERS_1;
    public static final int[] stickerThumbs1 = STICKER_THUMBS_1;
    public static final int[] stickerImages2 = STICKERS_2;
    public static final int[] stickerThumbs2 = STICKER_THUMBS_2;
    public static final int[] setThreeIcons = STICKERS_1;
    public static final int[] setThreeThumbs = STICKER_THUMBS_1;
    public static final int[] setFourIcons = STICKERS_2;
    public static final int[] setFourThumbs = STICKER_THUMBS_2;
    public static final int[] filterImages1 = STICKERS_1;
    public static final int[] filterThumbs1 = STICKER_THUMBS_1;
    public static final int[] filterImages2 = STICKERS_2;
    public static final int[] filterThumbs2 = STICKER_THUMBS_2;
    public static final int[] backgroundIcons1 = STICKERS_1;
    public static final int[] backgroundNames1 = STICKER_THUMBS_1;
    public static final int[] backgroundIcons2 = STICKERS_2;
    public static final int[] backgroundNames2 = STICKER_THUMBS_2;
    public static final int[] firstDecorationImages = STICKERS_1;
    public static final int[] firstDecorationThumbs = STICKER_THUMBS_1;
    public static final int[] secondDecorationImages = STICKERS_2;
    public static final int[] secondDecorationThumbs = STICKER_THUMBS_2;
    public static final int[] firstIcons = STICKERS_1;
    public static final int[] firstNames = STICKER_THUMBS_1;
    public static final int[] secondIcons = STICKERS_2;
    public static final int[] secondNames = STICKER_THUMBS_2;

    // Category strips of the three cards (Four, Five, Six; PIP has the sticker card only).
    public static final int[] firstCategoryImages = BACKGROUND_CATEGORIES;
    public static final int[] secondCategoryImages = OVERLAY_CATEGORIES;
    public static final int[] thirdCategoryImages = STICKER_CATEGORIES;
    public static final int[] frameImages = BACKGROUND_CATEGORIES;
    public static final int[] backgroundImages = OVERLAY_CATEGORIES;
    public static final int[] overlayImages = STICKER_CATEGORIES;
    public static final int[] categoryIcons1 = BACKGROUND_CATEGORIES;
    public static final int[] categoryIcons2 = OVERLAY_CATEGORIES;
    public static final int[] categoryIcons3 = STICKER_CATEGORIES;
    public static final int[] categoryIcons = STICKER_CATEGORIES;

    // The screen background behind grids and editors.
    public static final int backgroundImage = R.drawable.background_image;
    public static final int backgroundResId = R.drawable.background_image;
    public static final int backgroundBlurResource = R.drawable.background_image;
    public static final int backgroundBlurImage = R.drawable.background_image;
    public static final int defaultBackground = R.drawable.background_image;
    public static final int blurBackground = R.drawable.background_image;
}
