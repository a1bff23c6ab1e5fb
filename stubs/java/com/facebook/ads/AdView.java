package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's banner: an empty view; no ad ever loads into it.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No ad ever arrives, so the banner takes no height (a bare View would fill its container). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /**
     * Empty, unlike the SDK, which fetches an ad.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
