/*
 * Stand-in for the GalleryFinal library: the app-supplied thumbnail loader the picker screen calls
 * for each grid cell (the app implements it in gallery.AppImageLoader).
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
