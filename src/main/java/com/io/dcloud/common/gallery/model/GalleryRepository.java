/*
 * Process-wide holder of album and picture lists, created on the first getInstance() call. Callers
 * receive the live lists and change them directly.
 */
package com.io.dcloud.common.gallery.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the gallery's albums and pictures.
 */
public class GalleryRepository {

    private static GalleryRepository instance;

    private List<Album> albums = new ArrayList<Album>();
    private List<Picture> pictures = new ArrayList<Picture>();

    private GalleryRepository() {
        // Prevent the object from being instantiated from another classes
    }

    public static GalleryRepository getInstance() {
        if (instance == null) {
            instance = new GalleryRepository();
        }
        return instance;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public List<Picture> getPictures() {
        return pictures;
    }


    /**
     * Bounds-checked lookup: with three albums, positions 0 to 2 return an album, while -1 or 3
     * return null.
     */
    public Album getAlbum(int position) {
        if (albums != null && albums.size() > 0) {
            if (position >= 0 && position < albums.size()) {
                return albums.get(position);
            }
        }
        return null;
    }

    /**
     * Only drops the static reference. The next getInstance() builds empty lists, while holders of
     * the old instance keep its lists.
     */
    public void reset() {
        instance = null;
    }

}
