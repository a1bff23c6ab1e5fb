package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Android support library's RecyclerView: only its adapter and view holder, which
 * the app's image list adapter extends and the ViewPager stand-in shows pages with.
 */
public class RecyclerView {

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
