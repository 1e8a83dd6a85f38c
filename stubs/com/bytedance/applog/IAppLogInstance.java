// Stand-in for ByteDance AppLog (com.bytedance.applog), written from its callers: it accepts its
// calls and records nothing.
package com.bytedance.applog;

public interface IAppLogInstance {
    void setUserUniqueID(String id);
}
