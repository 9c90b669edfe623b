/*
 * Fills a shared static list with ten placeholder tags whose labels carry the index 0 to 9. Each
 * call clears and refills the same list object.
 */
package com.io.dcloud.manager;

import com.io.dcloud.model.Tag;

import java.util.ArrayList;
import java.util.List;

public class MockFriendProvider {

    public static List<Tag> friends = new ArrayList<>();

    public static List<Tag> loadFriends() {
        friends.clear();
        for (int i = 0; i < 10; i++) {
            Tag friend = new Tag();
            friend.setLabel("张三" + i + "号");
            friends.add(friend);
        }
        return friends;
    }

}
