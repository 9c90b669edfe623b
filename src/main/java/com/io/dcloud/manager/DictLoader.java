/*
 * Reads the JSON text in the dict.txt asset and parses it with Gson into a DictListModel,
 * returning that model's response list.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictListModel;
import com.google.gson.Gson;
import com.io.dcloud.utils.FileUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class DictLoader {

    public static final String DICT_FILE = "dict.txt";

    /**
     * Lines are joined with no separator, which JSON tolerates since newlines are only whitespace
     * there. A missing asset or a read error is printed, and the text read so far is returned,
     * possibly empty. The reader uses the platform's default charset.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(reader);
        }

        return builder.toString();
    }

    /**
     * For empty text, Gson's fromJson returns null, so reading response then throws
     * NullPointerException.
     */
    public static List<DictItemModel> loadDictItems(Context context) {
        String jsonStr = readAssetText(context, DICT_FILE);
        return new Gson()
                .fromJson(jsonStr, DictListModel.class).response;
    }

}
