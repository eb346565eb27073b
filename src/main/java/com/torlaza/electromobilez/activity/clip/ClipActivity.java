/*
 * Shows the image at the "path" intent extra in a ClipViewLayout and lets the user crop it. Cancel
 * closes the screen without setting a result. OK crops the image, writes the bitmap as a JPEG into
 * the cache directory, returns that file's Uri with RESULT_OK, and finishes. The screen has no
 * presenter or network state, so the BaseActivity hooks are empty.
 */
package com.torlaza.electromobilez.activity.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.view.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ClipActivity extends BaseActivity {
    @BindView(R.id.clipViewLayout1)
    ClipViewLayout clipViewLayout1;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    @Override
    public int getContentLayout() {
        return R.layout.activity_clip;
    }


    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_cancel)
    public void cancel(){
        ClipActivity.this.finish();
    }
    @OnClick(R.id.btn_ok)
    public void ok(){
        //裁切图片，保存到缓存文件并返回其Uri
        generateUriAndReturn();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // When the extra is missing or empty, no image is set on the layout.
        String path = getIntent().getStringExtra("path");
        if(!TextUtils.isEmpty(path))
            //设置图片的路径
            clipViewLayout1.setImageSrc(path);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void onRetry() {

    }

    private void generateUriAndReturn(){
        // A null crop only logs; the method returns without setting a result and the screen stays
        // open.
        Bitmap zoomedCropBitmap = clipViewLayout1.clip();
        if(zoomedCropBitmap == null){
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        // Adding the current millisecond count gives each save its own file name, such as "cliped"
        // followed by that number and ".jpg".
        Uri mSaveUri = Uri.fromFile(new File(getCacheDir(), "cliped" +
                System.currentTimeMillis() + ".jpg"));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    //存到缓存文件
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                // Logged, and like a null crop the screen stays open with no result.
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
                return;
            } finally {
                // The stream is closed on both the success and the exception path; a failure to
                // close is only printed and does not stop the result being returned.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The caller reads the cropped image's location from the result intent's data Uri.
            Intent intent = new Intent();
            intent.setData(mSaveUri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
