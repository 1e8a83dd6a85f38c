// Stand-in for the Volcengine TTVideoEngine player SDK (com.ss.ttvideoengine), written from its callers:
// the fetched video info (none is fetched for direct URLs).
package com.ss.ttvideoengine.model;

public class VideoModel {
}
