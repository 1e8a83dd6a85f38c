// Stand-in for Umeng common SDK (com.umeng.commonsdk), written from its callers: it accepts its
// calls and reports nothing.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
