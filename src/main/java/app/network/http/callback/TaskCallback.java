/*
 * Empty marker interface; code that calls methods on it first casts it to
 * DownloadProgressListener.
 */
package app.network.http.callback;

public interface TaskCallback {
}
