/*
 * Runnable that tells a GuideActivity to finish its forward animation; it also offers a static
 * helper that empties a directory of its plain files.
 */
package app.passport;

import java.io.File;
import java.io.IOException;

public final class FileCleanupTask implements Runnable {
    public final GuideActivity activity;

    public FileCleanupTask(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    /**
     * First ensures the parent and then the directory itself. After that it deletes only top-level
     * files: subdirectories stay, and a failed delete is ignored.
     */
    public static void clearDirectory(File dir) throws IOException {
        DirectoryCreationException.ensureDirectory(dir.getParentFile());
        DirectoryCreationException.ensureDirectory(dir);
        File[] files = dir.listFiles();
        // listFiles returns null for a non-directory or an unreadable path, and then nothing is
        // deleted.
        if (files != null) {
            int len = files.length;

            for (int i = 0; i < len; ++i) {
                File file = files[i];
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public final void run() {
        this.activity.finishForwardAnimation();
    }
}
