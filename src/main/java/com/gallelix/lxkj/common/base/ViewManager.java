/*
 * Process-wide stack of open activities in opening order, fed by BaseActivity's onCreate and
 * onDestroy. Each finish method removes the activity before finishing it, so the later
 * removeActivity from onDestroy finds nothing. Each pass of the loops here shrinks the stack.
 */
package com.gallelix.lxkj.common.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 管理打开的 Activity
 */
public class ViewManager {

    private static ViewManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ViewManager getInstance() {
        if (instance == null) {
            instance = new ViewManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束当前（最后打开的）Activity
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        // Skips finish for an activity that is already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity removes from the stack; only exact class matches
        // close, not subclasses.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * 退出应用
     */
    public void exitApp(Context context) {
        finishAllActivity();
    }
}
