/*
 * Robolectric tests that check FluctUserInfo's static string getters, both after setting values
 * directly and after a save and load round trip through the application context.
 */
package jp.co.dorlero.android.fluct.jar;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import jp.co.dorlero.android.fluct.jar.db.FluctDbAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FluctUserInfoTest {

    @Test
    public void setAndRead() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds storage with -1 for both fields so load starts from a known row.
        FluctDbAccess.setUserInfo(context, -1, -1);
        FluctUserInfo info = FluctUserInfo.getInstance();
        info.load(context);
        info.setAge(30);
        info.setGender(1);
        assertEquals("30", FluctUserInfo.getAgeWithString());
        assertEquals("1", FluctUserInfo.getGenderWithString());
        // The test expects age -1 and gender 2 to read back as empty strings.
        info.setAge(-1);
        info.setGender(2);
        assertEquals("", FluctUserInfo.getAgeWithString());
        assertEquals("", FluctUserInfo.getGenderWithString());
    }

    @Test
    public void saveAndLoad() {
        Context context = RuntimeEnvironment.getApplication();
        FluctUserInfo info = FluctUserInfo.getInstance();
        info.setAge(25);
        info.setGender(0);
        info.save(context);
        // Overwriting the values after saving means the asserts pass only if load restores 25 and
        // 0 from storage.
        info.setAge(-1);
        info.setGender(2);
        info.load(context);
        assertEquals("25", FluctUserInfo.getAgeWithString());
        assertEquals("0", FluctUserInfo.getGenderWithString());
    }
}
