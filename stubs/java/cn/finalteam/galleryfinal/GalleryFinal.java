/*
 * Stand-in for the GalleryFinal library: the entry point. init stores the CoreConfig;
 * openGallerySingle opens the picker (PhotoSelectActivity) for one photo, openGalleryMuti for up to
 * maxSize photos. The request, mode and callback wait in static fields until the picker hands the
 * result back.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    static CoreConfig coreConfig;
    static int requestCode;
    static boolean multiMode;
    static int maxSize = 1;
    static OnHanlderResultCallback callback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /** Single pick. */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, false, 1, callback);
    }

    /** Single pick; the FunctionConfig's switches name features the stand-in picker does not offer. */
    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, false, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        open(requestCode, true, maxSize, callback);
    }

    private static void open(int code, boolean multi, int max, OnHanlderResultCallback resultCallback) {
        if (coreConfig == null || coreConfig.getContext() == null) {
            if (resultCallback != null) {
                resultCallback.onHanlderFailure(code, "GalleryFinal is not initialised");
            }
            return;
        }
        requestCode = code;
        multiMode = multi;
        maxSize = Math.max(1, max);
        callback = resultCallback;
        Context context = coreConfig.getContext();
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
