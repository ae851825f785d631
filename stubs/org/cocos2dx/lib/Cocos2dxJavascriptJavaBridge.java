// Stand-in for the Cocos2d-x engine's JavaScript bridge: no script engine runs here, so each script handed to it is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String js) {
        Log.d(TAG, js);
    }
}
