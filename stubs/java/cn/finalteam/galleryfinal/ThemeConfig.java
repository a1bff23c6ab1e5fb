/*
 * Stand-in for the GalleryFinal library: the picker's look. The setters' exact meanings are not
 * known from the app's code; the stand-in picker uses only the first colour, a(int), for its title
 * bar (callers pass a colour value there) and keeps none of the others.
 */
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

public class ThemeConfig {
    /** Title bar colour when a(int) was never called: dark grey. */
    public static final int DEFAULT_TITLE_BAR_COLOR = 0xFF333333;

    private final int titleBarColor;

    private ThemeConfig(int titleBarColor) {
        this.titleBarColor = titleBarColor;
    }

    public int getTitleBarColor() {
        return titleBarColor;
    }

    public static class Builder {
        private int titleBarColor = DEFAULT_TITLE_BAR_COLOR;

        public Builder a(Drawable drawable) { return this; }
        public Builder b(Drawable drawable) { return this; }
        public Builder a(int color) { titleBarColor = color; return this; }
        public Builder b(int color) { return this; }
        public Builder e(int color) { return this; }
        public Builder f(int color) { return this; }
        public Builder g(int color) { return this; }

        public ThemeConfig build() {
            return new ThemeConfig(titleBarColor);
        }
    }
}
