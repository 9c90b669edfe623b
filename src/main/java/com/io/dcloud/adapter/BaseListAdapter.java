/*
 * Backs a list or grid with a List of T. getCount reports its size, or zero for a null list.
 * getView(int, ...) looks up the item and hands it to getView(T, ...), which by default passes it
 * to getItemView; getItemView throws unless a subclass overrides one of these two. The list is
 * held by reference, and the setters swap it without notifying the view. The paired getters and
 * setters are aliases over the same context, inflater and list.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of T. A subclass draws a row in getView(T, ...) or in getItemView(T, ...).
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // There is no null check here, unlike getCount: a null list or an out-of-range position
        // throws.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when it moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(getItem(position), position, convertView, parent);
    }

    public View getView(T item, int position, View convertView, ViewGroup parent) {
        return getItemView(item, position, convertView, parent);
    }

    public View getItemView(T item, int index, View convertView, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " draws no rows");
    }

    public Context getContext() {
        return context;
    }

    public Context context() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public LayoutInflater inflater() {
        return inflater;
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getList() {
        return items;
    }

    public List<T> getData() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setList(List<T> items) {
        this.items = items;
    }

    public void setData(List<T> items) {
        this.items = items;
    }
}
