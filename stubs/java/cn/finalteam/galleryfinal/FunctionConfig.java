/*
 * Stand-in for the GalleryFinal library: the picker's feature switches. The eight boolean setters
 * a..h are feature flags (camera, edit, crop, rotate, preview and the like) whose meaning the app's
 * code does not show; they are stored and the stand-in picker does not act on them. a(int) is the
 * multi-select maximum.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private final boolean[] flags;
    private final int mutiSelectMaxSize;

    private FunctionConfig(Builder builder) {
        this.flags = builder.flags.clone();
        this.mutiSelectMaxSize = builder.mutiSelectMaxSize;
    }

    /** Flag set by Builder.a(boolean) .. h(boolean): index 0 is a, 7 is h. */
    public boolean getFlag(int index) {
        return flags[index];
    }

    public int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    public static class Builder {
        private final boolean[] flags = new boolean[8];
        private int mutiSelectMaxSize = 9;

        public Builder() {
        }

        private Builder set(int index, boolean value) {
            flags[index] = value;
            return this;
        }

        public Builder a(boolean value) { return set(0, value); }
        public Builder b(boolean value) { return set(1, value); }
        public Builder c(boolean value) { return set(2, value); }
        public Builder d(boolean value) { return set(3, value); }
        public Builder e(boolean value) { return set(4, value); }
        public Builder f(boolean value) { return set(5, value); }
        public Builder g(boolean value) { return set(6, value); }
        public Builder h(boolean value) { return set(7, value); }

        public Builder a(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
