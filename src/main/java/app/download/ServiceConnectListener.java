package app.download;

public abstract class ServiceConnectListener {
    /**
     * Runs on an EventPoster pool thread, not on the thread that posted.
     */
    public abstract void onEvent(ServiceConnectEvent event);

}
