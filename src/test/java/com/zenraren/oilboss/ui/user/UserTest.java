/*
 * Tests the 我的 tab for the boss user: name, version and avatar, nickname change, update download
 * and install, the contact call and the complaint. all() walks the decor view tree to gather every
 * view with an id, and showsRoundPicture checks that an avatar shows the device picture cut round.
 * img() reads the avatar URL kept under "img" in shared preferences. Several tests change
 * Robolectric's package manager (version code, telephony feature) or files on the SD path before
 * acting, then assert on toasts, dialogs, intents started outside the app and what StandInServer
 * stored.
 */
package com.zenraren.oilboss.ui.user;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.dialog.CallPhoneDialog;
import com.zenraren.oilboss.dialog.UpdateDialog;
import com.zenraren.oilboss.standin.Device;
import com.zenraren.oilboss.standin.StandInServer;
import com.zenraren.oilboss.ui.complaint.ComplaintActivity;
import com.zenraren.oilboss.ui.home.HomeActivity;
import com.zenraren.oilboss.ui.user.modifyicon.ModifyUserIconActivity;
import com.zenraren.oilboss.utils.FileUtils;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16-J22 the 我的 tab and J55 installing the downloaded update, through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserTest {

    /** Every view under the screen with this id (the home drawer and the tab both show the user). */
    private static List<View> all(View view, int id, List<View> out) {
        // Depth-first: a view is added before its children, so parents come before children in
        // out.
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /**
     * Starts from the top activity's decor view, so views in the drawer are found as well as those
     * in the content.
     */
    private static List<View> all(Device device, int id) {
        return all(device.top().getWindow().getDecorView(), id, new ArrayList<>());
    }

    /** The device's picture (solid blue), cut round: clear corners, blue middle. */
    private static boolean showsRoundPicture(View icon) {
        // Any drawable that is not a BitmapDrawable counts as not showing the picture.
        if (!(((ImageView) icon).getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) icon).getDrawable()).getBitmap();
        // A corner pixel must be fully transparent (0) and the centre must have the picture's
        // colour; an uncut square picture fails the corner check.
        return bitmap.getPixel(0, 0) == 0 && bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == 0xFF1E90FF;
    }

    private static String img() {
        return SharedPreferenceUtil.getString(OilBossApp.getAppLication(), "img");
    }

    @Test
    public void tabShowsNameVersionAndTheAvatarStoredAtLogin() {
        Device device = Users.boss().click("tv_user");
        assertEquals("王总", device.text("tv_user_name"));
        assertEquals("1.0", device.text("tv_version"));
        // Before any upload the icon must not show the picture; the chain then takes a photo, logs
        // out with rl_exit, logs back in and waits 2, so the icon must come from the URL stored at
        // login.
        assertFalse(showsRoundPicture(device.find("iv_user_icon")));
        device.click("iv_user_icon").click("iv_set").click("tv_photograph").click("rl_exit")
                .type("et_user_name", "boss").type("et_password", "123456").click("btn_login").click("tv_user").wait(2);
        assertTrue(img().startsWith(StandInServer.get().url() + "/avatar/"));
        assertTrue(showsRoundPicture(device.find("iv_user_icon")));
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        Device device = Users.boss().click("tv_user").click("rl_update");
        assertTrue(device.dialog() instanceof UpdateDialog);
        // The dialog offers version 1.1 against the 1.0 shown on the tab.
        assertEquals("1.1", device.text("tv_version"));
        device.click("tv_update");
        assertNull(device.dialog());
        File apk = new File(FileUtils.getSDPath(), "oilBoss.apk");
        // The file is read as ISO-8859-1, which maps every byte to one char, so the text marker
        // can be found inside binary content.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.ISO_8859_1).contains("oilBoss 1.1"));
        // The last intent started outside the app must be a VIEW of the downloaded file through
        // the app's file provider, typed as a package archive.
        String install = device.startedElsewhere().get(device.startedElsewhere().size() - 1);
        assertTrue(install, install.contains("act=android.intent.action.VIEW")
                && install.contains("content://com.zenraren.oilboss.fileProvider/")
                && install.contains("typ=application/vnd.android.package-archive"));
    }

    @Test
    public void upToDateVersionOnlyToasts() {
        Device device = Users.boss();
        OilBossApp app = OilBossApp.getAppLication();
        // With the installed versionCode raised to 2, the update check must end in the up-to-date
        // toast with no dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        device.click("tv_user").click("rl_update");
        assertEquals("已是最新版本", device.toast());
        assertNull(device.dialog());
    }

    @Test
    public void newNicknameIsSavedAndShownEverywhere() {
        Device device = Users.boss().click("tv_user").click("tv_user_name").type("et_name", "李总").click("btn_save");
        assertTrue(device.top() instanceof HomeActivity);
        assertEquals("修改成功", device.toast());
        List<View> names = all(device, R.id.tv_user_name);
        // Two views carry tv_user_name and both must show the new name; the fresh login below must
        // show it too.
        assertEquals(2, names.size());
        for (View name : names) {
            assertEquals("李总", ((TextView) name).getText().toString());
        }
        device.click("rl_exit").type("et_user_name", "boss").type("et_password", "123456").click("btn_login");
        assertEquals("李总", ((TextView) device.top().findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndShownRound() {
        // The toast, the stored URL and the icons are checked only after wait(2) following the
        // gallery pick.
        Device device = Users.boss().click("tv_user").click("iv_user_icon").click("iv_set").click("tv_gallery").wait(2);
        assertTrue(device.top() instanceof HomeActivity);
        assertEquals("上传成功", device.toast());
        assertTrue(img().startsWith(StandInServer.get().url() + "/avatar/"));
        List<View> icons = all(device, R.id.iv_user_icon);
        // Both avatar views must switch to the round picture.
        assertEquals(2, icons.size());
        for (View icon : icons) {
            assertTrue(showsRoundPicture(icon));
        }
    }

    @Test
    public void avatarThatCannotBeSavedStaysOnItsScreen() throws Exception {
        Device device = Users.boss().click("tv_user").click("iv_user_icon");
        new FileOutputStream(new File(FileUtils.getSDBasePath(), "picture")).close(); // no folder can be made there
        device.click("iv_set").click("tv_gallery");
        // When saving fails, the avatar screen must stay on top and no avatar URL may be stored.
        assertTrue(device.top() instanceof ModifyUserIconActivity);
        assertFalse(img().startsWith(StandInServer.get().url() + "/avatar/"));
    }

    @Test
    public void contactUsCallsOnlyOnAPhone() {
        Device device = Users.boss().click("tv_user").click("rl_contact_us");
        assertTrue(device.dialog() instanceof CallPhoneDialog);
        // btn_ok must start a CALL intent with a tel: URI outside the app.
        device.click("btn_ok");
        assertTrue(device.startedElsewhere().toString(),
                device.startedElsewhere().get(0).contains("act=android.intent.action.CALL dat=tel:"));
        OilBossApp app = OilBossApp.getAppLication();
        // With the telephony feature off, contact-us must toast and open no dialog.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        device.click("rl_contact_us");
        assertEquals("该设备不能拨打电话", device.toast());
        assertNull(device.dialog());
    }

    @Test
    public void complaintNeedsTextAndIsStored() {
        // Submitting without text keeps ComplaintActivity open and stores nothing, so
        // lastSuggestion stays null until a submission succeeds.
        Device device = Users.boss().click("tv_user").click("rl_complaint").click("btn_submission");
        assertTrue(device.top() instanceof ComplaintActivity);
        assertEquals("请输入您的建议", device.toast());
        assertNull(StandInServer.get().lastSuggestion());
        device.type("et_content", "油品不错").click("btn_submission");
        assertTrue(device.top() instanceof HomeActivity);
        assertEquals("提交成功", device.toast());
        assertEquals("油品不错", StandInServer.get().lastSuggestion());
    }
}
