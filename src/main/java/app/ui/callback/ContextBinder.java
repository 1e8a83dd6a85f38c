/*
 * Callback contract that receives a context, an ad request and content info.
 */
package app.ui.callback;

import android.content.Context;

import app.ad.mediation.AdRequest;
import content.ContentInfo;

public interface ContextBinder {

    void bind(Context context, AdRequest scene, ContentInfo url);

}
