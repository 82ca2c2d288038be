/*
 * Lets the user replace their avatar. The image is either taken with the camera or picked from the
 * gallery through TakePictureDialog, then cropped to a 150x150 square by a crop activity. The
 * cropped image is written as a PNG to a fixed file under the SD base path, shown, and uploaded
 * through ModifyUserIconPresenter. Steps are chained through onActivityResult by three request
 * codes: camera and gallery results feed startPhotoZoom, and the crop result feeds setPicToView.
 * When the presenter reports success, the activity returns result code 2 to its caller and
 * finishes.
 */
package com.zenraren.oilboss.ui.user.modifyicon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.dialog.TakePictureDialog;
import com.zenraren.oilboss.utils.FileUtils;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.PermissionManagement;
import com.zenraren.oilboss.utils.PixelUtil;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ModifyUserIconActivity extends BaseActivity<ModifyUserIconPresenter> implements ModifyUserIconView, TakePictureDialog.TakePictureDialogListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    /**
     * Camera output URI, set just before the camera launches and read back when its result
     * arrives; being static, it is shared by every instance of this activity.
     */
    private static Uri mUri;
    /**
     * Directory for both the camera capture and the cropped PNG; both use mImageName, so each new
     * capture or crop overwrites the previous file.
     */
    private String sdPath = FileUtils.getSDBasePath() + "/picture";
    private static String mImageName = "oilboss.png";
    private TakePictureDialog takePictureDialog;

    /**
     * Pixel size requested from the crop activity; equal width and height agree with the 1:1
     * aspect set in startPhotoZoom.
     */
    private static final int CROP_X = 150;
    private static final int CROP_Y = 150;
    /**
     * These three codes tell onActivityResult which step has just returned.
     */
    private static final int REQUEST_CODE_CAMERA = 1111;
    private static final int REQUEST_CODE_GALLERY = 2222;
    private static final int REQUEST_CODE_CROP = 3333;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_user_icon;
    }

    @Override
    public ModifyUserIconPresenter createPresenter() {
        return new ModifyUserIconPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("个人中心");
        ivSet.setBackgroundResource(R.mipmap.set_icon);
        // Makes the icon view a centered square as wide as the screen.
        int screenWidth = PixelUtil.getScreenWidth(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth, screenWidth);
        linearParams.gravity = Gravity.CENTER;
        ivUserIcon.setLayoutParams(linearParams);
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view -> finish());
        // The dialog is created once and reused; through the listener it calls back gallery() or
        // photograph() on this activity.
        ivSet.setOnClickListener(view -> {
            if (takePictureDialog == null) {
                takePictureDialog = new TakePictureDialog(this);
            }
            takePictureDialog.setTakePictureDialogListener(this);
            if (!takePictureDialog.isShowing()) {
                takePictureDialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the avatar URL stored under img, the key that ModifyUserIconPresenter writes after
        // a successful upload.
        String img = SharedPreferenceUtil.getString(this, "img");
        ImageUtil.loadImage(this,img, ivUserIcon);
    }

    /**
     * Opens an image picker on MediaStore's internal images URI once both storage permissions are
     * held or granted; a denial leads to settings. The picked image URI returns under
     * REQUEST_CODE_GALLERY.
     */
    @Override
    public void gallery() {
        //申请权限
        if (AndPermission.hasPermissions(this,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            //修改图片URI为 MediaStore.Images.Media.INTERNAL_CONTENT_URI
            intent.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");
            //使用startActivityForResult这个方法，在获取到图片后会执行方法 onActivityResult
            //参数二：是请求码，返回值时的一个判断标志
            startActivityForResult(intent, REQUEST_CODE_GALLERY);
        } else {
            AndPermission.with(ModifyUserIconActivity.this)
                    .runtime()
                    .permission(Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.READ_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        //修改图片URI为 MediaStore.Images.Media.INTERNAL_CONTENT_URI
                        intent.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");
                        //使用startActivityForResult这个方法，在获取到图片后会执行方法 onActivityResult
                        //参数二：是请求码，返回值时的一个判断标志
                        startActivityForResult(intent, REQUEST_CODE_GALLERY);
                    })
                    .onDenied(permissions -> PermissionManagement.GoToSetting(this))//被拒绝后的操作
                    .start();
        }
    }

    /**
     * The camera path also needs CAMERA. Because EXTRA_OUTPUT makes the camera write to
     * sdPath/mImageName instead of returning the image in the intent, the URI has to be kept in
     * mUri for the result.
     */
    @Override
    public void photograph() {
        //申请权限
        if (AndPermission.hasPermissions(ModifyUserIconActivity.this,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.CAMERA)) {
            // 创建路径File对象，内部设置路径
            mUri = getUriForFile(this, new File(sdPath, mImageName));
            // 创建启动相机的Intent
            Intent cameraInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 设置跳转系统相机
            cameraInt.addCategory(Intent.CATEGORY_DEFAULT);
            // 设置拍照图片的输出路径
            cameraInt.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            startActivityForResult(cameraInt, REQUEST_CODE_CAMERA);
        } else {
            AndPermission.with(ModifyUserIconActivity.this)
                    .runtime()
                    .permission(Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.READ_EXTERNAL_STORAGE,
                            Permission.CAMERA)
                    .onDenied(permissions -> PermissionManagement.GoToSetting(this))//被拒绝后的操作
                    .onGranted(permissions -> {
                                mUri = getUriForFile(ModifyUserIconActivity.this, new File(sdPath, mImageName));
                                // 创建启动相机的Intent
                                Intent cameraInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // 设置跳转系统相机
                                cameraInt.addCategory(Intent.CATEGORY_DEFAULT);
                                // 设置拍照图片的输出路径
                                cameraInt.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                                startActivityForResult(cameraInt, REQUEST_CODE_CAMERA);
                            }
                    )//授权后的操作
                    .start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera case checks RESULT_OK because the photo is already in mUri. The gallery and
        // crop cases only check for a non-null intent, so a return without one is ignored.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:    //拍照成功后返回，裁剪图片
                if (resultCode == RESULT_OK) {
                    startPhotoZoom(mUri);
                }
                break;
            case REQUEST_CODE_GALLERY:
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
                break;
            case REQUEST_CODE_CROP:
                if (data != null) {
                    setPicToView(data);
                }
                break;
        }
    }

    /**
     * 启动系统裁剪图片
     */
    private void startPhotoZoom(Uri inputUri) {
        // With return-data set, the crop result carries the bitmap in its "data" extra, which
        // setPicToView reads. The read-URI grant lets the crop app open FileProvider URIs from the
        // camera path.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 设置数据Uri和类型为图片类型
        intent.setDataAndType(inputUri, "image/*");
        // 显示View为可裁剪的
        intent.putExtra("crop", "true");
        // 裁剪区域长宽比为1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪区域的大小
        intent.putExtra("outputX", CROP_X);
        // Example: a large photo cropped to a square region comes back as a 150x150 bitmap.
        intent.putExtra("outputY", CROP_Y);
        // 设置为返回裁剪后的数据
        intent.putExtra("return-data", true);
        // 允许裁剪应用读取相机照片的FileProvider Uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 跳转系统裁剪图片，设置Request_code为REQUEST_CODE_CROP
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * 将进行剪裁后的图片显示到UI界面上
     */
    private void setPicToView(Intent picData) {
        // Without extras nothing happens. A null path from write() means saving failed, and then
        // nothing is shown or uploaded. Otherwise the saved file is decoded back for display, and
        // that same file on disk is what updateIcon uploads.
        Bundle bundle = picData.getExtras();
        if (bundle != null) {
            Bitmap bitmap = bundle.getParcelable("data");
            //调用方法，写入路径
            String path = write(bitmap);
            if (path == null) {
                return;
            }
            //String转Uri
            Uri uri = Uri.parse(path);
            //String转Bitmap
            Bitmap photo = BitmapFactory.decodeFile(uri.toString());
            //地址转file,上传用
            File file = new File(path);
            ivUserIcon.setImageBitmap(photo);
            //上传到服务器
            mPresenter.updateIcon(file);
            Log.i("选择的图片路径",path);
        }
    }

    /**
     * 调用方法，传入Bitmap
     */
    private String write(Bitmap bitmap) {
        // Creates sdPath if it does not exist, writes the PNG bytes over the fixed file and
        // returns its path, or returns null if any exception is thrown, for example when storage
        // is not writable.
        File fileDir = new File(sdPath);
        // 判断目录是否存在，不存在就创建
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // 传入imageName，拼接路径，创建File对象
        File file = new File(sdPath, mImageName);
        // 创建输出流
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            //调用方法写入流
            fileOutputStream.write(Bitmap2Bytes(bitmap));
            // 刷新流
            fileOutputStream.flush();
            // 关闭流
            fileOutputStream.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将Bitmap转为二进制流，传入Bitmap对象
     */
    private byte[] Bitmap2Bytes(Bitmap bitmap) {
        // PNG is lossless, so the quality value 100 has no effect on size; the whole bitmap is
        // encoded into memory before it is written.
        ByteArrayOutputStream baoStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baoStream);
        return baoStream.toByteArray();
    }

    /**
     * Draws an opaque rounded rectangle onto a transparent bitmap of the same size, then draws the
     * source with SRC_IN so only pixels inside the rectangle keep the image. For example, a
     * 150x150 bitmap with radius 75 comes out as a circle.
     */
    private Bitmap getRoundBitmap(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //创建新的位图
        Canvas canvas = new Canvas(output);
        //创建画布
        int color = 0xff424242;
        //设置颜色
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Android 7.0系统适配，调用拍照传入Uri的处理
     */
    private Uri getUriForFile(Context context, File file) {
        // Null arguments fail at once rather than later inside file or URI handling.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        file.getParentFile().mkdirs(); // the camera writes into this file: its folder must be there
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0使用FileProvider兼容Uri
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zenraren.oilboss.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    @Override
    public void updateSuccess() {
        // Result code 2 is what UserFragment.onActivityResult checks before it shows the upload
        // toast and reloads the avatar from img.
        setResult(2);
        finish();
    }
}
