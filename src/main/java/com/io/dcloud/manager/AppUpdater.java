/*
 * Checks a version service for a newer build of the app, offers it in an update dialog, and
 * downloads, verifies and installs the package. checkUpdate or checkLatestVersion query the
 * versions sorted newest first, and VersionListListener hands the first one to the caller's
 * callback. showUpdateDialog wires the dialog buttons, and the download button leads through
 * DownloadClickListener2 and DownloadTask2 to downloadApk on a pool thread. The static downloading
 * flag is shared between that thread and the dialog's close listener, so clearing it ends the read
 * loop. A partial file named after version_no is kept and resumed with an HTTP range request on
 * the next download.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.appversion.AppversionItemModel;
import com.api.pluginv2.appversion.AppversionManager;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.widget.UpdateDialog;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.utils.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class AppUpdater {
    /**
     * Version code of the installed app, where 0 means not yet read; a failed lookup leaves it at
     * 0, so the next call tries again.
     */
    private static int cachedVersionCode = 0;

    /**
     * Written by the download thread and by CancelClickListener2, and volatile so that the loop in
     * downloadApk sees a cancel made on the UI thread.
     */
    public static volatile boolean downloading;
    /**
     * While true, downloadApk keeps looping without reading and without finishing.
     */
    public static volatile boolean paused;
    public static AppversionItemModel latestVersion;

    public static int pendingVersionCode;

    /**
     * Receives the check result. isSuccess is false when the query failed, and model is null when
     * the query succeeded but returned no versions.
     */
    public interface UpdateCallback {
        void onCheckResult(boolean isSuccess, AppversionItemModel model);
    }

    public static int getVersionCode() {
        if (cachedVersionCode != 0) {
            return cachedVersionCode;
        }

        PackageManager packageManager = App.getAppContext().getPackageManager();

        try {
            // Flags 0 requests no extra package data, because only versionCode is read.
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getAppContext().getPackageName(), 0);
            cachedVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cachedVersionCode;
    }

    /**
     * Queries the base conditions plus type equal to 1, sorted by version_no descending so that
     * the first entry is the newest. The result arrives asynchronously through
     * VersionListListener.
     */
    public static void checkLatestVersion(final UpdateCallback callback) {
        List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions();
        conditions.add(new QueryCondition("type", "eq", "1"));

        List<StringKeyValue> sort = new ArrayList<>();
        sort.add(new StringKeyValue("version_no", "desc"));

        int pageIndex = 1;
        int pageSize = 0;

        AppversionManager.getVersionList(conditions, sort, pageIndex, pageSize, new VersionListListener(callback));
    }

    /**
     * Builds a message from the version name, the size in MB and an optional description joined
     * with a br tag. It shows a dialog that is forced when isconstraint is "1", and returns
     * without showing anything when the size is not positive.
     */
    public static void showUpdateDialog(Context context, AppversionItemModel model) {
        boolean isForce = false;
        if (model.isconstraint.equals("1")) {
            isForce = true;
        }

        // packge_size is parsed as a byte count, so a non-numeric value throws
        // NumberFormatException here.
        long fileSize = Long.valueOf(model.packge_size);

        if (context == null || model == null || fileSize <= 0)
            return;

        String content = "";
        // Converts bytes to megabytes with two decimals; for example, 10485760 gives "10.00".
        String fileSizeText = String.format("%.2f", ((float) fileSize) / 1024 / 1024);
        content = String.format("版本：%1$s ，安装包大小：%2$sMB", model.version_name, fileSizeText);
        if (!TextUtils.isEmpty(model.description)) {
            content += "<br/>" + model.description;
        }

        UpdateDialog.Builder builder = new UpdateDialog.Builder(context, isForce);
        builder.setMessage(content);
        // The close and download listeners take the built dialog, so build runs before they are
        // created.
        final UpdateDialog dialog = builder.build();
        builder.setCloseListener(new CancelClickListener2(dialog));
        builder.setDownloadListener(new DownloadClickListener2(fileSize, context, dialog, model));
        builder.setPauseListener(new NoOpClickListener());

        dialog.show();
    }

    /**
     * Requests the URL and returns its Content-Length value. It returns -2 when the response code
     * is 400 or above, when the header is absent, or on any exception, and the finally block
     * disconnects even after an early return.
     */
    public static long getRemoteFileSize(String urlString) {
        long size = -2;
        HttpURLConnection httpConnection = null;
        try {
            URL url = new URL(urlString);
            httpConnection = (HttpURLConnection) url.openConnection();

            httpConnection.setRequestProperty("User-Agent", "NetFox");

            int responseCode = httpConnection.getResponseCode();
            if (responseCode < 400) {
                String headerKey;
                // On HttpURLConnection, header index 0 is the status line with a null key, so the
                // scan starts at 1 and stops at the first null key.
                for (int i = 1; ; i++) {
                    headerKey = httpConnection.getHeaderFieldKey(i);
                    if (headerKey != null) {
                        // Only these two exact spellings of the header name are matched.
                        if ("Content-Length".equals(headerKey)) {
                            return Long.parseLong(httpConnection.getHeaderField(headerKey));
                        } else {
                            if ("content-length".equals(headerKey)) {
                                return Long.parseLong(httpConnection.getHeaderField(headerKey));
                            }
                        }
                    } else
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }

        return size;
    }

    /**
     * Downloads the package into the cache directory, resuming any partial file, reports progress
     * through MessageHub, and installs the file once complete if its signatures match the
     * installed app. It runs on the worker thread started by DownloadTask2, and a non-positive
     * remote size ends it before any file is touched.
     */
    static void downloadApk(final AppversionItemModel model) {
        long fileSize = getRemoteFileSize(model.url);
        if (fileSize <= 0)
            return;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        File file = null;
        int percent = 0;
        int total = 0;

        try {
            downloading = true;
            paused = false;
            File tempDir = new File(FilePaths.getCachePath());
            // The name depends only on version_no, so a later download of the same version finds
            // this file and extends it.
            String tempName = model.version_no + ".apk";
            file = new File(tempDir.getAbsolutePath(), tempName);

            if (file.exists()) {
                FileInputStream existingFileStream = new FileInputStream(file);
                // The available() count is taken as the number of bytes already on disk and
                // becomes the resume offset.
                total = existingFileStream.available();
                existingFileStream.close();

                // the complete package is already on disk
                if (fileSize == total) {
                    downloading = false;
                }
            } else {
                file.createNewFile();
            }

            byte[] buffer = new byte[256];
            int readSize = 0;
            int lastReportedPercent = 0;

            // The connection is opened only when the file is incomplete; otherwise both streams
            // stay null, the loop is skipped and the finally block goes straight to verification.
            if (downloading) {
                URL url = new URL(model.url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestProperty("User-Agent", "NetFox");
                // resume after the bytes already written
                connection.setRequestProperty("RANGE", "bytes=" + total + "-");

                inputStream = connection.getInputStream();
                // Append mode keeps the existing bytes, which matches the range offset sent above.
                outputStream = new FileOutputStream(file, true);
            }

            // Ends when read returns a non-positive count or when another thread clears
            // downloading.
            while (downloading) {
                if (!paused && (readSize = inputStream.read(buffer)) > 0) {
                    total += readSize;
                    // Counts resumed bytes toward the percentage; for example, 5242880 of 10485760
                    // gives 50.
                    percent = (int) (((double) total / fileSize) * 100);

                    // Only increases are sent, so each whole percent is reported at most once.
                    if (percent > lastReportedPercent) {
                        lastReportedPercent = percent;
                        // progress in percent
                        MessageHub.sendMessage(100002, percent);
                    }

                    outputStream.write(buffer, 0, readSize);
                } else if (!paused && readSize <= 0) {
                    downloading = false;
                    break;
                }
            }

        } catch (Exception e) {
            // Any exception discards the partial file, so the next attempt starts from byte 0.
            if (file != null && file.exists())
                file.delete();
            e.printStackTrace();
        } finally {

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This runs on every exit path, so message 100003 is sent after each attempt.
            downloading = false;
            MessageHub.sendEmptyMessage(100003);
            // A file larger than the reported size is deleted, and an exact match is verified and
            // then installed or deleted. A shorter file, as left after a cancel, is kept so the
            // next download can resume it.
            if (total > fileSize) {
                file.delete();
            } else if (total == fileSize) {
                if (hasAppSignature(App.getAppContext(), file)) {
                    installApk(App.getAppContext(), file);
                } else {
                    file.delete();
                }
            }

        }
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, and carries a
     * non-empty signature set equal to the installed package's set. Any exception yields false.
     */
    private static boolean hasAppSignature(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Comparing sets makes the result independent of signature order and duplicates.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Hands the file to the system package installer through a file Uri. NEW_TASK is set because
     * the caller passes the application context, not an activity.
     */
    private static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Skips the check when no network is available, and AppVersionCallback receives the result for
     * this context.
     */
    public static void checkUpdate(final Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            checkLatestVersion(new AppVersionCallback(context));
        }
    }


}
