/*
 * Resolves files under the external storage root, which is read once in the static block when the
 * class is first used. resolveFileInDir builds root/dirName/, creates missing folders and returns
 * a File for fileName inside it.
 */
package app.common;

import android.os.Environment;

import java.io.File;

public final class StoragePaths {

    public static final String rootPath;

    static {
        Environment.getExternalStorageDirectory().getPath();
        rootPath = Environment.getExternalStorageDirectory().getPath();
        Environment.getExternalStorageDirectory().getPath();
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
    }

    // creates the folder under external storage if needed and returns the file inside it
    public static File resolveFileInDir(String dirName, String fileName) {
        String dirPath = rootPath + "/" + dirName + "/";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the parent folders are created; the file itself is not.
        return new File(file, fileName);
    }
}
