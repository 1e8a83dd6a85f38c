/*
 * Abstract base whose constructor gives every instance one constant eventName.
 */
package app.download;

public abstract class ServiceConnectEvent {
    public final String eventName;

    public ServiceConnectEvent() {
        this.eventName = "event.service.connect.changed";
    }
}
