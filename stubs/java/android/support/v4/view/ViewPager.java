package android.support.v4.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the Android support library's ViewPager: shows one page at a time, built by a
 * RecyclerView.Adapter (the app's pages are one), and turns to the next or previous page on a
 * horizontal swipe.
 */
public class ViewPager extends FrameLayout {
    private RecyclerView.Adapter<?> adapter;
    private int currentItem;
    private float downX;
    private final int touchSlop;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        removeAllViews();
        if (adapter.getItemCount() > 0)
            addPage(adapter);
    }

    private <VH extends RecyclerView.ViewHolder> void addPage(RecyclerView.Adapter<VH> pages) {
        VH holder = pages.onCreateViewHolder(this, 0);
        pages.onBindViewHolder(holder, currentItem);
        addView(holder.itemView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            downX = event.getX();
        else if (event.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop)
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
        }
        return true;
    }
}
