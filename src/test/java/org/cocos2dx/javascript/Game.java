/*
 * start clears the log after the activity's full setup, so answers later holds only the scripts
 * sent after launch, in order. lastAnswer gives null when nothing was sent.
 */
package org.cocos2dx.javascript;

import static java.util.stream.Collectors.toList;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does and reads what SDKWrapper answered the game's scripts. */
final class Game {
    private Game() {
    }

    static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowLog.clear();
        return activity;
    }

    static List<String> answers() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream().map(item -> item.msg).collect(toList());
    }

    static String lastAnswer() {
        List<String> answers = answers();
        return answers.isEmpty() ? null : answers.get(answers.size() - 1);
    }
}
