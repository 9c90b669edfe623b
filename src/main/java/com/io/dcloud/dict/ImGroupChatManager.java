/*
 * A process-wide map from group ids to group models, held only in memory and shared through a
 * lazily created single instance.
 */
package com.io.dcloud.dict;

import com.api.pluginv2.imgroup.ImgroupItemModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Chat groups met in this run, by ids (for the chat screens).
 */
public class ImGroupChatManager {

    private static ImGroupChatManager instance;
    /**
     * A ConcurrentHashMap accepts no null keys or values, hence the null checks below.
     */
    private final Map<String, ImgroupItemModel> groups = new ConcurrentHashMap<String, ImgroupItemModel>();

    public static synchronized ImGroupChatManager getInstance() {
        if (instance == null) {
            instance = new ImGroupChatManager();
        }
        return instance;
    }

    public ImgroupItemModel getGroup(String id) {
        // A null id returns null without reaching the map.
        return id == null ? null : groups.get(id);
    }

    public void putGroup(ImgroupItemModel group) {
        if (group != null && group.ids != null) {
            // A later group with the same ids replaces the earlier one.
            groups.put(group.ids, group);
        }
    }

    public void saveGroup(ImgroupItemModel group) {
        putGroup(group);
    }
}
