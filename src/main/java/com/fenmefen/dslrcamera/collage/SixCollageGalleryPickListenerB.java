package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.e_2;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the gallery picker with request id colorId3; the result goes to pickerListener1.
 */
class SixCollageGalleryPickListenerB implements View.OnClickListener {
    final SixCollageFrame frame;

    SixCollageGalleryPickListenerB(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        b_2.a_2 builder = new b_2.a_2(frame.getApplicationContext(),
                frame.imageConfig, frame.themeConfig);
        builder.a(frame.functionConfig);
        builder.a(new ConfigHolder(false, true));
        // The config is installed globally before opening, so it must be built before calling b.
        frame.galleryTheme = builder.a();
        e_2.a(frame.galleryTheme);
        e_2.b(frame.colorId3, frame.functionConfig, frame.pickerListener1);
    }
}
