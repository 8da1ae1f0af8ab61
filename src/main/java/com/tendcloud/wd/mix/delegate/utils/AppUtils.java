/*
 * Process and package helpers. exitGameProcess collects the pids of running processes named
 * exactly after the app's package, finishes the activity if given one, kills those pids and then
 * calls System.exit(0). getPackageInfo looks up an installed package through a PackageManager that
 * is cached in a static field on the first call, and checkPackageExist reduces that lookup to a
 * boolean.
 */
package com.tendcloud.wd.mix.delegate.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtils {
    /**
     * Taken from the first Context passed to getPackageInfo and reused for every later lookup,
     * whichever context those calls pass.
     */
    private static PackageManager mPkgMgr;

    public static void exitGameProcess(Context context) {
        try {
            List<Integer> pids = new ArrayList<>();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = getRunningAppProcessInfoIterator(context);
            if (iterator != null) {
                String packageName = context.getPackageName();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    // Uses exact name equality, so a process whose name adds a suffix to the
                    // package name is not collected or killed.
                    if (info.processName.equals(packageName)) {
                        pids.add(info.pid);
                    }
                }
            }
            // finish() is skipped for a context that isn't an Activity or for an activity that is
            // already finishing.
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                }
            }
            for (int pid : pids) {
                // A pid of 0 is never passed to killProcess.
                if (pid != 0) {
                    android.os.Process.killProcess(pid);
                }
            }
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfoIterator(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // A null list and an empty list both become null, so the caller only has to make one null
        // check.
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            return runningAppProcesses.iterator();
        } else {
            return null;
        }
    }

    public static boolean checkPackageExist(Context con, String pkgName) {
        return getPackageInfo(con, pkgName) != null;
    }

    public static PackageInfo getPackageInfo(Context con, String pkgName) {
        if (mPkgMgr == null) {
            mPkgMgr = con.getPackageManager();
        }
        try {
            return mPkgMgr.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
