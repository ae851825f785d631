/*
 * Plugs a service into the activity's life. init gets a Context, setGLSurfaceView gets only the
 * view, and every other method mirrors the Activity callback of the same name, with its arguments.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

// 由 project.json 的 serviceClassPath 載入的服務
public interface SDKClass {
    void init(Context context);

    void setGLSurfaceView(GLSurfaceView view);

    void onResume();

    void onPause();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRestart();

    void onStop();

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onStart();
}
