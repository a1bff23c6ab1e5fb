package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.e_2;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Click handler that builds a gallery configuration and opens the picker.
 */
class TwoCollageGalleryClickListener2
        implements View.OnClickListener
{
    final TwoCollageFrame frame;

    TwoCollageGalleryClickListener2(TwoCollageFrame paramTwoCollageFrame) {
        this.frame = paramTwoCollageFrame;
    }

    public void onClick(View paramView)
    {
        b_2.a_2 localBuilder = new b_2.a_2(this.frame.getApplicationContext(), this.frame.galleryImageLoader, this.frame.galleryTheme);
        localBuilder.a(this.frame.galleryConfig);
        localBuilder.a(new ConfigHolder(false, true));
        // The built result is stored on the frame so later callbacks can use the same instance.
        this.frame.galleryCallback = localBuilder.a();
        e_2.a(this.frame.galleryCallback);
        // The call uses the frame's animDelayLong, galleryConfig and galleryListener1.
        e_2.b(this.frame.animDelayLong, this.frame.galleryConfig, this.frame.galleryListener1);
    }
}
