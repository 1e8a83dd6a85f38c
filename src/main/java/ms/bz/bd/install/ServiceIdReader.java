/*
 * Binds to a service named by StringDecoder values, waits on the calling thread for its binder and
 * reads an id from it through IdStub. onServiceConnected hands the binder over through idQueue,
 * which holds at most one entry. fetchId polls that queue, passes the id to the callback and
 * unbinds.
 */
package ms.bz.bd.install;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ServiceIdReader {
    private final Context context;
    public final LinkedBlockingQueue<IBinder> idQueue = new LinkedBlockingQueue<>(1);
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                idQueue.put(service);
            } catch (Exception e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public ServiceIdReader(Context context) {
        this.context = context;
    }

    /**
     * Blocks its caller for up to 3 s. ServiceConnection callbacks arrive on the main thread, so a
     * call from the main thread would wait out the timeout without getting a binder. Exceptions
     * are swallowed, so the callback may never run.
     */
    public void fetchId(IdFetcher.IdCallback callback) {
        try {
            // An exception from this package lookup is ignored, so the bind is attempted either
            // way.
            context.getPackageManager()
                    .getPackageInfo((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}), 0);
        } catch (Exception e) {}
        Intent intent = new Intent();
        intent.setAction((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
        intent.setComponent(new ComponentName((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}),
                (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{})));
        // Unbinding happens only after a successful bindService; when binding fails, nothing is
        // called back.
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            String id = null;
            try {
                // A service that never hands a binder gives up after 3 s (null: no id, nothing called back).
                IBinder iBinder = idQueue.poll(3, TimeUnit.SECONDS);
                IdStub idStub = new IdStub(iBinder);
                id = idStub.getId();
                if (callback != null) {
                    callback.onId(id);
                }
            } catch (Exception e) {
            } finally {
                context.unbindService(serviceConnection);
            }
        }
    }
}
