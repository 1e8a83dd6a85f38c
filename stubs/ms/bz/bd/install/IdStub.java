// Stand-in for the outside security SDK's binder proxy to a device-id service (package
// ms.bz.bd.install), written from its callers. The service's interface is not part of this build,
// so getId() does no transaction and reports "not available" with a RemoteException.
package ms.bz.bd.install;

import android.os.IBinder;
import android.os.RemoteException;

public final class IdStub {
    private final IBinder remote;

    public IdStub(IBinder remote) {
        this.remote = remote;
    }

    public String getId() throws RemoteException {
        throw new RemoteException("id service not available");
    }
}
