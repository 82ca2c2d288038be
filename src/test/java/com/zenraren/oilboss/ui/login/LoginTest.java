/*
 * Robolectric tests of logging in and out through the screens. The session token is read from
 * preferences and checked against StandInServer.tokenLive.
 */
package com.zenraren.oilboss.ui.login;

import android.widget.TextView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.standin.Device;
import com.zenraren.oilboss.standin.StandInServer;
import com.zenraren.oilboss.ui.home.HomeActivity;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1 log in and J18 log out, through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static String token() {
        return SharedPreferenceUtil.getString(OilBossApp.getAppLication(), "token");
    }

    @Test
    public void goodPasswordOpensHomeWithTheUsersName() {
        Device device = Users.boss();
        assertTrue(device.top() instanceof HomeActivity);
        assertEquals("王总", ((TextView) device.top().findViewById(R.id.tv_user_name)).getText().toString());
        // The stored token must be one the server accepts as live.
        assertTrue(StandInServer.get().tokenLive(token()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        // A rejected password shows the server's message, stays on LoginActivity and stores no
        // token.
        Device device = Device.boot().type("et_user_name", "boss").type("et_password", "654321").click("btn_login");
        assertTrue(device.top() instanceof LoginActivity);
        assertEquals("用户名或密码错误", device.toast());
        assertEquals("", token());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        // An empty user name is refused before an empty password, and neither case reaches login.
        Device device = Device.boot().type("et_password", "123456").click("btn_login");
        assertEquals("用户名不可为空", device.toast());
        device.type("et_user_name", "boss").type("et_password", "").click("btn_login");
        assertEquals("密码不可为空", device.toast());
        assertTrue(device.top() instanceof LoginActivity);
        assertEquals("", token());
    }

    @Test
    public void logoutEndsTheSession() {
        Device device = Users.boss();
        // The token is kept before logout, because logout clears the preference; the server must
        // then no longer accept it.
        String token = token();
        device.click("tv_user").click("rl_exit");
        assertTrue(device.top() instanceof LoginActivity);
        assertEquals("", token());
        assertFalse(StandInServer.get().tokenLive(token));
    }
}
