/*
 * Shows one fragment at a time in a container, chosen from a list of TabSpec entries keyed by tag.
 * setCurrentTab detaches the previous fragment, reattaches an existing fragment found by tag or
 * creates a new one, and commits, then notifies TabSelectable and the listener. currentTag is the
 * only switching state. Detached fragments stay in the FragmentManager, so their state survives
 * tab changes.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import java.util.List;

public class TabSwitcher {

    private Context context;
    private FragmentManager fragmentManager;

    private List<TabSpec> tabs;
    private int containerId;

    private TabChangeListener listener;

    /**
     * Null until the first setCurrentTab call.
     */
    private String currentTag;

    public TabSwitcher(Context context, FragmentManager fm, List<TabSpec> tabs, int containerId) {
        this.context = context;
        this.fragmentManager = fm;
        this.tabs = tabs;
        this.containerId = containerId;
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public Fragment getCurrentFragment() {
        if (fragmentManager == null)
            return null;
        return fragmentManager.findFragmentByTag(currentTag);
    }

    public void setOnTabChangedListener(TabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * An unknown tag does nothing, and when tags repeat the first match wins.
     */
    public void setCurrentTabByTag(String tag) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getTag().equals(tag)) {
                setCurrentTab(i);
                break;
            }
        }
    }

    /**
     * pos must be a valid index, or tabs.get throws. Choosing the tab that is already current
     * returns early, with no callbacks.
     */
    public void setCurrentTab(int pos) {
        String tag = tabs.get(pos).getTag();

        Fragment lastFragment = null;
        if (!TextUtils.isEmpty(currentTag)) {
            if (currentTag.equals(tag))
                return;
            lastFragment = fragmentManager.findFragmentByTag(currentTag);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (lastFragment != null) {
            transaction.detach(lastFragment);
        }

        // The lookup is by tag, so a fragment the FragmentManager already holds, including one it
        // restored, is reused rather than created again.
        Fragment current = fragmentManager.findFragmentByTag(tag);
        if (current != null) {
            transaction.attach(current);
        } else {
            current = tabs.get(pos).createFragment(context);
            transaction.add(containerId, current, tag);
        }

        // commit only schedules the transaction, so the fragment may not be attached yet when
        // onSelected and the listener run.
        currentTag = tag;
        transaction.commit();

        if (current instanceof TabSelectable) {
            ((TabSelectable) current).onSelected();
        }

        if (listener != null) {
            listener.onTabChanged(current, pos);
        }
    }

    /**
     * Describes one tab. The default tag is the fragment class name, so two specs for the same
     * class with default tags resolve to one shared fragment.
     */
    public static class TabSpec {
        private Class<? extends Fragment> fragmentClass;
        private Bundle args;
        private String tag;

        public TabSpec(Class<? extends Fragment> fragmentClass) {
            this(fragmentClass, null, fragmentClass.getName());
        }

        public TabSpec(Class<? extends Fragment> fragmentClass, Bundle args) {
            this(fragmentClass, args, fragmentClass.getName());
        }

        public TabSpec(Class<? extends Fragment> fragmentClass, Bundle args, String tag) {
            this.fragmentClass = fragmentClass;
            this.args = args;
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Fragment.instantiate creates the fragment by reflection, so it needs a public
         * no-argument constructor, and args becomes its arguments bundle.
         */
        public Fragment createFragment(Context context) {
            return Fragment.instantiate(context, fragmentClass.getName(), args);
        }

    }

    /**
     * Called after every real switch, with the shown fragment and its index.
     */
    public interface TabChangeListener {
        public void onTabChanged(Fragment fragment, int pos);
    }

    /**
     * Implemented by fragments that want a callback each time their tab is selected.
     */
    public interface TabSelectable {
        public void onSelected();
    }
}
