/*
 * Stand-in for the GalleryFinal library: one picked photo, as handed to
 * GalleryFinal.OnHanlderResultCallback.onHanlderSuccess.
 */
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
