/*
 * Turns the photos picked in the two-photo collage grid into a TwoCollageFrame launch. On success,
 * the grid's selectedPhotos is replaced by the result. The file paths are copied in order into a
 * String array, passed as the Path extra, and the frame is started. A null result is ignored, and
 * a failure shows the error as a short toast.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;


class TwoCollageGalleryCallback implements GalleryFinal.OnHanlderResultCallback {
	final TwoCollageGrid grid;

	TwoCollageGalleryCallback(TwoCollageGrid grid) {
		this.grid = grid;
	}

	public void onHanlderFailure(int requestCode, String errorMsg) {
		Toast.makeText(this.grid.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
	}

	public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
		if (list == null) {
            return;
        }
		// Clearing first leaves selectedPhotos holding only this pick, so the paths array matches
		// the result one to one.
		this.grid.selectedPhotos.clear();
		this.grid.selectedPhotos.addAll(list);
		String[] paths = new String[this.grid.selectedPhotos.size()];
		for (int i = 0; i < paths.length; i++) {
            paths[i] = this.grid.selectedPhotos.get(i).getPhotoPath();
        }
		Intent intent = new Intent(this.grid.getApplicationContext(), TwoCollageFrame.class);
		intent.putExtra("Path", paths);
		// layoutPosition is passed as Position so the frame knows which layout was chosen.
		intent.putExtra("Position", this.grid.layoutPosition);
		this.grid.startActivity(intent);
	}
}
