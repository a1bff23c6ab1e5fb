/*
 * Receives GalleryFinal's result for a FourCollageFrame. A failure shows the library's error
 * message. A success copies the picked photos into the frame's photoList, and when the request was
 * the background pick, the first photo is loaded into blurImage.
 */
package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

//handles results from gallery activity
class FourCollageGalleryResultListener implements GalleryFinal.OnHanlderResultCallback {
    final FourCollageFrame frame;

    FourCollageGalleryResultListener(FourCollageFrame frame){
        this.frame = frame;
    }

    /**
     * This runs for every request code, so a failed cell pick reports its error the same way as a
     * failed background pick.
     */
    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        //if an error has occured, show a toast
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {

        // photoList is replaced by the new result instead of being appended to, and its first
        // entry is the photo that is used.
        frame.photoList.clear();
        frame.photoList.addAll(resultList);
        String picturePath = frame.photoList.get(0).getPhotoPath();
        // Only the backgroundPickRequestCode request starts the background load, which matches the
        // request made in FourCollageItemSelectedListener.
        if(requestCode==FourCollageFrame.backgroundPickRequestCode){
            if(resultList!=null){
                RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(picturePath));
                // With NO_CACHE, Picasso neither reads from nor writes to its memory cache, so the
                // chosen file is decoded from disk.
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(frame.blurImage);
                // colorChosen is cleared once the background is set from a photo.
                frame.colorChosen = false;
            }
        }
    }
}
