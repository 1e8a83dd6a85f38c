// Stand-in for the outside security SDK's id fetcher (package ms.bz.bd.install), written from its
// callers: only the callback type they pass.
package ms.bz.bd.install;

public final class IdFetcher {
    private IdFetcher() {}

    /** Receives the id read from the id service. */
    public interface IdCallback {
        void onId(String id);
    }
}
