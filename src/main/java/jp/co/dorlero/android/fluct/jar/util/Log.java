/*
 * Thin wrappers passing tag and message straight to Android's debug and verbose log.
 */
package jp.co.dorlero.android.fluct.jar.util;

public class Log {

    public static void d(final String tag, final String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void v(final String tag, final String msg) {
        android.util.Log.v(tag, msg);
    }
}
