/*
 * Passes the viewer's close event to GalleryViewerUI.onViewerClosed so the UI can react when the
 * viewer closes.
 */
package com.io.dcloud.common.gallery;

import com.io.dcloud.common.widget.GalleryViewer;

class GalleryViewerListener implements GalleryViewer.OnCloseListener {
    final GalleryViewerUI gallery;
    
    GalleryViewerListener(GalleryViewerUI gallery) {
        this.gallery = gallery;
    }
    
    @Override
    public void onClose() {
        gallery.onViewerClosed();
    }
}
