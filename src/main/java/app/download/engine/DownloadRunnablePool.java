package app.download.engine;

import android.util.SparseArray;

import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs the launch runnables of DownloadManagerImpl on a pool of at most maxThreadCount threads and
 * keeps them by download id. Callers that read or change runnables lock this object, as its own
 * methods do.
 */
public final class DownloadRunnablePool {
    public final SparseArray<DownloadLaunchRunnable> runnables = new SparseArray<>();
    public final ThreadPoolExecutor executor;

    public DownloadRunnablePool(int maxThreadCount) {
        this.executor = FileDownloadExecutors.newDefaultThreadPool(maxThreadCount, "Network");
    }

    /**
     * The runnable is marked pending, queued, and kept under its id (replacing an earlier one).
     */
    public void execute(DownloadLaunchRunnable runnable) {
        runnable.pending();
        synchronized (this) {
            runnables.put(runnable.getId(), runnable);
        }
        executor.execute(runnable);
    }

    /**
     * Drops the runnables that are no longer alive (finished, failed or paused).
     */
    public synchronized void purgeFinished() {
        SparseArray<DownloadLaunchRunnable> alive = new SparseArray<>();
        for (int i = 0; i < runnables.size(); i++) {
            DownloadLaunchRunnable runnable = runnables.valueAt(i);
            if (runnable != null && runnable.isAlive()) {
                alive.put(runnables.keyAt(i), runnable);
            }
        }
        runnables.clear();
        for (int i = 0; i < alive.size(); i++) {
            runnables.put(alive.keyAt(i), alive.valueAt(i));
        }
    }
}
