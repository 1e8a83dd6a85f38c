/*
 * Abstract callback that receives events dispatched by EventDispatchTask.
 */
package app.download;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public abstract class ServiceConnectListener {
    public abstract void onEvent(IDownloadEvent event);

}
