/*
 * Backs an alphabetical city list whose sections are the upper-cased first characters of each
 * item's remarks. getSectionForPosition and getPositionForSection let getView show a catalog
 * header only on the first row of each letter group, which relies on the items arriving grouped by
 * that letter. When built with a letter listener, the adapter reports the distinct index letters
 * at construction and again on every setItems, so a side index can follow the data. Each row's
 * name view carries the item code as its tag and shares one click listener.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;

import java.util.List;

public class CityListAdapter extends BaseAdapter implements SectionIndexer {
    
    private Context context;
    private List<DictItemModel> items = null;
    private View.OnClickListener clickListener;
    /**
     * Null when the click-listener constructor is used, which turns reportLetters into a no-op.
     */
    private OnLetterChangeListener letterListener;

    /**
     * Told the index letters of the list, the distinct first letters of the remarks in list order,
     * each time the items are set.
     */
    public interface OnLetterChangeListener {
        void onRightChange(String letters);
    }
    
    public CityListAdapter(Context context, List<DictItemModel> items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    public CityListAdapter(Context context, List<DictItemModel> items, OnLetterChangeListener letterListener) {
        this.context = context;
        this.items = items;
        this.letterListener = letterListener;
        // Reports at once so the side index matches the initial items; the list must be non-null
        // here because reportLetters iterates it.
        reportLetters();
    }
    
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<DictItemModel> items) {
        this.items = items;
        // Notifies before reporting, so the list redraws first and the listener then receives the
        // letters of the new items.
        notifyDataSetChanged();
        reportLetters();
    }

    /**
     * Builds the letters in first-seen order with a linear indexOf check, e.g. remarks "beijing",
     * "baoding", "changsha" give "BC"; items with null or empty remarks add no letter.
     */
    private void reportLetters() {
        if (letterListener == null) {
            return;
        }
        StringBuilder letters = new StringBuilder();
        for (DictItemModel item : items) {
            if (item.remarks != null && !item.remarks.isEmpty()) {
                char letter = item.remarks.toUpperCase().charAt(0);
                if (letters.indexOf(String.valueOf(letter)) < 0) {
                    letters.append(letter);
                }
            }
        }
        letterListener.onRightChange(letters.toString());
    }
    
    @Override
    public int getCount() {
        return this.items.size();
    }
    
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final DictItemModel dictItemModel = items.get(position);
        CityViewHolder viewHolder;
        if (view == null) {
            viewHolder = new CityViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.city_item, null);
            viewHolder.cityName = (TextView) view.findViewById(R.id.city_name);
            // The layout's own colors are saved once per row so a recycled row can be restored
            // after it was greyed.
            viewHolder.defaultColors = viewHolder.cityName.getTextColors();
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) view.getTag();
        }
        
        int section = getSectionForPosition(position);
        
        // A row is a group's first when the first index carrying its letter is the row itself,
        // e.g. remarks A, A, B put headers at rows 0 and 2; the scan starts from the top on every
        // call.
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(dictItemModel.remarks);
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        
        viewHolder.cityName.setText(items.get(position).name);
        // The code tag lets a listener on this view read which city the row shows.
        viewHolder.cityName.setTag(items.get(position).code);
        // Any code other than "0101" is drawn grey, while "0101" gets the saved default colors
        // back, which a recycled row needs since it may still be grey; a null code throws here.
        if(!items.get(position).code.equals("0101")){
            viewHolder.cityName.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            viewHolder.cityName.setTextColor(viewHolder.defaultColors);
        }
        // With no listener set, a recycled view keeps whatever listener it already had.
        if (clickListener != null) {
            viewHolder.cityName.setOnClickListener(clickListener);
        }
        
        return view;
        
    }

    final static class CityViewHolder {
        TextView catalog;
        TextView cityName;
        ColorStateList defaultColors;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the upper-cased first character of remarks as its int code, e.g. 'B' gives 66. Null or empty
        // remarks throws.
        return Character.toUpperCase(items.get(position).remarks.charAt(0));
    }
    
    /**
     * Upper-cases the first character so it matches the code from getSectionForPosition; gives -1
     * when no item starts with that letter.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String remarks = items.get(i).remarks;
            char firstChar = remarks.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        
        return -1;
    }
    
    @Override
    public Object[] getSections() {
        return null;
    }
}
