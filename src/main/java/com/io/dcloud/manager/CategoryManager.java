/*
 * Supplies a fixed list of four categories with ids "1" to "4". Each getCategories call builds a
 * new list and stores it in the static field, so changes to a previously returned list are
 * dropped.
 */
package com.io.dcloud.manager;

import com.io.dcloud.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryManager {

    private static final boolean DEBUG_ENABLED = true;

    private static List<Category> categories = new ArrayList<>();

    public static List<Category> getCategories() {
        categories = createCategories();
        return categories;
    }

    /**
     * The order of the adds is the order of the returned list.
     */
    private static List<Category> createCategories() {
        List<Category> categories = new ArrayList<>();

        categories.add(new Category("1", "TMT"));
        categories.add(new Category("2", "先进科学"));
        categories.add(new Category("3", "先进制造"));
        categories.add(new Category("4", "其他"));

        return categories;
    }

}
