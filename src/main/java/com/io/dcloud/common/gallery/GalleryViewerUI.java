/*
 * Shows the pictures held by GalleryRepository full size in a GalleryViewer, with a horizontal
 * Gallery of 64dp thumbnails along the bottom. onSelectionChanged loads the picture at
 * selectedIndex into the viewer through ViewerManager, ignoring an index outside the list.
 * onViewerClosed ends the activity. Both hooks and selectedIndex are package-private, so the
 * separate listener classes in this package can reach them.
 */
package com.io.dcloud.common.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Gallery;

import com.io.dcloud.common.gallery.loader.ViewerManager;
import com.io.dcloud.common.gallery.model.GalleryRepository;
import com.io.dcloud.common.gallery.model.Picture;
import com.io.dcloud.common.widget.GalleryViewer;

import java.util.List;

/**
 * Shows the gallery's pictures one at a time, with a strip of thumbnails to choose from; a tap on
 * the picture closes the screen.
 */
public class GalleryViewerUI extends Activity {

    /**
     * Starts at 0 and is read only by onSelectionChanged.
     */
    int selectedIndex;
    private List<Picture> pictures;
    private GalleryViewer viewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictures = GalleryRepository.getInstance().getPictures();
        FrameLayout layout = new FrameLayout(this);
        viewer = new GalleryViewer(this);
        viewer.setOnCloseListener(new GalleryViewerListener(this));
        layout.addView(viewer);
        Gallery strip = new Gallery(this);
        strip.setAdapter(new ThumbAdapter());
        strip.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
        layout.addView(strip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        setContentView(layout);
    }

    void onSelectionChanged() {
        if (selectedIndex >= 0 && selectedIndex < pictures.size()) {
            ViewerManager.display(viewer, pictures.get(selectedIndex).getPath());
        }
    }

    void onViewerClosed() {
        finish();
    }

    private class ThumbAdapter extends GalleryUI.ThumbAdapter {
        ThumbAdapter() {
            super(pictures);
        }

        @Override
        ViewGroup.LayoutParams thumbParams(ViewGroup parent) {
            // This is 64 density-independent pixels; at density 2.0 that makes 128 pixels a side.
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            return new Gallery.LayoutParams(size, size);
        }
    }
}
