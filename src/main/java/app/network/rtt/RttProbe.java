/*
 * Both methods ignore their listener and return -1 on every call.
 */
package app.network.rtt;

import com.ss.ttvideoengine.info.networkRTTLevelListener;

public final class RttProbe {

    public static int getPreviousRttLevel(networkRTTLevelListener listener){
        return -1;
    }

    public static int getRttLevel(networkRTTLevelListener listener){
        return -1;
    }
}
