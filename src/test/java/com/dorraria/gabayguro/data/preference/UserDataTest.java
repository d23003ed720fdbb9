package com.dorraria.gabayguro.data.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.dorraria.gabayguro.data.model.api.UserModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

    @Before
    public void setUp() {
        Data.setSharedPreferences(RuntimeEnvironment.getApplication());
        Data.clearData();
    }

    @Test
    public void noStoredUserMeansLoggedOut() {
        assertNotNull(UserData.getUserModel());
        assertFalse(UserData.isLogin());
        assertEquals(0, UserData.getUserId());
    }

    @Test
    public void storedUserIsKeptAndLogsIn() {
        UserModel user = new UserModel();
        user.id = 42;
        user.email = "teacher@example.com";
        user.fname = "Ana";
        UserData.insert(user);

        UserModel read = UserData.getUserModel();
        assertTrue(UserData.isLogin());
        assertTrue(UserData.isMe(42));
        assertEquals("teacher@example.com", read.email);
        assertEquals("Ana", read.fname);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(UserData.USER_ITEM, "").contains("teacher@example.com"));
    }

    @Test
    public void clearDataLogsOut() {
        UserModel user = new UserModel();
        user.id = 7;
        UserData.insert(user);
        Data.clearData();
        assertFalse(UserData.isLogin());
    }
}
