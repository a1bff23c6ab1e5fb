/*
 * Stand-in for the GalleryFinal library: the picker's look. The setters' exact meanings are not
 * known from the app's code; all values are stored, and the stand-in picker uses only the first
 * colour, a(int), for its title bar (callers pass a colour value or a colour resource id there).
 */
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

public class ThemeConfig {
    /** Title bar colour when a(int) was never called: dark grey. */
    public static final int DEFAULT_TITLE_BAR_COLOR = 0xFF333333;

    private final Drawable drawableA;
    private final Drawable drawableB;
    private final int titleBarColor;
    private final int colorB;
    private final int colorE;
    private final int colorF;
    private final int colorG;

    private ThemeConfig(Builder builder) {
        drawableA = builder.drawableA;
        drawableB = builder.drawableB;
        titleBarColor = builder.titleBarColor;
        colorB = builder.colorB;
        colorE = builder.colorE;
        colorF = builder.colorF;
        colorG = builder.colorG;
    }

    public int getTitleBarColor() {
        return titleBarColor;
    }

    public static class Builder {
        private Drawable drawableA;
        private Drawable drawableB;
        private int titleBarColor = DEFAULT_TITLE_BAR_COLOR;
        private int colorB;
        private int colorE;
        private int colorF;
        private int colorG;

        public Builder() {
        }

        public Builder a(Drawable drawable) { drawableA = drawable; return this; }
        public Builder b(Drawable drawable) { drawableB = drawable; return this; }
        public Builder a(int color) { titleBarColor = color; return this; }
        public Builder b(int color) { colorB = color; return this; }
        public Builder e(int color) { colorE = color; return this; }
        public Builder f(int color) { colorF = color; return this; }
        public Builder g(int color) { colorG = color; return this; }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
