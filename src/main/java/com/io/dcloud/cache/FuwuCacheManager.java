/*
 * Holds the latest page of index services for the session. refresh asks FuwuXuquManager for the
 * first 30 items and stores the list the callback delivers. initialize drops the list, and
 * setFuwuList replaces it directly.
 */
package com.io.dcloud.cache;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;

import java.util.List;

/**
 * The home screen's top services (FuwuXuquManager.getInexFuwuList); null until loaded.
 */
public class FuwuCacheManager {

    private static final int PAGE_SIZE = 30;

    private static FuwuCacheManager instance;
    private volatile List<FuwuXuquItemModel> fuwuList;

    public static synchronized FuwuCacheManager getInstance() {
        if (instance == null) {
            instance = new FuwuCacheManager();
        }
        return instance;
    }

    public void initialize() {
        fuwuList = null;
    }

    public void refresh() {
        FuwuXuquManager.getInexFuwuList(0, PAGE_SIZE, new FuwuXuquCallback.FuwuXuquPageListChanged() {
            @Override
            public void OnFuwuXuquPageListChanged(List<FuwuXuquItemModel> list, String systemTime) {
                // A null list keeps the previous one in place rather than clearing it.
                if (list != null) {
                    fuwuList = list;
                }
            }
        });
    }

    public List<FuwuXuquItemModel> getFuwuList() {
        return fuwuList;
    }

    public void setFuwuList(List<FuwuXuquItemModel> list) {
        fuwuList = list;
    }
}
