/*
 * Runs downloads on the FileDownloader engine. Task models and per-connection rows live in the
 * FileDownloadDatabase, while live work runs as DownloadLaunchRunnable objects in
 * DownloadRunnablePool. enqueue resolves a task id, reuses or resets the stored model, and submits
 * a new runnable. pauseTask and pauseAllTasks mark models paused and take runnables out of the
 * pool, and clearTask deletes the stored records of idle tasks. Every direct access to the pool's
 * runnables map happens while holding the pool's monitor. The manager also acts as the
 * IThreadPoolMonitor that runnables and FileDownloadHelper checks call back into.
 */
package app.download.engine;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.PauseAllMarker;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.AppHelper;

public final class DownloadManagerImpl implements IThreadPoolMonitor {
    /**
     * Store of task models and connection rows, taken from CustomComponentHolder.
     */
    public final FileDownloadDatabase database;
    /**
     * Pool of live runnables. This class locks on it before reading its runnables map or removing
     * from its executor.
     */
    public final DownloadRunnablePool runnablePool;

    /**
     * The pool's size comes from the configured maximum network thread count.
     */
    public DownloadManagerImpl() {
        CustomComponentHolder components = CustomComponentHolder.getImpl();
        this.database = components.getDatabaseInstance();
        this.runnablePool = new DownloadRunnablePool(
                components.getMaxNetworkThreadCount());
    }

    /**
     * Returns false for id 0 or for a task that isDownloading reports as running. Otherwise it
     * deletes the model and its connection rows and returns true, even when nothing was stored for
     * the id.
     */
    public boolean clearTask(int id) {
        if (id == 0) {
            AppHelper.INSTANCE.logError(this, "The task[%d] id is invalid, can't clear it.", id);
            return false;
        }
        if (isDownloading(database.find(id))) {
            AppHelper.INSTANCE.logError(this, "The task[%d] is downloading, can't clear it.", id);
            return false;
        }
        database.remove(id);
        database.removeConnections(id);
        return true;
    }

    /**
     * Returns 0 for an unknown id. When the connection count is at most 1, the value is getSoFar().
     */
    public long getTotalDownloadedBytes(int id) {
        FileDownloadModel model = database.find(id);
        if (model == null) {
            return 0;
        }
        if (model.getConnectionCount() <= 1) {
            return model.getSoFar();
        }
        long bytes = 0;
        // For multi-connection tasks, progress is summed from the stored connection rows, not from
        // the model's soFar.
        List<ConnectionModel> subInfoList = database.findConnectionModel(id);
        // Segments count only if all connections are stored. Otherwise the result is 0. Example: [0,100) at
        // 40 and [100,200) at 150 give 40 + 50 = 90.
        if (subInfoList != null && subInfoList.size() == model.getConnectionCount()) {
            for (ConnectionModel subInfo : subInfoList) {
                bytes += (subInfo.getCurrentOffset() - subInfo.getStartOffset());
            }
        }
        return bytes;
    }

    @Override
    public boolean isDownloading(FileDownloadModel model) {
        if (model == null)
            return false;
        final int id = model.getId();
        boolean isInList;
        // The pool lock covers only the runnable lookup. The status checks below read the model
        // without holding it.
        synchronized (runnablePool) {
            DownloadLaunchRunnable runnable = runnablePool.runnables.get(id);
            isInList = runnable != null && runnable.isAlive();
        }
        // Example: pauseTask writes -2, so a paused model whose runnable is still alive reports
        // true, and reports false once that runnable is gone.
        final boolean isNotFinishing = model.getStatus() < 0;
        // When the status is not negative, a task missing from the pool is logged as an error and
        // reported as not downloading.
        if (isNotFinishing) {
            return isInList;
        } else {
            if (isInList) {
                return true;
            }

            AppHelper.INSTANCE.logPrint(Log.ERROR, this,
                    null, "%d status is[%s](not finish) & but not in the pool",
                    model.getId(), model.getStatus());
            return false;
        }
    }

    /**
     * Returns false only when the id has no stored model. Any stored task yields true.
     */
    public boolean pauseTask(int downloadId) {
        FileDownloadModel model = database.find(downloadId);
        if (model == null) {
            return false;
        }
        model.setStatus((byte) -2);// 先设置 paused，再停止
        // Drops finished runnables before the locked lookup. This call happens outside the pool
        // lock.
        runnablePool.purgeFinished();
        // Pause flags go on the runnable, its single task and every connection task, along with
        // their fetch tasks (the runnable's pause() does all of it). The runnable is then dropped
        // from the executor queue and the map. The method returns true even when no runnable was
        // found.
        synchronized (runnablePool) {
            DownloadLaunchRunnable runnable = runnablePool.runnables.get(downloadId);
            if (runnable != null) {
                runnable.pause();
                runnablePool.executor.remove(runnable);
            }
            runnablePool.runnables.remove(downloadId);
            return true;
        }
    }

    /**
     * Collects ids under the pool lock, then pauses each one outside it, and pauseTask takes the
     * lock again for each id. The list is therefore a snapshot, and runnables added in the
     * meantime are not paused.
     */
    public void pauseAllTasks() {
        final List<Integer> downloadIdList;
        synchronized (runnablePool) {
            runnablePool.purgeFinished();
            downloadIdList = new ArrayList<>();
            for (int i = 0; i < runnablePool.runnables.size(); i++) {
                SparseArray<DownloadLaunchRunnable> runnables = runnablePool.runnables;
                // Each id is read from the runnable itself rather than taken from the map key.
                downloadIdList.add(runnables.get(runnables.keyAt(i)).getId());
            }
        }
        for (int id : downloadIdList) {
            pauseTask(id);
        }
    }

    /**
     * Synchronized on this manager, so concurrent enqueue calls run one at a time. The method
     * returns early without submitting anything when any FileDownloadHelper inspection returns
     * true. Otherwise it writes the model to the database when needed and submits a new runnable.
     */
    public synchronized void enqueue(String url, final String path, boolean skipPerform,
                                     final int callbackProgressTimes,
                                     final int callbackProgressMinIntervalMillis,
                                     int autoRetryTimes,
                                     final boolean forceReDownload,
                                     FileDownloadHeader headers,
                                     final boolean isWifiRequired) {
        PauseAllMarker.clearMarker();
        CustomComponentHolder c = CustomComponentHolder.getImpl();
        FileDownloadHelper.IdGenerator segmentIdGenerator = c.getIdGeneratorInstance();
        // The stored model is looked up under the id generated from url, path and skipPerform.
        int id = segmentIdGenerator.generateId(url, path, skipPerform);
        FileDownloadModel downloadModel = database.find(id);
        List<ConnectionModel> downloadSegmentList = null;
        // When a file-mode request has no record, the record for its parent directory is tried
        // next. downloadModel keeps that record even if its target differs, but the connection
        // rows are loaded only when its target file equals path.
        if (!skipPerform && downloadModel == null) {
            String tempFileName = FileDownloadUtils.getParent(path);
            int id2 = segmentIdGenerator.generateId(url, tempFileName,
                    true);
            downloadModel = database.find(id2);
            if (downloadModel != null && path.equals(downloadModel.getTargetFilePath())) {
                downloadSegmentList = database.findConnectionModel(id2);
            }
        }
        if (FileDownloadHelper.inspectAndInflowDownloading(id, downloadModel, this, true)) return;

        // Target path is the stored model's if one exists, else path for a file-mode request, else
        // null.
        String targetFilePath = downloadModel != null ? downloadModel.getTargetFilePath() :
                path != null && !skipPerform ? path : null;
        if (FileDownloadHelper.inspectAndInflowDownloaded(id, targetFilePath, forceReDownload, true)) return;

        // Bytes already fetched and the temp path feed the conflict check. With no model these
        // default to 0 and the target plus ".temp", for example "/a/b.apk" gives "/a/b.apk.temp".
        long totalLength = downloadModel != null ? downloadModel.getSoFar() : 0;
        String tempFilePath = downloadModel != null ?
                downloadModel.getTempFilePath() : FileDownloadUtils.formatString("%s.temp", targetFilePath);
        // On conflict the stored model and its connection rows are deleted, and nothing is
        // submitted.
        if (FileDownloadHelper.inspectAndInflowConflictPath(id, totalLength, tempFilePath, targetFilePath, this)) {
            if (downloadModel != null) {
                database.remove(id);
                database.removeConnections(id);
            }
            return;
        }

        boolean isStartedDownload = false;
        boolean needUpdate = true;
        // Paused, error, pending, started and connected keep their stored progress. Any other
        // status, or no model at all, takes the reset branch below.
        if(downloadModel!=null){
            switch (downloadModel.getStatus()){
                case FileDownloadStatus.paused:
                case FileDownloadStatus.error:
                case FileDownloadStatus.pending:
                case FileDownloadStatus.started:
                case FileDownloadStatus.connected:{
                    isStartedDownload=true;
                }
            }
        }
        if(isStartedDownload){
            // A model found under a different id, from the directory lookup, is re-keyed.
            // removeConnections must run before setId because it reads the old id from the model.
            // The model then moves to the new id and path, and matched connection rows are
            // re-inserted under that id.
            int oid = downloadModel.getId();
            if (oid != id) {
                database.remove(oid);
                database.removeConnections(downloadModel.getId());
                downloadModel.setId(id);
                downloadModel.setPath(path, skipPerform);
                if (downloadSegmentList != null) {
                    for (ConnectionModel subModel : downloadSegmentList) {
                        subModel.setId(id);
                        database.insertConnectionModel(subModel);
                    }
                }
            } else {
                // With the same id, the model is written back only if the url changed. Otherwise
                // needUpdate turns false and the database write is skipped.
                if(!TextUtils.equals(url,downloadModel.getUrl())){
                    downloadModel.setUrl(url);
                }else{
                    needUpdate=false;
                }
            }
        }else{
            // Any other status starts over as pending with one connection.
            if(downloadModel==null){
                downloadModel=new FileDownloadModel();
            }
            downloadModel.setUrl(url);
            downloadModel.setPath(path, skipPerform);
            downloadModel.setId(id);
            // 初始化状态
            downloadModel.setSoFar(0);
            downloadModel.setTotal(0);
            downloadModel.setStatus((byte) FileDownloadStatus.pending);
            // Example: a stored model with an unlisted status is reset here to soFar 0, total 0,
            // pending and one connection, so the download starts over.
            downloadModel.setConnectionCount(1);
        }
        if(needUpdate){
            database.update(downloadModel);
        }
        Integer boxedMinIntervalMillis = callbackProgressMinIntervalMillis;
        Integer boxedProgressTimes = callbackProgressTimes;
        Boolean boxedForceReDownload = forceReDownload;
        Boolean boxedWifiRequired = isWifiRequired;
        Integer boxedRetryTimes = autoRetryTimes;
        if (boxedMinIntervalMillis == null
                || boxedProgressTimes == null
                || boxedForceReDownload == null
                || boxedWifiRequired == null
                || boxedRetryTimes == null) {
            throw new IllegalArgumentException();
        }
        // A new runnable is built on every call. It carries the model, headers, progress-callback
        // limits and retry count, with this manager as its thread-pool monitor.
        DownloadLaunchRunnable launchRunnable = new DownloadLaunchRunnable.Builder()
                .setModel(downloadModel).setHeader(headers).setThreadPoolMonitor(this)
                .setMinIntervalMillis(boxedMinIntervalMillis).setCallbackProgressMaxCount(boxedProgressTimes)
                .setForceReDownload(boxedForceReDownload).setWifiRequired(boxedWifiRequired).setMaxRetryTimes(boxedRetryTimes)
                .build();
        runnablePool.execute(launchRunnable);
    }

    /**
     * Another running task (not excludeId) writing to the same temp file, or 0 when there is none.
     */
    @Override
    public int findRunningTaskIdBySameTempPath(String tempFilePath, int excludeId) {
        // A null temp path matches nothing and yields 0.
        if (tempFilePath == null) {
            return 0;
        }
        synchronized (runnablePool) {
            // Finished runnables are purged first. Example: if tasks 7 and 9 are both alive on
            // "x.temp" and excludeId is 7, the result is 9. SparseArray iterates keys in ascending
            // order, so the lowest matching id wins.
            runnablePool.purgeFinished();
            for (int i = 0; i < runnablePool.runnables.size(); i++) {
                DownloadLaunchRunnable runnable = runnablePool.runnables.valueAt(i);
                if (runnable != null && runnable.isAlive() && runnable.getId() != excludeId
                        && tempFilePath.equals(runnable.getTempFilePath())) {
                    return runnable.getId();
                }
            }
        }
        return 0;
    }
}
