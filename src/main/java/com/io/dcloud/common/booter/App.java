/*
 * Holds process-wide state for the Android application and performs its startup setup.
 * attachBaseContext installs MultiDex before onCreate runs. onCreate then stores the instance as
 * the static context, records version and telephony details, registers the chat and push SDKs, and
 * initialises the shared ImageLoader with a capped disc cache. The static helpers read that
 * context afterwards, so showToast and getAppContext only work once onCreate has run. Two activity
 * slots are kept side by side: a strong top-activity reference used for finishing it, and a weak
 * current-activity reference that does not keep a finished activity alive.
 */
package com.io.dcloud.common.booter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.Toast;

import com.igexin.sdk.PushManager;
import com.io.dcloud.R;
import com.io.dcloud.chat.ChatInfoProvider;
import com.io.dcloud.common.threads.ThreadUtils;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class App extends MultiDexApplication{
    public static String versionInfo;
    /**
     * 获取手机的IMEI号
     */
    public static String deviceId;
    /**
     * 获取手机SIM卡唯一标识
     */
    public static String subscriberId;
    /**
     * 手机型号
     */
    public static String model;
    /**
     * 手机号码
     */
    public static String phoneNumber;
    /**
     * Set as the first step of onCreate; every static helper here that builds a Toast or resolves
     * a resource string reads it.
     */
    private static Context appContext;
    /**
     * Weak, so the stored activity can still be garbage collected once nothing else refers to it.
     */
    private static WeakReference<Activity> currentActivityRef;
    /**
     * Strong reference kept until setTopActivity replaces it; finishing the activity does not
     * clear it.
     */
    private static Activity topActivity;
    /**
     * Shared options for square images: the same placeholder is shown while loading, for an empty
     * URI and on failure. RGB_565 uses 2 bytes per pixel instead of 4, a 100 ms delay precedes
     * each load, and the view is reset before it.
     */
    public static DisplayImageOptions squareImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.project_default_square_logo_icon)
            .showImageForEmptyUri(R.drawable.project_default_square_logo_icon)
            .showImageOnFail(R.drawable.project_default_square_logo_icon)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .delayBeforeLoading(100)
            .resetViewBeforeLoading(true)
            .displayer(new FadeInBitmapDisplayer(100))
            .build();
    /**
     * Round variant: it loads at once, leaves the view unchanged until the image arrives, and
     * draws the image through RoundedBitmapDisplayer with a radius of 100 pixels.
     */
    public static DisplayImageOptions roundImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.project_default_round_logo_icon)
            .showImageForEmptyUri(R.drawable.project_default_round_logo_icon)
            .showImageOnFail(R.drawable.project_default_round_logo_icon)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .delayBeforeLoading(0)
            .displayer(new RoundedBitmapDisplayer(100))
            .build();
    /**
     * One instance per App object, returned as is by getWindowParams, so every caller shares and
     * mutates the same params.
     */
    private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    // The disc cache given to the builder overrides its size and count, so it takes them itself.
    private DiskCache newDiscCache(File dir) {
        try {
            // Caps the cache at 50 MB (50 * 1024 * 1024 = 52,428,800 bytes) or 100 files,
            // whichever is reached first. File names are MD5 hashes of the image URIs, and null
            // means no reserve directory.
            return new LruDiscCache(dir, null, new Md5FileNameGenerator(), 50 * 1024 * 1024, 100);
        } catch (IOException e) {
            // If the LRU cache cannot be opened in that directory, images are still cached there,
            // but with no size or file limit.
            return new UnlimitedDiscCache(dir);
        }
    }

    @Override
    public void onCreate() {
        // Must come first, because getAppContext is used further down in this method and by the
        // static helpers.
        appContext = App.this;
        versionInfo = getVersionInfo();
        // Fills the static device fields before any SDK is started.
        initDeviceInfo();
        // onCreate runs on the main thread, so this hands ThreadUtils the main thread.
        ThreadUtils.initialize(Thread.currentThread());
        RongIM.init(this, "YOUR_RONG_APP_KEY");
        // One shared provider instance answers both user and group lookups for the chat SDK.
        RongIM.setUserInfoProvider(ChatInfoProvider.getInstance(), true);
        RongIM.setGroupInfoProvider(ChatInfoProvider.getInstance(), true);
        //初始化个推SDK
        PushManager.getInstance().initialize(App.this.getAppContext());
        /**
         * 初始化通用图片加载组件Universal-Image-loader
         */
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(App.this.getAppContext())
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .discCacheSize(50 * 1024 * 1024)
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheFileCount(100)
                .discCache(newDiscCache(StorageUtils.getOwnCacheDirectory(
                        getApplicationContext(), "DCloudCache/DcouldImage")))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(App.this.getAppContext(),5000, 30000)).writeDebugLogs()
                .build();
        // Display calls on the ImageLoader singleton require this init, so images can only be
        // loaded after onCreate reaches this point.
        ImageLoader.getInstance().init(config);
        /**
         * 初始化通用图片加载组件Universal-Image-loader  [完成]
         */

    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after the base context is attached and before onCreate, so classes from secondary
        // dex files can be loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    /**
     * 获取当前进程的name
     */
    public static String getProcessName(Context context) {
        // Finds this process among the running app processes by matching its pid; returns null
        // when none matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private static Activity getTopActivity() {
        return topActivity;
    }

    /**
     * Does nothing when no top activity was set. The reference is kept after finish.
     */
    public static void finishTopActivity() {
        if (getTopActivity() != null) {
            getTopActivity().finish();
        }
    }

    public static void setTopActivity(Activity topActivity) {
        App.topActivity = topActivity;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Null clears the weak reference. An activity whose hashCode equals the held one's leaves the
     * existing reference untouched; any other activity replaces it.
     */
    public static void setCurrentActivity(Activity activity) {
        if (activity == null) {
            if (currentActivityRef != null) {
                currentActivityRef.clear();
                currentActivityRef = null;
            }
        } else {
            if (currentActivityRef != null) {
                Activity cacheActivity = currentActivityRef.get();
                if (cacheActivity != null && cacheActivity.hashCode() == activity.hashCode())
                    return;
            }
            currentActivityRef = new WeakReference<>(activity);
        }
    }

    public static Activity getCurrentActivity() {
        // Null when never set, after it was cleared, or once the activity has been collected.
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    public static void showToast(int resId) {
        // Resolves the string through the application context, so it requires onCreate to have
        // stored that context first.
        showToast(getAppContext().getString(resId));
    }

    public static void showToast(CharSequence text) {
        Toast.makeText(getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence text, int duration) {
        Toast.makeText(getAppContext(), text, duration).show();
    }
    public void initDeviceInfo(){
        /** 获取手机的IMEI ， 需要权限 － android.permission.READ_PHONE_STATE */
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Each value is stored exactly as TelephonyManager returns it, so callers must allow for
        // null.
        deviceId=tm.getDeviceId();

        /** 获取SIM卡的IMSI */
        subscriberId = tm.getSubscriberId();

        /** 获取手机型号 */
        model = android.os.Build.MODEL;

        /** 获取手机号码 */
        phoneNumber = tm.getLine1Number();
    }
    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    public String getVersionInfo() {
        // Returned unchanged if the package lookup throws.
        String version = "未获取到版本信息";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = info.versionCode;
            String versionName = info.versionName;
            // Example: versionCode 12 and versionName "1.2.0" give "版本号:12版本名称1.2.0", with no
            // separator before the name label.
            version = "版本号:" + versionCode + "版本名称" + versionName;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return version;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }
}
