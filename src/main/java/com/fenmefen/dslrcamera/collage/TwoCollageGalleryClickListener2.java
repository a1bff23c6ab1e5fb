/*
 * Click handler that rebuilds the gallery library's core configuration from the frame's image
 * loader, theme and function settings, initialises GalleryFinal with it, and opens single-image
 * selection whose result goes to the frame's photo pick listener.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

class TwoCollageGalleryClickListener2
        implements View.OnClickListener
{
    final TwoCollageFrame frame;

    TwoCollageGalleryClickListener2(TwoCollageFrame frame) {
        this.frame = frame;
    }

    public void onClick(View view)
    {
        CoreConfig.Builder builder = new CoreConfig.Builder(this.frame.getApplicationContext(), this.frame.imageLoader, this.frame.themeConfig);
        builder.setFunctionConfig(this.frame.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        // The built config is stored on the frame and passed to init before the gallery opens, so
        // each click starts from a freshly built configuration.
        this.frame.galleryCore = builder.build();
        GalleryFinal.init(this.frame.galleryCore);
        // The call uses the frame's photo2RequestCode, functionConfig and photoPickListener.
        GalleryFinal.openGallerySingle(this.frame.photo2RequestCode, this.frame.functionConfig, this.frame.photoPickListener);
    }
}
