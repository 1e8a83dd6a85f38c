package app.download.engine;

import app.download.util.DownloadHelper;
import app.download.util.DownloadUtils;

public final class SegmentIdGenerator implements DownloadHelper.IdGenerator {
    @Override
    public int generateTaskId(String url, String path, boolean pathAsDirectory) {
        if (pathAsDirectory) {
            return DownloadUtils.digest(DownloadUtils.format("%sp%s@dir", url, path)).hashCode();
        } else {
            return DownloadUtils.digest(DownloadUtils.format("%sp%s", url, path)).hashCode();
        }
    }
}
