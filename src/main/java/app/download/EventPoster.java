/*
 * Posts download-service connection events asynchronously: each post wraps the event in a dispatch
 * task on a private pool, and that task looks up listeners in the shared subscriber map.
 */
package app.download;

import app.concurrent.NamedThreadFactory;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EventPoster {

    public final ThreadPoolExecutor executor;
    /**
     * Listener lists keyed by event id, read by dispatch tasks on pool threads.
     */
    public final HashMap<String, LinkedList<ServiceConnectListener>> subscribers;

    public EventPoster() {
        // At most ten threads with an unbounded queue, so extra posts wait instead of being
        // rejected; letting core threads time out stops all of them after 15 idle seconds.
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(10, 10
                        , 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>()
                        , new NamedThreadFactory("EventPool"));
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;

        this.subscribers = new HashMap<>();
    }

    public final void post(DownloadServiceConnectChangedEvent event) {
        executor.execute(new EventDispatchTask(this, event));
    }
}
