/*
 * Holds one connection's byte range within a download and can turn it into ContentValues for
 * storage.
 */
package app.download.segment;

import android.content.ContentValues;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public final class DownloadSegment {
    public int id;
    public int connectionIndex;
    public long startOffset;
    public long currentOffset;
    public long endOffset;
    /**
     * Column keys equal the field names. id and connectionIndex go in as int, and the three
     * offsets as long.
     */
    public ContentValues toContentValues() {
        final ContentValues cv = new ContentValues();
        cv.put("id", this.id);
        cv.put("connectionIndex", this.connectionIndex);
        cv.put("startOffset", this.startOffset);
        cv.put("currentOffset", this.currentOffset);
        cv.put("endOffset", this.endOffset);

        return cv;
    }
    @Override
    public String toString() {
        // The range prints half-open, start inclusive and end exclusive, for example "range[0,
        // 100) current offset(40)".
        return FileDownloadUtils.formatString("id[%d] index[%d] range[%d, %d) " +
                        "current offset(%d)",
                    this.id, this.connectionIndex,this.startOffset, this.endOffset,
                this.currentOffset);
    }
}
