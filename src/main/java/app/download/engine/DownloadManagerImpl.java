package app.download.engine;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.ArrayList;
import java.util.List;

import app.download.core.DownloadMonitor;
import app.download.core.DownloadRuntime;
import app.download.database.DownloadDatabase;
import app.download.segment.DownloadSegment;
import app.download.task.ConnectionTask;
import app.download.task.DownloadComponents;
import app.download.task.FetchTask;
import app.download.util.DownloadHelper;
import app.download.util.DownloadProperties;
import app.download.util.DownloadUtils;
import app.image.AppHelper;

public final class DownloadManagerImpl implements DownloadMonitor {
    public final DownloadDatabase database;
    public final DownloadRunnablePool runnablePool;

    public DownloadManagerImpl() {
        DownloadComponents components = DownloadComponents.Holder.INSTANCE;
        this.database = components.getDatabase();
        components.getConfig();
        this.runnablePool = new DownloadRunnablePool(
                DownloadProperties.Holder.INSTANCE.maxThreadCount);
    }

    /**
     * An id of 0 is rejected, and so is a running task. The record and its segments are removed
     * together.
     */
    public boolean clearTask(int id) {
        if (id == 0) {
            AppHelper.logError(this, "The task[%d] id is invalid, can't clear it.", id);
            return false;
        }
        if (isDownloading(database.find(id))) {
            AppHelper.logError(this, "The task[%d] is downloading, can't clear it.", id);
            return false;
        }
        database.remove(id);
        database.removeSegments(id);
        return true;
    }

    /**
     * Returns 0 for an unknown id. When k is at most 1, the value comes from a().
     */
    public long getTotalDownloadedBytes(int id) {
        FileDownloadModel model = database.find(id);
        if (model == null) {
            return 0;
        }
        if (model.k <= 1) {
            return model.a();
        }
        long bytes = 0;
        List<DownloadSegment> subInfoList = database.findSegments(id);
        // Segments count only if all k are stored. Otherwise the result is 0. Example: [0,100) at
        // 40 and [100,200) at 150 give 40 + 50 = 90.
        if (subInfoList != null && subInfoList.size() == model.k) {
            for (DownloadSegment subInfo : subInfoList) {
                bytes += (subInfo.currentOffset - subInfo.startOffset);
            }
        }
        return bytes;
    }

    @Override
    public boolean isDownloading(FileDownloadModel model) {
        if (model == null)
            return false;
        final int id = model.a;
        boolean isInList;
        // The runnables map is read under the pool's lock, the same lock that pause uses.
        synchronized (runnablePool) {
            DownloadLaunchRunnable runnable = runnablePool.runnables.get(id);
            isInList = runnable != null && runnable.h();
        }
        final boolean isNotFinishing = model.b() < 0;
        // When b() is not negative, a task missing from the pool is logged as an error and
        // reported as not downloading.
        if (isNotFinishing) {
            return isInList;
        } else {
            if (isInList) {
                return true;
            }

            AppHelper.logPrint(Log.ERROR, this,
                    null, "%d status is[%s](not finish) & but not in the pool",
                    model.a, model.b());
            return false;
        }
    }

    public boolean pauseTask(int downloadId) {
        FileDownloadModel model = database.find(downloadId);
        if (model == null) {
            return false;
        }
        model.f((byte) -2);// 先设置 paused，再停止
        runnablePool.purgeFinished();
        // Pause flags go on the runnable, its single task and every connection task, along with
        // their fetch tasks. The runnable is then dropped from the executor queue and the map. The
        // method returns true even when no runnable was found.
        synchronized (runnablePool) {
            DownloadLaunchRunnable runnable = runnablePool.runnables.get(downloadId);
            if (runnable != null) {
                runnable.s = true;
                ConnectionTask singleTask = runnable.m;
                if (singleTask != null) {
                    singleTask.paused = true;
                    FetchTask fetchTask = singleTask.fetchTask;
                    if (fetchTask != null) {
                        fetchTask.paused = true;
                    }
                }
                // Iterating a clone means changes to l during the loop cannot disturb this
                // traversal.
                for (ConnectionTask task : (ArrayList<ConnectionTask>) runnable.l.clone()) {
                    if (task != null) {
                        task.paused = true;
                        FetchTask fetchTask = task.fetchTask;
                        if (fetchTask != null) {
                            fetchTask.paused = true;
                        }
                    }
                }
                runnablePool.executor.remove(runnable);
            }
            runnablePool.runnables.remove(downloadId);
            return true;
        }
    }

    public void pauseAllTasks() {
        final List<Integer> downloadIdList;
        // Ids are copied under the lock and paused afterwards. pauseTask removes entries from
        // runnables, which would shift the indices of a loop over the live array.
        synchronized (runnablePool) {
            runnablePool.purgeFinished();
            downloadIdList = new ArrayList<>();
            for (int i = 0; i < runnablePool.runnables.size(); i++) {
                SparseArray<DownloadLaunchRunnable> runnables = runnablePool.runnables;
                downloadIdList.add(runnables.get(runnables.keyAt(i)).b.a);
            }
        }
        for (int id : downloadIdList) {
            pauseTask(id);
        }
    }

    /**
     * Synchronized, so two enqueues cannot interleave lookup and update for the same id.
     */
    public synchronized void enqueue(String url, final String path, boolean skipPerform,
                                     final int callbackProgressTimes,
                                     final int callbackProgressMinIntervalMillis,
                                     int autoRetryTimes,
                                     final boolean forceReDownload,
                                     FileDownloadHeader headers,
                                     final boolean isWifiRequired) {
        DownloadRuntime.ensureReady();
        DownloadComponents c = DownloadComponents.Holder.INSTANCE;
        SegmentIdGenerator segmentIdGenerator = (SegmentIdGenerator) c.getIdGenerator();
        int id = segmentIdGenerator.generateTaskId(url, path, skipPerform);
        FileDownloadModel downloadModel = database.find(id);
        List<DownloadSegment> downloadSegmentList = null;
        // For a non-directory task with no record, this reuses a directory task started on the
        // parent folder if it targets this same path, along with its segments.
        if (!skipPerform && downloadModel == null) {
            String tempFileName = DownloadUtils.getParent(path);
            int id2 = segmentIdGenerator.generateTaskId(url, tempFileName,
                    true);
            downloadModel = database.find(id2);
            if (downloadModel != null && path.equals(downloadModel.c())) {
                downloadSegmentList = database.findSegments(id2);
            }
        }
        // Each check returns true when the enqueue should stop here.
        if (DownloadHelper.checkAlreadyDownloading(id, downloadModel, this, true)) return;

        String targetFilePath = downloadModel != null ? downloadModel.c() :
                path != null && !skipPerform ? path : null;
        if (DownloadHelper.checkAlreadyCompleted(id, targetFilePath, forceReDownload, true)) return;

        long totalLength = downloadModel != null ? downloadModel.a() : 0;
        String tempFilePath = downloadModel != null ?
                downloadModel.d() : DownloadUtils.format("%s.temp", targetFilePath);
        if (DownloadHelper.checkPathConflict(id, totalLength, tempFilePath, targetFilePath, this)) {
            // On a path conflict, the stored record and its segments are discarded as well.
            if (downloadModel != null) {
                database.remove(id);
                database.removeSegments(id);
            }
            return;
        }

        boolean isStartedDownload = false;
        boolean needUpdate = true;
        if(downloadModel!=null){
            switch (downloadModel.b()){
                case FileDownloadStatus.paused:
                case FileDownloadStatus.error:
                case FileDownloadStatus.pending:
                case FileDownloadStatus.started:
                case FileDownloadStatus.connected:{
                    isStartedDownload=true;
                }
            }
        }
        // Resumable statuses keep their progress. A record reused under another id is re-keyed,
        // and its segments are reinserted under the new id.
        if(isStartedDownload){
            int oid = downloadModel.a;
            if (oid != id) {
                database.remove(oid);
                database.removeSegments(downloadModel.a);
                downloadModel.a = id;
                downloadModel.c = path;
                downloadModel.d = skipPerform;
                if (downloadSegmentList != null) {
                    for (DownloadSegment subModel : downloadSegmentList) {
                        subModel.id = id;
                        database.insertSegment(subModel);
                    }
                }
            } else {
                if(!TextUtils.equals(url,downloadModel.b)){
                    downloadModel.b=url;
                }else{
                    needUpdate=false;
                }
            }
        }else{
            // Any other status starts over as pending with k = 1.
            if(downloadModel==null){
                downloadModel=new FileDownloadModel();
            }
            downloadModel.b=url;
            downloadModel.c=path;
            downloadModel.d=skipPerform;
            downloadModel.a=id;
            // 初始化状态
            downloadModel.e(0);
            downloadModel.g(0);
            downloadModel.f((byte) FileDownloadStatus.pending);
            downloadModel.k=1;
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
        DownloadLaunchRunnable launchRunnable = new DownloadLaunchRunnable(
                downloadModel, headers, this,
                boxedMinIntervalMillis, boxedProgressTimes,
                boxedForceReDownload, boxedWifiRequired, boxedRetryTimes);
        runnablePool.execute(launchRunnable);
    }
}
