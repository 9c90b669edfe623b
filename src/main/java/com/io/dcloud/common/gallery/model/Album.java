package com.io.dcloud.common.gallery.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Album.
 */
public class Album implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String path;
    private String sortKey;
    private int index;
    private List<Picture> pictures;

    /**
     * Passing a non-Album throws ClassCastException.
     */
    @Override
    public int compareTo(Object object) {
        return compareSortKey((Album) object);
    }

    public Album(String name, String path) {
        this.name = name;
        this.path = path;

        pictures = new ArrayList<Picture>();
    }

    public boolean addPicture(Picture picture) {
        // Null is rejected and returns false. Duplicates are accepted.
        return picture != null && pictures.add(picture);
    }

    public void clearPictures() {
        pictures.clear();
    }

    public int getPictureCount() {
        return pictures.size();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Picture> getPictures() {
        return pictures;
    }

    /**
     * Compares the sort key of this album with that of {@code another}.
     *
     * @return an int less than {@code 0} if this album's sort key sorts first,
     * {@code 0} if they are equal, an int greater than {@code 0}
     * otherwise.
     */
    public int compareSortKey(Album another) {
        // The sort key is null until setSortKey is called. A null key on either album throws
        // NullPointerException here, so set keys before sorting.
        return getSortKey().compareTo(another.getSortKey());
    }

}
