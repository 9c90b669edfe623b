/*
 * Builds storage paths. The files root and the cache root each prefer the app's external directory
 * and fall back to internal storage. Per-user folders nest under the files root by user id, and
 * upload scratch paths sit under the cache root. Most results pass through FileUtils.checkPath;
 * the upload paths instead append a name to the already checked cache path.
 */
package com.io.dcloud.manager;

import com.io.dcloud.common.booter.App;
import com.io.dcloud.utils.FileUtils;

import java.io.File;

public class FilePaths {

    public static String getFilesPath() {
        // getExternalFilesDir returns null when shared storage is unavailable, which is why the
        // internal directory is the fallback.
        File logPath = App.getAppContext().getExternalFilesDir(null);
        if(logPath == null) {
            logPath = App.getAppContext().getFilesDir();
        }
        return logPath.getAbsolutePath();
    }

    public static String getCachePath() {
        File cachePath = App.getAppContext().getExternalCacheDir();
        if(cachePath == null) {
            cachePath = App.getAppContext().getCacheDir();
        }
        return FileUtils.checkPath(cachePath.getAbsolutePath());
    }

    // 拍照存放路径
    public static String getPhotosPath() {
        // Photos go under the general storage path, not under a user folder.
        return FileUtils.checkPath(FileUtils.getStoragePath() + "/Dcloud Photos");
    }

    // 用户主目录
    public static String getUserDirPath(long userId) {
        // For example, userId 42 gives "<files root>/42".
        return FileUtils.checkPath(getFilesPath() + "/" + userId);
    }

    public static String getAuthenLogoPath() {
        return getCachePath() + "/authen_upload_logo";
    }

    public static String getProjectLogoPath() {
        return getCachePath() + "/project_upload_logo";
    }

    public static String getLabPicPath() {
        return getCachePath() + "/lab_upload_pic";
    }

    public static String getGardenPicPath() {
        return getCachePath() + "/garden_upload_pic";
    }

    public static String getAvatarUploadPath() {
        return getCachePath() + "/upload_avatar";
    }

    /**
     * Reads the logged-in user's id from UserSession, so it must be called after login.
     */
    public static String getCurrentAvatarPath() {
        return getAvatarPath(UserSession.getUserId());
    }

    public static String getAvatarPath(long userId) {
        return FileUtils.checkPath(FilePaths.getUserDirPath(userId) + "/avatar");
    }

    public static String getPicturePath() {
        return FileUtils.checkPath(FilePaths.getUserDirPath(UserSession.getUserId()) + "/picture");
    }


}
