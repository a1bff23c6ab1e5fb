package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

/**
 * Collects the photos picked for the two-photo grid and opens TwoCollageFrame with their paths.
 */
class TwoCollageGalleryCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
	final TwoCollageGrid grid;

	TwoCollageGalleryCallback(TwoCollageGrid twocollagegrid) {
		this.grid = twocollagegrid;
	}

	public void onHanlderFailure(int j, String s) {
		Toast.makeText(this.grid.getApplicationContext(), s, 0).show();
	}

	public void onHanlderSuccess(int j, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
		// A null result is ignored, so nothing is launched.
		if (list == null) {
            return;
        }
		this.grid.selectedPhotos.clear();
		this.grid.selectedPhotos.addAll(list);
		// The paths keep the order of the picked list. An empty pick still launches the frame,
		// with an empty array.
		String[] as = new String[this.grid.selectedPhotos.size()];
		for (int i = 0; i < as.length; i++) {
            as[i] = ((cn.finalteam.galleryfinal.model.PhotoInfo) this.grid.selectedPhotos.get(i)).getPhotoPath();
        }
		Intent intent = new Intent(this.grid.getApplicationContext(), TwoCollageFrame.class);
		intent.putExtra("Path", as);
		// layoutPosition is passed as Position so the frame knows which layout was chosen.
		intent.putExtra("Position", this.grid.layoutPosition);
		this.grid.startActivity(intent);
	}
}
