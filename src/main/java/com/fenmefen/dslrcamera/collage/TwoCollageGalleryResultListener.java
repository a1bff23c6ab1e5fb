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
class TwoCollageGalleryResultListener implements GalleryFinal.OnHanlderResultCallback {
    final TwoCollageFrame frame;

    TwoCollageGalleryResultListener(TwoCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        //if an error has occured, show a toast
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {

        // A null or empty result changes nothing; otherwise the list is cleared and refilled.
        if (resultList == null || resultList.isEmpty()) return;
        frame.galleryPhotos.clear();
        frame.galleryPhotos.addAll(resultList);
        String picturePath = frame.galleryPhotos.get(0).getPhotoPath();
        // Only results for backgroundRequestCode load the chosen photo as the background.
        if(requestCode==frame.backgroundRequestCode){
           if(resultList!=null){
               RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(picturePath));
               request.memoryPolicy(MemoryPolicy.NO_CACHE);
               request.into(frame.blurImage);
               // A chosen photo replaces any background colour that was set before.
               frame.hasBackgroundColor = false;
           }
        }
    }
}
