package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

/**
 * Receives gallery picks for the five-photo frame and loads the first pick into the blurred
 * background.
 */
class FiveCollageGalleryCallback2 implements cn.finalteam.galleryfinal.e_2.a_2 {
    final FiveCollageFrame frame;

    FiveCollageGalleryCallback2(FiveCollageFrame fivecollageframe) {
        frame = fivecollageframe;
    }

    @Override
    public void a(int i, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> resultList) {
        // The list is cleared and refilled, so only the latest pick remains. Reading get(0) throws
        // if resultList is null or empty, before the null check below runs.
        frame.photoList.clear();
        frame.photoList.addAll(resultList);
        String Path = ((cn.finalteam.galleryfinal.b.b_2)frame.photoList.get(0)).c();
        // Only a result for the thumbSize request code updates blurView.
        if(requestCode == FiveCollageFrame.thumbSize && resultList != null) {
            e.e.a.J j1 = e.e.a.C.a(frame.getApplicationContext()).a(new File(Path));
            j1.a(e.e.a.x.NO_CACHE, new e.e.a.x[0]);
            j1.a(FiveCollageFrame.blurView);
            // Resets colorChanged so the background counts as a photo again rather than a flat
            // color.
            frame.colorChanged = false;
        }
    }
}
