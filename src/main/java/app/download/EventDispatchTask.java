/*
 * Delivers one download-service connection event to the listeners its poster keeps under the
 * event's id, on a thread of the poster's pool.
 */
package app.download;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.IDownloadEvent;

import java.util.LinkedList;

public final class EventDispatchTask implements Runnable {
    public final EventPoster poster;
    public final IDownloadEvent event;

    public EventDispatchTask(
            EventPoster poster,
            DownloadServiceConnectChangedEvent event
    ) {
        this.poster = poster;
        this.event = event;
    }

    @Override
    public final void run() {
        EventPoster poster = this.poster;
        IDownloadEvent event = this.event;
        // The constructor accepts any value, so a null event surfaces here on the worker thread
        // rather than at post time.
        if (event == null) {
            throw new IllegalArgumentException("event must not be null!");
        }
        String name = event.getId();
        LinkedList<ServiceConnectListener> listeners = poster.subscribers.get(name);
        if (listeners == null) {
            // With no list found, the map is read again while holding the lock on the interned id;
            // if there is still none, nobody subscribed and the event is dropped.
            synchronized (name.intern()) {
                listeners = poster.subscribers.get(name);
                if (listeners == null) {
                    return;
                }
            }
        }
        // Listeners are called from a snapshot array, so list changes made during a callback do
        // not affect this loop; null entries are skipped.
        Object[] listenerArray = listeners.toArray();
        for (Object obj : listenerArray) {
            if (obj != null) {
                ((ServiceConnectListener) obj).onEvent(event);
            }
        }
    }
}
