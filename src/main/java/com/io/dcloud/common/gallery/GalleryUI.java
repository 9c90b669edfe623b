/*
 * Shows every image in the device's external media store in a three-column grid and lets the user
 * toggle pictures until the maximum given to start is reached, then returns their paths. The
 * picture list is the one held by GalleryRepository, so GalleryViewerUI shares it. onCreate clears
 * that list and refills it from a query sorted by date added, newest first. Each cell's alpha is
 * 0.5 when selected and 1 otherwise, and it is set both on click and whenever the adapter binds a
 * view, so recycled cells show the right state.
 */
package com.io.dcloud.common.gallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.io.dcloud.common.gallery.loader.ThumbnailManager;
import com.io.dcloud.common.gallery.model.GalleryRepository;
import com.io.dcloud.common.gallery.model.Picture;
import com.io.dcloud.common.graphics.RecyclingImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the device, newest first. The caller gets REQUEST_PICK back with the chosen
 * paths in EXTRA_PATH_LIST once max pictures are chosen.
 */
public class GalleryUI extends Activity implements AdapterView.OnItemClickListener {

    public static final int REQUEST_PICK = 20066;
    public static final String EXTRA_PATH_LIST = "MutipleGalleryActivity_Path_List";
    /**
     * When this extra is absent, the maximum defaults to 1, so a single tap finishes the screen.
     */
    private static final String EXTRA_MAX = "max";

    /**
     * Holds paths in the order chosen; this same list is put into the result intent.
     */
    private final ArrayList<String> selected = new ArrayList<String>();
    private List<Picture> pictures;

    public static void start(Activity activity, int max) {
        Intent intent = new Intent(activity, GalleryUI.class);
        intent.putExtra(EXTRA_MAX, max);
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictures = GalleryRepository.getInstance().getPictures();
        // Clearing the shared list first keeps pictures from an earlier visit from being listed
        // twice.
        pictures.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                pictures.add(new Picture(cursor.getString(0)));
            }
            cursor.close();
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new PictureAdapter());
        grid.setOnItemClickListener(this);
        setContentView(grid);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = pictures.get(position).getPath();
        // A second tap on a chosen picture removes it and restores full opacity, without counting
        // toward the maximum.
        if (selected.remove(path)) {
            view.setAlpha(1f);
            return;
        }
        selected.add(path);
        view.setAlpha(0.5f);
        // With a maximum of 3, the third distinct pick returns RESULT_OK with all three paths and
        // finishes. Leaving before that sets no result here.
        if (selected.size() >= getIntent().getIntExtra(EXTRA_MAX, 1)) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PATH_LIST, selected));
            finish();
        }
    }

    private class PictureAdapter extends ThumbAdapter {
        PictureAdapter() {
            super(pictures);
        }

        @Override
        ViewGroup.LayoutParams thumbParams(ViewGroup parent) {
            // A third of the grid's width makes square cells; for example, a 1080-pixel grid gives
            // 360 by 360.
            int size = parent.getWidth() / 3;
            return new AbsListView.LayoutParams(size, size);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            view.setAlpha(selected.contains(pictures.get(position).getPath()) ? 0.5f : 1f);
            return view;
        }
    }

    /** The pictures as thumbnails, each of the size thumbParams gives (the grid's cells, the viewer's strip). */
    abstract static class ThumbAdapter extends BaseAdapter {
        private final List<Picture> pictures;

        ThumbAdapter(List<Picture> pictures) {
            this.pictures = pictures;
        }

        abstract ViewGroup.LayoutParams thumbParams(ViewGroup parent);

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as it is; its scale type and layout params are set only
            // when it is first created.
            RecyclingImageView view = (RecyclingImageView) convertView;
            if (view == null) {
                view = new RecyclingImageView(parent.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(thumbParams(parent));
            }
            ThumbnailManager.displayPicture(view, pictures.get(position));
            return view;
        }
    }
}
