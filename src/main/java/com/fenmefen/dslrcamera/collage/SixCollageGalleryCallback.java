package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.b.b_2;
import cn.finalteam.galleryfinal.e_2;

/**
 * Gallery result callback for SixCollageFrame: an error shows a toast, and a success loads the
 * first picked photo into blurImage.
 */
class SixCollageGalleryCallback implements e_2.a_2 {
    final SixCollageFrame frame;

    SixCollageGalleryCallback(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void a(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int requestCode, List<b_2> photoInfoList) {
        frame.stickerList.clear();
        frame.stickerList.addAll(photoInfoList);
        // Reads index 0 before the null and request-code checks, so an empty or null list throws
        // here.
        String path = frame.stickerList.get(0).c();
        // Results for any other request code are stored in stickerList but not displayed.
        if (requestCode == SixCollageFrame.defaultSize) {
            if (photoInfoList != null) {
                RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(path));
                // NO_CACHE stops Picasso from reusing a cached bitmap, so re-picking a file at the
                // same path shows its new content.
                request.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
                request.into(SixCollageFrame.blurImage);
                frame.hasBackground = false;
            }
        }
    }
}
