/*
 * Writes a ResponseBody to a file on a background thread and reports the outcome on the main
 * thread. doInBackground chooses the target under a directory resolved by StoragePaths. It copies
 * the stream in 4096-byte reads while sending percentages to the listener, then returns the File,
 * or null after an IOException. onPostExecute turns that into onNetSuccess with the path or
 * onNetFailure, and then dismisses progress.
 */
package app.network.http.download;

import android.os.AsyncTask;

import com.quaratia.core.network.callback.IDataCallBack;

import app.common.StoragePaths;

import app.network.http.callback.TaskCallback;

import app.update.DownloadProgressListener;

import okhttp3.ResponseBody;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Run with {directory, name, ResponseBody, fileName}; objects[2] must be non-null. The result is
 * the target File, or null when copying stopped on an IOException.
 */
public final class FileDownloadTask extends AsyncTask {

    public final TaskCallback listener;
    public final IDataCallBack callback;

    public FileDownloadTask(TaskCallback listener, IDataCallBack callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        FileOutputStream out = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        // objects[0] is a directory handed to StoragePaths, not a URL.
        String downloadUrl = (String) objects[0];
        String name = (String) objects[1];
        ResponseBody body = (ResponseBody) objects[2];
        String fileName = (String) objects[3];
        // The stream is taken once before the branch and closed in whichever finally block runs.
        InputStream in = body.byteStream();
        //大小
        long total = body.contentLength();
        // A null or empty directory falls back to the folder name down_loads.
        if (downloadUrl == null || "".equals(downloadUrl)) {
            downloadUrl = "down_loads";
        }
        // An empty name gives a bare time stamp with no prefix and no extension.
        if (name == null || "".equals(name)) {
            name = "";
        }
        File file;
        // Only null triggers a generated name; an empty fileName goes to the else branch and is
        // used as given.
        if (fileName == null) {
            // time-stamped name: upper-case prefix, original extension
            String prefix = name.toUpperCase();
            // Quoting the prefix makes SimpleDateFormat print it literally. For example, "apk"
            // gives the pattern 'APK'_yyyyMMdd_HHmmss, and an empty prefix leaves a leading
            // underscore.
            String timeName = new SimpleDateFormat((prefix.isEmpty() ? "" : "'" + prefix + "'") + "_yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(new Date(System.currentTimeMillis()));
            // name is used twice, upper-cased as the prefix and as-is as the extension, so "apk"
            // gives APK_<stamp>.apk.
            file = StoragePaths.resolveFileInDir(downloadUrl, name.isEmpty() ? timeName : timeName + "." + name);
            try {
                bis = new BufferedInputStream(in);
                // FileOutputStream replaces any existing file with that name.
                out = new FileOutputStream(file);
                bos = new BufferedOutputStream(out);
                long loadProgress = 0;
                // A read may fill less than the buffer, so len, not 4096, drives both the write
                // and the progress count.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                    loadProgress += len;
                    // Percent complete as an int, e.g. 2048 of 8192 bytes gives 25; none without a length.
                    int progress = (int) ((loadProgress * 100.0f) / total);
                    // contentLength gives -1 when the length is unknown. Dividing by it gives a
                    // negative percentage, and dividing by 0 an infinite one, so this guard keeps
                    // both from the listener.
                    if (listener != null && total > 0)
                        ((DownloadProgressListener) listener).updateProgress(progress);
                }
                // Flushing pushes the last partial buffer into the file before the streams close.
                bos.flush();
                out.flush();
            } catch (IOException e) {
                // The partly written file reaches onPostExecute as a failure.
                e.printStackTrace();
                file = null;
            } finally {
                try {
                    if (bos != null)
                        bos.close();
                    if (out != null)
                        out.close();
                    if (bis != null)
                        bis.close();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            file = StoragePaths.resolveFileInDir(downloadUrl, fileName);
            // The same copy and progress loop as the generated-name branch, so a change to one
            // needs the same change in the other.
            try {
                bis = new BufferedInputStream(in);
                out = new FileOutputStream(file);
                bos = new BufferedOutputStream(out);
                long loadProgress = 0;
                byte[] buffer = new byte[4096];
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                    loadProgress += len;
                    int progress = (int) ((loadProgress * 100.0f) / total);
                    if (listener != null && total > 0)
                        ((DownloadProgressListener) listener).updateProgress(progress);
                }
                bos.flush();
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            } finally {
                try {
                    if (bos != null)
                        bos.close();
                    if (out != null)
                        out.close();
                    if (bis != null)
                        bis.close();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Zero copied bytes still return a File; only an IOException gives null.
        return file;
    }

    @Override
    public void onPostExecute(Object obj) {
        File file = (File) obj;
        super.onPostExecute(file);
        // getPath returns the path exactly as StoragePaths built it.
        if (callback != null && file == null)
            callback.onNetFailure("失败");
        else if (callback != null)
            callback.onNetSuccess(file.getPath());
        // Progress is dismissed after the result callback, whether the download succeeded or
        // failed.
        if (listener != null)
            ((DownloadProgressListener) listener).dismissProgress();
    }
}
