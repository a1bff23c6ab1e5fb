package com.fenmefen.dslrcamera.gallery;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

/**
 * GalleryFinal pause-on-scroll listener: holds back the picker's thumbnail loads while its grid
 * scrolls (pauseOnScroll) or flings (pauseOnFling) and lets them go on when it stops.
 */
public class ConfigHolder extends PauseOnScrollListener {

    public ConfigHolder(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    /**
     * Both calls act on every request tagged AppImageLoader.TAG, not only this grid's. Before any
     * thumbnail was asked for, they do nothing.
     */
    @Override
    public void resume() {
        AppImageLoader.setPaused(false);
    }

    @Override
    public void pause() {
        AppImageLoader.setPaused(true);
    }
}
