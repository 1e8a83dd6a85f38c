// Stand-in for ByteDance AppLog (com.bytedance.applog), written from its callers: it accepts its
// calls; the logger the app hands in is never called, as the stand-in logs nothing.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable t);
}
