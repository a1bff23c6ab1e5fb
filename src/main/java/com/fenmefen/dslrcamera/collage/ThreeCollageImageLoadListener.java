package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

/**
 * Loads the picked photo into the shared blur background of the three-photo frame.
 */
class ThreeCollageImageLoadListener implements cn.finalteam.galleryfinal.e_2.a_2 {
    final ThreeCollageFrame frame;

    ThreeCollageImageLoadListener(ThreeCollageFrame threeCollageFrame) {
        this.frame = threeCollageFrame;
    }

    @Override
    public void a(int i, String str) {
        Toast.makeText(this.frame.getApplicationContext(), str, 0).show();
    }

    @Override
    public void a(int i, List<cn.finalteam.galleryfinal.b.b_2> list) {
        // An empty or null list throws on get(0) or addAll before the null check below.
        this.frame.photoList.clear();
        this.frame.photoList.addAll(list);
        String photoPath = ((cn.finalteam.galleryfinal.b.b_2) this.frame.photoList.get(0)).c();
        // Acts only when the request code equals defaultSize.
        if (i == ThreeCollageFrame.defaultSize && list != null) {
            e.e.a.J load = e.e.a.C.a(this.frame.getApplicationContext()).a(new File(photoPath));
            // NO_CACHE makes a re-pick of the same file reload rather than show an old copy.
            load.a(e.e.a.x.NO_CACHE, new e.e.a.x[0]);
            load.a(ThreeCollageFrame.blurImage);
            // Marks the background as a photo, not a solid colour.
            this.frame.hasBackgroundColor = false;
        }
    }
}
