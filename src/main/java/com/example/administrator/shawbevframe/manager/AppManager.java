/*
 * Keeps a process-wide, lazily created stack of weak references to activities, so code can find,
 * count, finish or remove them without keeping them alive. Callers push activities as they start.
 * Most traversals also remove entries whose activity has been collected, and currentActivity
 * purges them before reading the top. The finish helpers remove the matching entries and call
 * finish() on those activities.
 */
package com.example.administrator.shawbevframe.manager;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class AppManager extends Application {
    private static AppManager    instance;
    private Stack<WeakReference<Activity>> activityStack;

    private AppManager() {
        if (activityStack == null) {
            activityStack = new Stack<WeakReference<Activity>>();
        }

    }


    /**
     * Double-checked locking creates the single instance on first use through the private
     * constructor.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Searches from the bottom of the stack, so when two instances of one class are present the
     * earliest pushed is returned; the class must match exactly, and subclasses do not count.
     */
    public Activity findActivity(Class<?> cls) {
        if (activityStack != null) {
            for (WeakReference<Activity> reserve : activityStack) {
                Activity peek = reserve.get();
                if (peek != null && peek.getClass().equals(cls)) {
                    return peek;
                }
            }
        }
        return null;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(new WeakReference<Activity>(activity));
    }

    public void purgeDeadActivities() {
        if (activityStack != null) {
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next().get();
                if (activity == null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The activity is finished even when it is not in the stack; only its first matching entry is
     * removed.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            for (Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
                Activity peek = iterator.next().get();
                if (peek == null) {
                    iterator.remove();
                } else {
                    if (peek == activity) {
                        iterator.remove();
                        break;
                    }
                }
            }
            activity.finish();
        }
    }

    /**
     * Unlike finishActivity, this keeps scanning and finishes every live instance of the exact
     * class.
     */
    public void finishActivitiesOf(Class<?> clss) {
        if (activityStack != null) {
            for (Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
                Activity peek = iterator.next().get();
                if (peek == null) {
                    iterator.remove();
                } else {
                    if (peek.getClass().equals(clss)) {
                        iterator.remove();
                        peek.finish();
                    }
                }
            }
        }
    }

    public Activity currentActivity() {
        purgeDeadActivities();
        if (activityStack != null && !activityStack.isEmpty()) {
            // The top of the stack is the most recently pushed activity.
            return activityStack.lastElement().get();
        }
        return null;
    }

    /**
     * Drops the entry without finishing the activity.
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            for (Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
                Activity peek = iterator.next().get();
                if (peek == null) {
                    iterator.remove();
                } else {
                    if (peek == activity) {
                        iterator.remove();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Cleared references count too, so until a purge the number can be higher than the count of
     * live activities.
     */
    public int getActivityCount() {
        return activityStack.size();
    }

    public void finishAllExcept(Activity activity) {
        for (Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
            Activity peek = iterator.next().get();
            if (peek == null) {
                iterator.remove();
            } else {
                // Every entry equal to the given activity is kept; passing null keeps none and
                // finishes all of them.
                if (peek.equals(activity)) {
                    continue;
                }
                iterator.remove();
                peek.finish();
            }
        }
    }


    public void finishAll() {
        if (activityStack != null) {
            for (WeakReference<Activity> activityRef : activityStack) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
            }
            // The stack is cleared after the loop, so it does not change while the for-each
            // iterator walks it.
            activityStack.clear();
        }
    }


    public void exitApp() {
        try {
            finishAll();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
