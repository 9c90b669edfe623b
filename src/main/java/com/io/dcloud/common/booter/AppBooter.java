/*
 * Starts the dictionary, service and banner caches and the device initializer. scheduleInit passes
 * a CrashReportInitTask to ThreadUtils.runOnSingleThread, while init runs the same manager setup
 * directly on the calling thread.
 */
package com.io.dcloud.common.booter;

import com.io.dcloud.dict.DictCache;
import com.io.dcloud.cache.FuwuCacheManager;
import com.io.dcloud.common.device.Initializer;
import com.io.dcloud.common.threads.ThreadUtils;
import com.io.dcloud.database.CommonDatabase;
import com.io.dcloud.manager.BannerCache;

public class AppBooter {

    public static void scheduleInit() {
        ThreadUtils.runOnSingleThread(new CrashReportInitTask());
    }

    public static void init() {
        initManagers();
    }

    /**
     * Synchronized on the class because both init and the task call it. Each cache is initialized
     * before it is refreshed.
     */
    static synchronized void initManagers() {
        DictCache.getInstance().initialize();
        DictCache.getInstance().refresh();
        FuwuCacheManager.getInstance().initialize();
        FuwuCacheManager.getInstance().refresh();
        BannerCache.getInstance().refreshBanners();
        Initializer.init(App.getAppContext());
    }

    private static boolean initDatabase() {
        return CommonDatabase.init(App.getAppContext());
    }
}
