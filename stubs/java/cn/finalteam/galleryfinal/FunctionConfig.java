/*
 * Stand-in for the GalleryFinal library: the picker's feature switches. The eight boolean setters
 * a..h are feature flags (camera, edit, crop, rotate, preview and the like) whose meaning the app's
 * code does not show, and setMutiSelectMaxSize is a multi-select maximum that openGalleryMuti's own
 * maximum overrides; the stand-in picker offers none of those features, so the builder keeps nothing.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    public static class Builder {

        public Builder a(boolean value) { return this; }
        public Builder b(boolean value) { return this; }
        public Builder c(boolean value) { return this; }
        public Builder d(boolean value) { return this; }
        public Builder e(boolean value) { return this; }
        public Builder f(boolean value) { return this; }
        public Builder g(boolean value) { return this; }
        public Builder h(boolean value) { return this; }

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
