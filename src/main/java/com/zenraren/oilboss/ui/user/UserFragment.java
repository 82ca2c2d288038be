/*
 * Shows the user's profile screen: the name and avatar read from shared preferences, the app
 * version, and rows for logout, update check, calling support and complaints. onClick routes each
 * click in one of two ways: it asks UserPresenter for a network call, or it starts another
 * activity for a result. The presenter answers through the UserView callbacks loginOutSuccess and
 * updateApp. When a child activity returns, onActivityResult re-reads the same preference keys
 * that initView uses ("user" for the name, "img" for the avatar). Those keys are the state this
 * screen shares with the edit screens.
 */
package com.zenraren.oilboss.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.UpdateBean;
import com.zenraren.oilboss.bean.UserBean;
import com.zenraren.oilboss.dialog.CallPhoneDialog;
import com.zenraren.oilboss.dialog.UpdateDialog;
import com.zenraren.oilboss.ui.complaint.ComplaintActivity;
import com.zenraren.oilboss.ui.login.LoginActivity;
import com.zenraren.oilboss.ui.user.modifyicon.ModifyUserIconActivity;
import com.zenraren.oilboss.ui.user.modifynickname.ModifyNickNameActivity;
import com.zenraren.oilboss.utils.AppDownloadManager;
import com.zenraren.oilboss.utils.AppVersionUtil;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.PermissionManagement;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;
import com.zenraren.oilboss.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

public class UserFragment extends BaseFragment<UserPresenter> implements UserView, View.OnClickListener {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContactUs;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;
    @BindView(R.id.top)
    RelativeLayout reTop;
    @BindView(R.id.iv_green)
    ImageView ivGreen;
    /**
     * Context captured in onAttach and used for every preference read, dialog, toast and intent
     * here, so none of that works before attachment; loginOutSuccess also casts it to Activity.
     */
    private Context mContext;
    /**
     * Created lazily on the first contact tap and then reused; its confirm listener is set again
     * on every tap.
     */
    private CallPhoneDialog callPhoneDialog;
    /**
     * Built once, with the first UpdateBean received, and reused afterwards; each later check only
     * replaces its listener with one that captures the newest bean.
     */
    private UpdateDialog updateDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_use;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The stored user can be null, for example when nothing was saved under that key, and then
        // the name view keeps its layout text.
        UserBean user = SharedPreferenceUtil.getObject("user",mContext,"user", UserBean.class);
        if (user != null) {
            tvUserName.setText(user.getName());
        }
        tvVersion.setText(AppVersionUtil.getVersionName(mContext));
        String img = SharedPreferenceUtil.getString(mContext, "img");
        ImageUtil.loadRoundImg(mContext,  img, ivUserIcon);
    }

    @Override
    protected void initListener() {
        // Only these six views use this fragment as their click listener; reTop, ivGreen and
        // tvVersion are bound but get no click handling here.
        rlExit.setOnClickListener(this);
        rlUpdate.setOnClickListener(this);
        rlContactUs.setOnClickListener(this);
        rlComplaint.setOnClickListener(this);
        ivUserIcon.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Request codes 1, 2 and 3 mark the nickname, avatar and complaint screens, but
        // onActivityResult switches on the result code. ModifyUserIconActivity returns 2 after a
        // successful upload, which is what triggers the avatar refresh.
        switch (v.getId()) {
            case R.id.rl_update:
                mPresenter.update();
                break;
            case R.id.rl_exit:
                mPresenter.loginOut();
                break;
            case R.id.tv_user_name:
                startActivityForResult(new Intent(mContext, ModifyNickNameActivity.class), 1);
                break;
            case R.id.iv_user_icon:
                startActivityForResult(new Intent(mContext, ModifyUserIconActivity.class), 2);
                break;
            case R.id.rl_contact_us:
                // Only devices that report the telephony feature get the call dialog; all others
                // just get a toast.
                PackageManager pm = mContext.getPackageManager();
                boolean bTelePhone = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                if (bTelePhone) {
                    if (callPhoneDialog == null) {
                        callPhoneDialog = new CallPhoneDialog(mContext);
                    }
                    // On confirm, the call goes out at once if CALL_PHONE is already held.
                    // Otherwise the runtime permission is requested and the call is placed only if
                    // it is granted; a denial sends the user to settings through
                    // PermissionManagement.
                    callPhoneDialog.setCallPhoneDialogListener(() -> {
                        if (AndPermission.hasPermissions(mContext, Manifest.permission.CALL_PHONE)) {
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000")));
                        } else {
                            AndPermission.with(mContext)
                                    .runtime()
                                    .permission(Manifest.permission.CALL_PHONE)
                                    .onDenied(permissions -> PermissionManagement.GoToSetting(mContext))//被拒绝后的操作
                                    .onGranted(data -> startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"))))//授权后的操作
                                    .start();
                        }
                    });
                    // Keeps a repeated tap from showing a dialog that is already on screen.
                    if (!callPhoneDialog.isShowing()) {
                        callPhoneDialog.show();
                    }
                } else {
                    ToastUtils.ToastMessage(mContext, "该设备不能拨打电话");
                }
                break;
            case R.id.rl_complaint:
                Intent intent = new Intent(mContext, ComplaintActivity.class);
                startActivityForResult(intent, 3);
                break;
        }
    }

    @Override
    public void loginOutSuccess() {
        // The token is overwritten with an empty string rather than removed from preferences.
        SharedPreferenceUtil.putString(mContext, "token", "");
        // The host activity is finished after LoginActivity starts, so pressing back does not
        // return to this screen.
        Activity activity = (Activity) mContext;
        startActivity(new Intent(mContext, LoginActivity.class));
        activity.finish();
    }

    @Override
    public void updateApp(UpdateBean updateBean) {
        // A null payload from the presenter means there is no newer version. getOn()==1 means an
        // update is offered, and any other value does nothing.
        if (updateBean == null) {
            ToastUtils.ToastSuccess(mContext, "已是最新版本", R.mipmap.new_version);
            return;
        }
        if (updateBean.getOn()==1) {//弹出更新dialog
            if (updateDialog == null) {
                updateDialog = new UpdateDialog(mContext,updateBean);
            }
            // The download needs both storage permissions. If they are held, AppDownloadManager
            // starts at once; otherwise they are requested, the download runs only if they are
            // granted, and a denial shows a toast. The URL is the host prefix from system property
            // oilboss.downloadHost (or its built-in default) followed by the bean's url, and
            // getAppName fills both remaining arguments.
            updateDialog.setUpdateDialogListener(() -> {
                        //申请权限
                        if (AndPermission.hasPermissions(mContext,
                                Permission.WRITE_EXTERNAL_STORAGE,
                                Permission.READ_EXTERNAL_STORAGE)) {

                            AppDownloadManager appDownloadManager = new AppDownloadManager(mContext);
                            appDownloadManager.start(System.getProperty("oilboss.downloadHost", "https://download.example") + updateBean.getUrl(), updateBean.getAppName(), updateBean.getAppName());
                        } else {
                            AndPermission.with(mContext)
                                    .runtime()
                                    .permission(Permission.WRITE_EXTERNAL_STORAGE,
                                            Permission.READ_EXTERNAL_STORAGE)
                                    .onGranted(permissions -> {
                                        AppDownloadManager appDownloadManager = new AppDownloadManager(mContext);
                                        appDownloadManager.start(System.getProperty("oilboss.downloadHost", "https://download.example") + updateBean.getUrl(), updateBean.getAppName(), updateBean.getAppName());
                                    })
                                    .onDenied(permissions -> ToastUtils.ToastMessage(mContext, "无法取得读写权限,app无法更新"))
                                    .start();
                        }

                    }
            );
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 refreshes the name from the stored user, and 2 shows a toast and reloads
        // the avatar from the img key. Any other code, including a cancelled return, changes
        // nothing.
        switch (resultCode) {
            case 1:
                //修改昵称了
                ToastUtils.ToastSuccess(mContext, "修改成功", R.mipmap.smile);
                UserBean user = SharedPreferenceUtil.getObject("user", mContext,"user", UserBean.class);
                if (user != null) {
                    tvUserName.setText(user.getName());
                }
                break;
            case 2:
                //修改头像了
                ToastUtils.ToastSuccess(mContext, "上传成功", R.mipmap.smile);
                String img = SharedPreferenceUtil.getString(mContext, "img");
                ImageUtil.loadRoundImg(mContext, img, ivUserIcon);
                break;
        }
    }
}
