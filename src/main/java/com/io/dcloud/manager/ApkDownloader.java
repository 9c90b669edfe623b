/*
 * Downloads a file from a URL into the root of external storage while a dialog is shown, and
 * reports progress through MessageHub. showDownloadDialog builds the dialog and wires its cancel
 * and confirm listeners; confirm ends up running downloadFile on a worker thread through
 * DownloadTask. The static downloading flag is shared across threads: downloadFile sets it and
 * loops while it stays true, and the cancel listener clears it to stop the loop. getRemoteFileSize
 * runs first to learn the length that percentages are measured against.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.os.Environment;

import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.common.widget.DownloadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ApkDownloader {

    /**
     * Written by the worker thread in downloadFile and by the UI thread in CancelClickListener;
     * clearing it ends the read loop after the chunk in progress.
     */
    public static boolean downloading = false;
    /**
     * Kept static so the click listeners can reach it; each showDownloadDialog call replaces it.
     */
    public static DownloadDialog dialog = null;

    public static void showDownloadDialog(Context context, String url) {
        DownloadDialog.Builder builder = new DownloadDialog.Builder(context);
        dialog = builder.create();
        builder.setCancelListener(new CancelClickListener());
        builder.setConfirmListener(new DownloadClickListener(context, url));
        dialog.show();
    }

    /**
     * Returns the server's Content-Length, or -2 when the status is 400 or higher, no such header
     * exists, or any exception occurs. Only the last path segment is URL-encoded, so ".../a b.apk"
     * is requested as ".../a+b.apk".
     */
    public static long getRemoteFileSize(String url) {
        long filesize = -2;
        HttpURLConnection conn = null;
        try {
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String absUrl = url.substring(0, url.lastIndexOf("/")) + "/"
                    + URLEncoder.encode(fileName, "utf-8");
            URL requestUrl = new URL(absUrl);  // 将string类型的url转换为URL
            conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setRequestProperty("User-Agent", "NetFox");
            if (conn.getResponseCode() < 400) {
                int i = 1;
                String key;
                // Keys are read from index 1 and the scan stops at the first null key; both
                // spellings are tested because the match is exact. A non-numeric value throws
                // inside parseLong before filesize is assigned, so -2 is returned.
                while ((key = conn.getHeaderFieldKey(i)) != null) {
                    if ("Content-Length".equals(key)) {
                        String value = conn.getHeaderField(key);
                        filesize = Long.parseLong(value);
                        return filesize;
                    }
                    if ("content-length".equals(key)) {
                        String value = conn.getHeaderField(key);
                        filesize = Long.parseLong(value);
                        return filesize;

                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on the early returns too, so the connection is released once the length is
            // known.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return filesize;
    }

    /**
     * Saves the URL's last path segment under the external storage root and streams the body in
     * 256-byte chunks. It posts 100002 each time the whole-number percent rises, and on every path
     * through the try block it ends by posting 100003.
     */
    static void downloadFile(Context context, String url) {
        FileOutputStream fos = null;
        InputStream is = null;
        File file = null;
        int totalDownload = 0;
        long totalSize = getRemoteFileSize(url);

        // A zero size or the -2 failure value returns before any file is touched. The finally
        // block is not reached, so no 100003 is posted.
        if (totalSize <= 0) {
            return;
        }

        try {
            downloading = true;

            int percent = 0;
            File sdcardPath = new File(Environment.getExternalStorageDirectory().getPath());
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            file = new File(sdcardPath.getAbsolutePath(), fileName);
            // The old file is removed so that the append-mode stream below starts from an empty
            // file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            byte[] buffer = new byte[256];
            int len = 0;

            // The flag was set just above, so this only fails to run if a cancel lands in between.
            // In that case is and fos stay null and the loop below is skipped.
            if (downloading) {
                // 创建URL对象
                String fileName1 = url.substring(url.lastIndexOf("/") + 1);
                String absUrl = url.substring(0, url.lastIndexOf("/")) + "/"
                        + URLEncoder.encode(fileName1, "utf-8");
                URL requestUrl = new URL(absUrl);  // 将string类型的url转换为URL
                HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setRequestProperty("User-Agent", "NetFox");
                // totalDownload is still 0 here, so the range always asks for the whole file from
                // byte 0.
                conn.setRequestProperty("RANGE", "bytes=" + totalDownload + "-");
                is = conn.getInputStream();
                fos = new FileOutputStream(file, true);
            }

            while (downloading) {
                len = is.read(buffer);
                if (len <= 0) {
                    downloading = false;
                    break;
                }
                totalDownload += len;
                // Example: 512 of 2048 bytes gives 0.25 * 100 = 25. A message goes out only when
                // this exceeds the last percent sent, so there is one message per whole step.
                int current = (int)((double)totalDownload / totalSize * 100);
                if( current > percent ) {
                    percent = current;
                    MessageHub.sendMessage(100002, percent);
                }
                fos.write(buffer, 0, len);
            }

        } catch (Exception ex) {
            // On any failure the partial file is removed before the finally block runs.
            if (file != null && file.exists()) {
                file.delete();
            }
            ex.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // After a 500 ms pause the flag is cleared and 100003 is posted, whether the download
            // finished, was cancelled, or failed.
            try {
                Thread.sleep(500);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            downloading = false;
            MessageHub.sendEmptyMessage(100003);
            // A body longer than the advertised length leads to the saved file being deleted.
            if (totalDownload > totalSize) {
                file.delete();
            }
        }

    }

}
