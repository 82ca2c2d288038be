/*
 * Uploads a new avatar file and, on success, stores the returned value under the img preference
 * key before telling the view. The file is wrapped as a multipart/form-data request body and
 * passed to updateAvatar. Failures are left to BaseObserver.
 */
package com.zenraren.oilboss.ui.user.modifyicon;

import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyUserIconPresenter extends BasePresenter<ModifyUserIconView> {
    public ModifyUserIconPresenter(ModifyUserIconView mView) {
        super(mView);
    }

    public void updateIcon(File file){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        addDisposable(apiServer.updateAvatar(requestFile), new BaseObserver<BaseResult>(getView()) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // getData() must be non-null because toString() is called on it. The stored string
                // is what UserFragment and ModifyUserIconActivity later load as the avatar image.
                SharedPreferenceUtil.putString(OilBossApp.getAppLication().getApplicationContext(),"img",baseResult.getData().toString());
                getView().updateSuccess();
            }
        });

    }
}
