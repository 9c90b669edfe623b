/*
 * Fills a shared static list with ten placeholder ItemSetting entries. Each entry has a key
 * numbered 0 to 9, the same value text, and the default avatar icon. Each call clears and refills
 * the same list object, so lists returned earlier change too.
 */
package com.io.dcloud.manager;

import com.io.dcloud.R;
import com.io.dcloud.model.ItemSetting;

import java.util.ArrayList;
import java.util.List;

public class MockUserProvider {

    public static List<ItemSetting> users = new ArrayList<>();

    public static List<ItemSetting> loadUsers() {
        users.clear();
        for (int i = 0; i < 10; i++) {
            ItemSetting user = new ItemSetting();
            user.setKey("美国超人" + i + "号");
            user.setValue("北京：朝阳");
            user.setIconRes(R.drawable.common_square_default_avatar);
            users.add(user);
        }
        return users;
    }
}
