// Stand-in for the outside security SDK's handler table (package ms.bz.bd.install), written from its
// callers: only the handler base class they extend. The SDK's dispatcher is not part of this build,
// so nothing here calls the handlers.
package ms.bz.bd.install;

public final class Handlers {
    private Handlers() {}

    /** One numbered SDK handler; the SDK passes its call arguments to invoke. */
    public abstract static class Base {
        public abstract Object invoke(int x, long y, String s, Object o) throws Throwable;
    }
}
