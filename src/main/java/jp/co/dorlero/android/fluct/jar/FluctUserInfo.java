/*
 * Keeps one shared user age and gender, and prefers values set in this session over values loaded
 * from the database. Callers get the shared instance, may call load to read stored values and
 * setAge or setGender to override them, and then call save to write the merged values back. The
 * static string getters use the same order of precedence and return an empty string when no valid
 * value is known.
 */
package jp.co.dorlero.android.fluct.jar;

import android.content.Context;

import jp.co.dorlero.android.fluct.jar.db.FluctDbAccess;
import jp.co.dorlero.android.fluct.jar.util.FluctUser;
import jp.co.dorlero.android.fluct.jar.util.Log;

public class FluctUserInfo {

    private static final String TAG = "FluctUserInfo";

    private static FluctUserInfo sInstance;

    private static final int UNKNOWN_VALUE = -1;
    private static final int MAX_GENDER = 2;

    private int mAge = UNKNOWN_VALUE;
    private int mGender = UNKNOWN_VALUE;

    /**
     * Filled by load, and used only when the matching session value is unset or out of range.
     */
    private int mDBAge = UNKNOWN_VALUE;
    private int mDBGender = UNKNOWN_VALUE;

    private FluctUserInfo() {
    }

    public static FluctUserInfo getInstance() {
        Log.d(TAG, "getInstance : ");
        if (sInstance == null) {
            sInstance = new FluctUserInfo();
        }
        return sInstance;
    }

    public static String getAgeWithString() {
        Log.d(TAG, "getAgeWithString : ");
        String age = "";
        if (sInstance != null) {
            // Any age of zero or more counts as set. For example, mAge -1 and mDBAge 30 yield
            // "30".
            if (sInstance.mAge > UNKNOWN_VALUE) {
                age = String.valueOf(sInstance.mAge);
            } else if (sInstance.mDBAge > UNKNOWN_VALUE) {
                age = String.valueOf(sInstance.mDBAge);
            }
        }

        Log.v(TAG, "getAgeWithString : age is " + age);
        return age;
    }

    public static String getGenderWithString() {
        Log.d(TAG, "getGenderWithString : ");
        String gender = "";
        if (sInstance != null) {
            // Gender is valid only as 0 or 1, since it must be below MAX_GENDER, so a session
            // value of 2 falls back to the stored value.
            if (sInstance.mGender > UNKNOWN_VALUE && sInstance.mGender < MAX_GENDER) {
                gender = String.valueOf(sInstance.mGender);
            } else if (sInstance.mDBGender > UNKNOWN_VALUE && sInstance.mDBGender < MAX_GENDER) {
                gender = String.valueOf(sInstance.mDBGender);
            }
        }

        Log.v(TAG, "getGenderWithString : gender is " + gender);
        return gender;
    }

    public void setAge(final int age) {
        Log.d(TAG, "setAge : ");
        // No range check happens here; invalid values are filtered out when read or saved.
        mAge = age;
    }

    public void setGender(final int gender) {
        Log.d(TAG, "setGender : ");
        mGender = gender;
    }

    public void save(final Context context) {
        Log.d(TAG, "save : ");
        int age = UNKNOWN_VALUE;
        int gender = UNKNOWN_VALUE;

        if (mAge > UNKNOWN_VALUE) {
            age = mAge;
        } else if (mDBAge > UNKNOWN_VALUE) {
            age = mDBAge;
        }

        if (mGender > UNKNOWN_VALUE && mGender < MAX_GENDER) {
            gender = mGender;
        } else {
            // When neither gender is 0 or 1, -1 is stored.
            gender = (mDBGender > UNKNOWN_VALUE && mDBGender < MAX_GENDER) ? mDBGender : UNKNOWN_VALUE;
        }
        FluctDbAccess.setUserInfo(context, age, gender);
    }

    public void load(final Context context) {
        Log.d(TAG, "load : ");
        FluctUser user = FluctDbAccess.getUserInfo(context);
        if (user != null) {
            // Writes through sInstance, so the loaded values land on the shared instance. A null
            // user leaves the earlier stored values unchanged.
            sInstance.mDBAge = user.mAge;
            sInstance.mDBGender = user.mGender;
        }
    }
}
