/*
 * Drives an expandable list where each group is a titled header and its single child is a web view
 * showing a page from the app server. Group titles come from groups and child page paths come from
 * children, both indexed by group position, so children needs an entry for every group that can be
 * expanded. Header styling switches on the expanded state: blue background and white text when
 * open, white item background and grey text when closed. setChildren replaces the paths and
 * refreshes the list.
 */
package com.io.dcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.utils.ActivityStateUtils;

import java.util.ArrayList;

public class ExpandableCapitalAdapter extends BaseExpandableListAdapter {

    private ArrayList<String> groups = new ArrayList<>();
    private ArrayList<String> children = new ArrayList<>();

    /**
     * -1 means no group is selected; the constructor sets this.
     */
    private int selectedGroup;

    private Context context;
    private LayoutInflater inflater;

    private OnChildSelectListener listener;

    /**
     * A single shared instance whose height is 0.7 dip in pixels; getGroupView rewrites its left
     * margin on each group bind.
     */
    LinearLayout.LayoutParams itemLayoutParams;

    public ExpandableCapitalAdapter(Context context, ArrayList<String> groups, ArrayList<String> children) {
        selectedGroup = -1;
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ActivityStateUtils.dip2px(this.context, 0.7f));// 组件分割线
    }

    /**
     * notifyDataSetChanged makes open child views bind again, so they load the new paths.
     */
    public void setChildren(ArrayList<String> children) {
        this.children = children;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; the list is not notified.
     */
    public void setSelectedGroup(int position) {
        selectedGroup = position;
    }

    public int getSelectedGroup() {
        return selectedGroup;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the web view for that group's page.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole children list whatever positions are passed.
        return children;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions themselves, so they stay stable only while the group list keeps
        // its order.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // A group whose title is the empty string is drawn as a blank, untagged View with no
        // header content.
        if ("".equals(groups.get(groupPosition))) {
            return new View(context);
        }
        GroupViewHolder holder;
        // A recycled view without a tag, such as the blank view made for an empty title, is not
        // reused, and a new header is inflated instead.
        if (convertView == null || convertView.getTag() == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.bankcardandalipay_groupitem, null);

            holder.container = (RelativeLayout) convertView.findViewById(R.id.bankcardandalipay_groupitem_contener);
            holder.title = (TextView) convertView.findViewById(R.id.bankcardandalipay_groupitem_info);
            holder.arrow = (ImageView) convertView.findViewById(R.id.bankcardandalipay_groupitem_icon);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Every style property is set in both branches so that a reused header never keeps the
        // look of its earlier state.
        if (isExpanded) {
            holder.arrow
                    .setImageResource(R.drawable.icon_mymoneyui_uparrows);
            holder.container.setBackgroundColor( Color.rgb(105, 210, 255));
            holder.title.setTextColor(Color.WHITE);

        } else {
            holder.arrow
                    .setImageResource(R.drawable.icon_mymoneyui_downarrows);
            holder.container.setBackgroundResource(R.drawable.mymoney_white_itembg);
            holder.title.setTextColor(Color.rgb(124, 127, 137));
        }

        holder.title.setText(groups.get(groupPosition));// 更新数据

        // The last group gets a left margin of 0 dip and every other group 20 dip, written into
        // the shared params.
        if (groupPosition == (groups.size() - 1)) {
            itemLayoutParams.leftMargin = ActivityStateUtils.dip2px(
                    context, 0);
        } else {
            itemLayoutParams.leftMargin = ActivityStateUtils.dip2px(
                    context, 20);
        }

        return convertView;

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
            WebViewHolder holder;
            if (convertView == null) {
                holder = new WebViewHolder();
                convertView = inflater.inflate(
                        R.layout.item_capital_details, null);
                holder.webView = (WebView) convertView.findViewById(R.id.capital_detals_text);
                convertView.setTag(holder);
            } else {
                holder = (WebViewHolder) convertView.getTag();
            }
            // The URL is the server host with the path for groupPosition appended directly, so
            // each path must start with its own separator. The page loads again on every bind of
            // the child.
            holder.webView.loadUrl("http://www.app-server.example"+children.get(groupPosition));
            convertView.setTag(holder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children can't be selected, so the list's child-click handling does not fire for them.
        return false;
    }

    public void setListener (OnChildSelectListener listener){
        this.listener = listener;
    }

    /**
     * Callback type for child selection, stored by setListener.
     */
    public interface OnChildSelectListener {
        void onChildSelected (String child, int groupPosition, int childPosition);
    }

    private final class GroupViewHolder {
        RelativeLayout container;
        TextView title;
        ImageView arrow;
    }

    private final class WebViewHolder {
        WebView webView;
    }

}
