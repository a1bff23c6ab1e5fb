/*
 * Stand-in for GPUImage's GPUImageView, drawn on the CPU because no machine here has OpenGL ES:
 * an ImageView that shows a source photo and, after requestRender(), the photo with the current
 * tone-curve filter applied.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {

    private Bitmap source;
    private GPUImageToneCurveFilter filter;
    private Bitmap filtered;
    private GPUImageToneCurveFilter filteredWith;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the source photo and shows it unfiltered. */
    public void setImage(Bitmap bitmap) {
        source = bitmap;
        filtered = null;
        filteredWith = null;
        // Stays unfiltered until requestRender(), unlike GPUImage.
        setImageBitmap(bitmap);
    }

    /** Sets the filter used by the next requestRender() and by getBitmapWithFilterApplied(). */
    public void setFilter(GPUImageToneCurveFilter newFilter) {
        // No redraw here; GPUImage's setFilter renders at once.
        filter = newFilter;
    }

    /** Re-renders: shows the source with the current filter applied, or unfiltered when none. */
    public void requestRender() {
        setImageBitmap(getBitmapWithFilterApplied());
    }

    /** The source with the current filter applied; the source itself when there is no filter. */
    public Bitmap getBitmapWithFilterApplied() {
        if (source == null || filter == null) {
            return source;
        }
        if (filtered == null || filteredWith != filter) {
            filtered = filter.apply(source);
            filteredWith = filter;
        }
        return filtered;
    }
}
