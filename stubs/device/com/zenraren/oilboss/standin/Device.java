/*
 * Device stand-in: the phone around the app under Robolectric. It boots the app from the
 * manifest's launcher with the server stand-in behind it, plays a user's fingers (type, send, click,
 * item, back, pull, more, page, date, wait, shot), starts the activities the app starts and
 * delivers their results, and plays the phone's other apps plainly: every permission asked is
 * allowed, the camera, gallery, crop and scanner answer, the download service fetches what is
 * enqueued and broadcasts its completion, and an intent nothing here handles is printed as started.
 */
package com.zenraren.oilboss.standin;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.PermissionActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

public class Device {

    /** Rx work scheduled and not yet finished: a step settles only once this is back to 0. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Screen> stack = new ArrayDeque<>();
    private final List<String> started = new ArrayList<>();
    private int toastsSeen;
    private long downloadsSeen;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final boolean forResult;

        Screen(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
            this.controller = controller;
            this.intent = intent;
            this.forResult = forResult;
        }
    }

    /** Starts the server stand-in afresh, points the app's host settings at it and opens the launcher. */
    public static Device boot() {
        StandInServer server = StandInServer.get();
        server.reset();
        System.setProperty("oilboss.baseUrl", server.url());
        System.setProperty("oilboss.downloadHost", server.url());
        RxJavaPlugins.setScheduleHandler(run -> {
            PENDING.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    PENDING.decrementAndGet();
                }
            };
        });
        Device device = new Device();
        shadowOf(device.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true); // a phone
        // Each boot has fresh folders: drop the FileProvider roots kept from an earlier boot.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Intent launcher = device.app.getPackageManager().getLaunchIntentForPackage(device.app.getPackageName());
        device.open(launcher, false);
        device.settle();
        return device;
    }

    // ---- what a test or the start reads ----

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    public List<String> startedElsewhere() {
        return started;
    }

    public String toast() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        return toasts.isEmpty() ? null : text(toasts.get(toasts.size() - 1));
    }

    /** The last shown dialog still showing (a dialog under a closed date picker is on top again). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    public PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The view the user sees under this id name (in the top dialog or popup first), or else a visible TextView showing this text. */
    public View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : roots()) {
            View found = find(root, id, name);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view '" + name + "' on " + screen());
    }

    public String text(String name) {
        return ((TextView) find(name)).getText().toString();
    }

    // ---- fingers ----

    public Device type(String name, String text) {
        ((EditText) find(name)).setText(text);
        return settle();
    }

    /** Presses the keyboard's action key (Done, Send...) in this box. */
    public Device send(String name) {
        TextView box = (TextView) find(name);
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    public Device click(String name) {
        View view = find(name);
        if (!view.performClick() && view.getParent() instanceof View) {
            ((View) view.getParent()).performClick();
        }
        return settle();
    }

    public Device item(String name, int row) {
        View list = find(name);
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(row);
            if (holder == null) { // off screen: the finger scrolls it into view first
                ((RecyclerView) list).scrollToPosition(row);
                settle();
                holder = ((RecyclerView) list).findViewHolderForAdapterPosition(row);
            }
            if (holder == null) {
                throw new AssertionError("no row " + row + " in " + name);
            }
            holder.itemView.performClick();
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.performItemClick(adapterView.getChildAt(row), row, row);
        }
        return settle();
    }

    public Device back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        return settle();
    }

    /** Pulls the list down to refresh. */
    public Device pull(String name) {
        ((SmartRefreshLayout) find(name)).autoRefresh();
        return wait(2);
    }

    /** Drags the list up past its end to load more. */
    public Device more(String name) {
        ((SmartRefreshLayout) find(name)).autoLoadMore();
        return wait(2);
    }

    /** Turns the phone: the screen on top is destroyed and made anew from its saved state. */
    public Device turn() {
        stack.peek().controller.recreate();
        return settle();
    }

    public Device page(String name, int page) {
        ((ViewPager) find(name)).setCurrentItem(page, false);
        return settle();
    }

    /** Picks a day (yyyy-MM-dd) in the date picker on top and confirms it. */
    public Device date(String day) {
        DatePickerDialog picker = (DatePickerDialog) dialog();
        String[] parts = day.split("-");
        DatePicker datePicker = picker.getDatePicker();
        datePicker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        return settle();
    }

    /**
     * Lets the given seconds pass on the app's clocks, the looper's and the real one (java.util.Timer,
     * System.currentTimeMillis).
     */
    public Device wait(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(100);
            settle();
        }
        return this;
    }

    /** Saves a picture of the screen: the top activity with its dialog over it. */
    public Device shot(String file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    // ---- the phone ----

    /** Runs the app's pending work, then answers what it started or finished, until all is still. */
    public Device settle() {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (PENDING.get() > 0) {
                sleep(5);
                continue;
            }
            if (!handOn() && !frames()) {
                return this;
            }
        }
        throw new AssertionError("the app did not settle");
    }

    /**
     * Plays the frames of scroll animations (a pager settling on its page, a drawer sliding), which
     * advance only when a view is drawn and Robolectric draws none; true when something moved.
     */
    private boolean frames() {
        boolean moved = false;
        long last = scrolls();
        for (int frame = 0, still = 0; frame < 200 && still < 3 && frameDue(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            long now = scrolls();
            still = now == last ? still + 1 : 0;
            moved |= now != last;
            last = now;
        }
        return moved;
    }

    private static boolean frameDue() {
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        return !next.isZero() && next.toMillis() <= SystemClock.uptimeMillis() + 16;
    }

    /** Lets every view on screen compute its scroll, as drawing would; returns where they stand. */
    private long scrolls() {
        long sum = 0;
        for (View root : roots()) {
            sum = sum * 31 + scrolls(root);
        }
        return sum;
    }

    private static long scrolls(View view) {
        view.computeScroll();
        long sum = view.getScrollX() * 7L + view.getScrollY() * 11L + view.getLeft() * 13L + view.getTop();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sum = sum * 31 + scrolls(((ViewGroup) view).getChildAt(i));
            }
        }
        return sum;
    }

    private boolean handOn() {
        Screen screen = stack.peek();
        if (screen != null && screen.controller.get().isFinishing()) {
            finish(stack.pop());
            return true;
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null) {
            Activity from = top();
            ShadowActivity.IntentForResult forResult = from == null ? null : shadowOf(from).peekNextStartedActivityForResult();
            boolean wantsResult = forResult != null && forResult.intent == intent;
            if (wantsResult) {
                shadowOf(from).getNextStartedActivityForResult();
            }
            if (!answer(intent, from, wantsResult)) {
                open(intent, wantsResult);
            }
            return true;
        }
        return download();
    }

    private void open(Intent intent, boolean forResult) {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : found.isEmpty() ? null : found.get(0).activityInfo.name;
        Class<? extends Activity> type = activityClass(name);
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // the system's own permission screen: PermissionActivity's request is answered below
        }
        if (type == null) {
            started.add(intent.toString());
            print("started elsewhere: " + describe(intent));
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(new Screen(controller, intent, forResult));
        if (controller.get() instanceof PermissionActivity) {
            ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
            if (request != null) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
        }
    }

    private void finish(Screen done) {
        Activity activity = done.controller.get();
        int code = shadowOf(activity).getResultCode();
        Intent data = shadowOf(activity).getResultIntent();
        done.controller.pause().stop().destroy();
        Screen back = stack.peek();
        if (back == null) {
            return;
        }
        if (done.forResult) {
            shadowOf(back.controller.get()).receiveResult(done.intent, code, data);
        }
        back.controller.restart().resume();
    }

    /** Plays the other apps the app hands work to; false when the intent is for one of this app's screens. */
    private boolean answer(Intent intent, Activity from, boolean forResult) {
        String action = intent.getAction() == null ? "" : intent.getAction();
        Intent data = new Intent();
        switch (action) {
            case MediaStore.ACTION_IMAGE_CAPTURE:
                write((Uri) intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
                break;
            case Intent.ACTION_PICK:
                File file = new File(app.getCacheDir(), "gallery.png");
                write(Uri.fromFile(file));
                data.setData(Uri.fromFile(file));
                break;
            case "com.android.camera.action.CROP":
                // Another app: it can open the app's content:// picture only with a read grant.
                if ("content".equals(intent.getData().getScheme()) && (intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) == 0) {
                    print("the crop app cannot read " + intent.getData());
                    shadowOf(from).receiveResult(intent, Activity.RESULT_CANCELED, null);
                    return true;
                }
                data.putExtra("data", picture());
                break;
            default:
                return false;
        }
        print("answered by the phone: " + describe(intent));
        if (forResult) {
            shadowOf(from).receiveResult(intent, Activity.RESULT_OK, data);
        }
        return true;
    }

    /** The scanner's camera reads this code. */
    public Device scan(String code) {
        ((CaptureActivity) top()).handleDecode(code);
        return settle();
    }

    private boolean download() {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        long id = downloadsSeen; // the download service numbers its requests from 0
        DownloadManager.Request request = shadow.getRequest(id);
        if (request == null) {
            return false;
        }
        downloadsSeen++;
        ShadowDownloadManager.ShadowRequest shadowRequest = Shadow.extract(request);
        File target = new File(shadowRequest.getDestination().getPath());
        try (InputStream in = new URL(shadowRequest.getUri().toString()).openStream();
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            throw new AssertionError("download failed: " + shadowRequest.getUri(), e);
        }
        print("downloaded: " + shadowRequest.getUri() + " -> " + target);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        return true;
    }

    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 144, 255));
        return bitmap;
    }

    private void write(Uri uri) {
        try {
            if ("file".equals(uri.getScheme())) {
                new File(uri.getPath()).getParentFile().mkdirs();
            }
            try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                picture().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            throw new AssertionError("cannot write the picture to " + uri, e);
        }
    }

    // ---- the screen as text ----

    /** The activity on top, its visible texts with their id names, any dialog or popup, and the new toasts. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(app closed)" : top.getClass().getSimpleName()).append('\n');
        if (top != null) {
            texts(top.getWindow().getDecorView(), out, "  ");
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("  [dialog ").append(dialog.getClass().getSimpleName()).append("]\n");
            texts(dialog.getWindow().getDecorView(), out, "    ");
        }
        PopupWindow popup = popup();
        if (popup != null) {
            out.append("  [popup]\n");
            texts(popup.getContentView(), out, "    ");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        if (toastsSeen < toasts.size()) {
            toastsSeen = toasts.size();
            out.append("  toast: ").append(toast()).append('\n');
        }
        return out.toString();
    }

    private void texts(View view, StringBuilder out, String indent) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append(indent).append(idName(view)).append(": ").append(text.toString().replace("\n", " / ")).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out, indent);
            }
        }
    }

    private String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "-";
        }
    }

    private static String text(Toast toast) {
        View view = toast.getView();
        if (view != null) {
            StringBuilder text = new StringBuilder();
            collect(view, text);
            if (text.length() > 0) {
                return text.toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) {
            roots.add(popup().getContentView());
        }
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private View find(View view, int id, String name) {
        if (!onScreen(view)) {
            return null;
        }
        if ((id != 0 && view.getId() == id)
                || (id == 0 && view instanceof TextView && name.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown, and not on a pager page or drawer that lies off the screen. */
    private static boolean onScreen(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getWidth() == 0 && view.getHeight() == 0) {
            return true;
        }
        return view.getGlobalVisibleRect(new Rect());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return name == null ? null : (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static String describe(Intent intent) {
        return intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                + (intent.getComponent() == null ? "" : " " + intent.getComponent().getShortClassName());
    }

    /** Where the start prints what the phone did; tests leave it silent. */
    private java.io.PrintStream out;

    public Device printTo(java.io.PrintStream out) {
        this.out = out;
        return this;
    }

    private void print(String line) {
        if (out != null) {
            out.println("  " + line);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
