/*
 * Plain holder for the age and gender values read from storage.
 */
package jp.co.dorlero.android.fluct.jar.util;

public class FluctUser {

    public int mAge;
    public int mGender;
}
