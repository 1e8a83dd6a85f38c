// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// the network RTT level listener type (the callers only pass it along).
package com.ss.ttvideoengine.info;

public interface networkRTTLevelListener {
}
