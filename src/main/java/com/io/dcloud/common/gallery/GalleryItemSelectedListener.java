/*
 * Forwards list selection to GalleryViewerUI, storing the new position before calling
 * onSelectionChanged so that handler already sees it; clearing the selection leaves the index
 * unchanged.
 */
package com.io.dcloud.common.gallery;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final GalleryViewerUI gallery;
    
    GalleryItemSelectedListener(GalleryViewerUI gallery) {
        this.gallery = gallery;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        gallery.selectedIndex = position;
        gallery.onSelectionChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
