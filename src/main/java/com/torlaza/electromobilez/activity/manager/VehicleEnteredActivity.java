/*
 * Loads a filing by the id passed in the intent, fills the form with the returned vehicle and
 * owner data, and lets staff edit fields, pick a credential type and supply eight photos before
 * submitting the full record. Each photo goes through the gallery, then a cropping screen, then an
 * upload request, and the returned URL is stored in mPhotoUrls at the slot held in mPhotoIndex and
 * shown in the matching view from mPhotoViews. Submission checks the text fields in a fixed order,
 * then the phone format, then the eight photo URLs, and sends them with the filing id. On success
 * it opens BindChipActivity with the returned vehicle code and closes. Requests go through
 * ManagerPrenenter, and its answers come back in the show callbacks, each of which hides the
 * loading dialog opened before the request.
 */
package com.torlaza.electromobilez.activity.manager;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.chip.BindChipActivity;
import com.torlaza.electromobilez.activity.clip.ClipActivity;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.Upload;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PhoneFormatCheckUtils;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 工作人员录入预录入的车辆：按备案id载入车辆信息，补全车主信息和八张照片后提交，再去绑定芯片
 */
public class VehicleEnteredActivity extends BaseActivity<ManagerPrenenter> implements ManagerContract.View {
    @BindView(R.id.entered_filing_vehicle_type_tv)
    TextView tvType;
    @BindView(R.id.entered_filing_vehicle_brand_tv)
    TextView tvBrand;
    @BindView(R.id.entered_filing_vehicle_color_tv)
    TextView tvColor;
    @BindView(R.id.entered_filing_vehicle_purchasing_date_tv)
    TextView tvPurchasingDate;
    @BindView(R.id.about_proxy_info_linearlayout)
    LinearLayout proxyLinearlayout;
    @BindView(R.id.proxy_radiogroup)
    RadioGroup proxyRadioGroup;
    @BindView(R.id.entered_filing_proof_purchase_add)
    ImageView ivProof;
    @BindView(R.id.entered_filing_vehicle_profile_add)
    ImageView ivProfile;
    @BindView(R.id.entered_filing_vehicle_front_add)
    ImageView ivFront;
    @BindView(R.id.entered_filing_vehicle_back_add)
    ImageView ivBack;
    @BindView(R.id.entered_filing_vehicle_right_front_add)
    ImageView ivRightBack;
    @BindView(R.id.entered_filing_vehicle_left_front_add)
    ImageView ivLeftback;
    @BindView(R.id.entered_filing_idcard_front_add)
    ImageView ivIDcardFront;
    @BindView(R.id.entered_filing_idcard_contrary_add)
    ImageView ivIDcardContrary;
    @BindView(R.id.entered_filing_vehicle_num_et)
    EditText etVehicleNum;
    @BindView(R.id.entered_filing_vehicle_machine_num_et)
    EditText etVehicleMachineNum;
    @BindView(R.id.entered_filing_vehicle_vin_num_et)
    EditText etVIN;
    @BindView(R.id.entered_filing_vehicle_price_et)
    EditText etPrice;
    @BindView(R.id.entered_filing_user_credential_tv)
    TextView tvCredential;
    @BindView(R.id.entered_filing_name_et)
    EditText etName;
    @BindView(R.id.entered_filing_address_et)
    EditText etAddress;
    @BindView(R.id.entered_filing_idcard_et)
    EditText etIDcard;
    @BindView(R.id.entered_filing_phone_et)
    EditText etPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.entered_btn_filing_complete)
    Button btnComplete;

    /**
     * Request codes that tell the two results apart in onActivityResult: 2001 is the gallery pick
     * and 2002 is the cropped image coming back from ClipActivity.
     */
    private static final int PICK_IMAGE_REQUEST = 2001;
    private static final int CLIP_IMAGE_REQUEST = 2002;
    /**
     * 八张照片在提交参数中的名称和提示用的名称，顺序同mPhotoViews
     */
    private static final String[] PHOTO_KEYS = {"ProofPhoto", "ProfilePhoto", "FrontPhoto", "BackPhoto",
            "RightBackPhoto", "LeftBackPhoto", "IdCardFrontPhoto", "IdCardContraryPhoto"};
    /**
     * Labels used in the upload reminder toast; index i names the same photo as PHOTO_KEYS[i] and
     * mPhotoViews[i].
     */
    private static final String[] PHOTO_NAMES = {"购车凭证", "车辆侧面照", "车辆正面照", "车辆背面照",
            "车辆右侧照", "车辆左侧照", "身份证正面照", "身份证反面照"};
    /**
     * Built in bindView in the same order as PHOTO_KEYS, so one photo index selects both its
     * request key and the view that previews it.
     */
    private ImageView[] mPhotoViews;
    /**
     * One uploaded URL per photo; a slot stays null until its upload succeeds, and submit refuses
     * to send while any slot is empty.
     */
    private String[] mPhotoUrls = new String[PHOTO_KEYS.length];
    /**
     * 正在选择/上传的照片序号，和已裁切待上传的文件
     */
    private int mPhotoIndex;
    private String mUploadPath;
    /**
     * 未预录入的车辆没有备案id，提交时为空
     */
    private String mFilingId = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_vehicle_entered;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ManagerPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built here rather than at the field declaration because the ImageView fields are only
        // filled by ButterKnife.bind, which BaseActivity.onCreate calls before bindView.
        mPhotoViews = new ImageView[]{ivProof, ivProfile, ivFront, ivBack, ivRightBack, ivLeftback, ivIDcardFront, ivIDcardContrary};
        // 选择代办时才显示代办人信息
        proxyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                proxyLinearlayout.setVisibility(checkedId == R.id.proxy_radio_yes ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // The id arrives from SearchUserActivity as a String extra. The request body is built by
        // Node.getRequestParams from the method name, the map and the token saved under userToken,
        // which is empty when none is stored.
        mFilingId = getIntent().getStringExtra("filingId");
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("FilingId", mFilingId);
        String params = Node.getRequestParams("GetFilingVehicleByFilingId", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getFilingVehicleByFilingId("GetFilingVehicleByFilingId", params);
    }

    @Override
    public void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId) {
        // The dialog is hidden whatever the outcome. Fields are filled only for code 0 with data,
        // so a failed lookup leaves the form empty.
        hideLoadingDialog();
        if (filingVehicleByFilingId != null && filingVehicleByFilingId.getCode() == 0 && filingVehicleByFilingId.getData() != null) {
            FilingVehicleByFilingId.DataBean data = filingVehicleByFilingId.getData();
            tvType.setText(data.getVehicleType());
            tvBrand.setText(data.getVehicleBrand());
            tvColor.setText(data.getVehicleColor());
            tvPurchasingDate.setText(data.getBuyDate());
            etVehicleNum.setText(data.getVehicleNum());
            etVehicleMachineNum.setText(data.getMachineNumber());
            etVIN.setText(data.getVIN());
            etPrice.setText(data.getPrice());
            tvCredential.setText(data.getCredentialType());
            etName.setText(data.getOwnerName());
            etAddress.setText(data.getAddress());
            etIDcard.setText(data.getIdCard());
            etPhone.setText(data.getPhone());
            // Checking a button fires the listener set in bindView, so the proxy section is shown
            // for yes and hidden for no.
            proxyRadioGroup.check(data.isIsProxy() ? R.id.proxy_radio_yes : R.id.proxy_radio_no);
            ((EditText) findViewById(R.id.proxy_name_et)).setText(data.getProxyName());
            ((EditText) findViewById(R.id.proxy_idcard_et)).setText(data.getProxyIdCard());
            ((EditText) findViewById(R.id.proxy_phone_et)).setText(data.getProxyPhone());
        }
    }

    @OnClick(R.id.filing_user_credential_fl)
    public void credential() {
        // Items come from a string array resource. The chosen entry's text goes into tvCredential,
        // which submit sends as CredentialType.
        final String[] types = getResources().getStringArray(R.array.staff_credential_types);
        new AlertDialog.Builder(this).setTitle("证件类型").setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvCredential.setText(types[which]);
            }
        }).show();
    }

    @OnClick(R.id.entered_filing_proof_purchase_add)
    public void proof() {
        pickImage(0);
    }

    @OnClick(R.id.entered_filing_vehicle_profile_add)
    public void profile() {
        pickImage(1);
    }

    @OnClick(R.id.entered_filing_vehicle_front_add)
    public void front() {
        pickImage(2);
    }

    @OnClick(R.id.entered_filing_vehicle_back_add)
    public void back() {
        pickImage(3);
    }

    @OnClick(R.id.entered_filing_vehicle_right_front_add)
    public void rightBack() {
        pickImage(4);
    }

    @OnClick(R.id.entered_filing_vehicle_left_front_add)
    public void leftBack() {
        pickImage(5);
    }

    @OnClick(R.id.entered_filing_idcard_front_add)
    public void idCardFront() {
        pickImage(6);
    }

    @OnClick(R.id.entered_filing_idcard_contrary_add)
    public void idCardContrary() {
        pickImage(7);
    }

    /**
     * Records which photo slot the result belongs to before leaving for the gallery. The index is
     * read again only when the upload answer arrives in showUnloadResult.
     */
    private void pickImage(int index) {
        mPhotoIndex = index;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST);
    }

    /**
     * 选好的图片交给ClipActivity裁切，裁切结果（文件Uri）再上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers a cancelled pick or crop as well as an empty result. Nothing changes, and the
        // slot keeps its previous photo.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == PICK_IMAGE_REQUEST) {
            Intent intent = new Intent(this, ClipActivity.class);
            // The gallery returns a Uri, and getImagePath turns it into a file path for
            // ClipActivity.
            intent.putExtra("path", getImagePath(data.getData()));
            startActivityForResult(intent, CLIP_IMAGE_REQUEST);
        } else if (requestCode == CLIP_IMAGE_REQUEST) {
            // ClipActivity hands back the cropped image as a Uri, and its path is read as a local
            // file path.
            uploadImage(data.getData().getPath());
        }
    }

    /**
     * 图库返回的content Uri先复制到缓存文件，ClipActivity只认文件路径
     */
    private String getImagePath(Uri uri) {
        // A file Uri already names a path on disk, so no copy is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Every pick reuses the same cache file name, so each copy overwrites the file from the
        // previous pick.
        File file = new File(getCacheDir(), "picked.jpg");
        // Try-with-resources closes both streams whether or not the copy throws. After an
        // IOException the cache path is still returned.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * Reads the whole cropped file into memory and sends it Base64-encoded. If the read fails,
     * nothing is uploaded and no loading dialog is shown.
     */
    private void uploadImage(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Saved only after a successful read, so that showUnloadResult can decode the same file
        // into the photo view.
        mUploadPath = path;
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("FileName", new File(path).getName());
        // NO_WRAP keeps the Base64 text on one line. Every 3 bytes become 4 characters, so a
        // 3000-byte file is sent as 4000 characters.
        map.put("ImageData", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        String params = Node.getRequestParams("UploadImage", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.uploadImage("UploadImage", params);
    }

    /**
     * Copies in 8 KB chunks until read returns -1 at the end of the stream. The caller opens and
     * closes both streams.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) > 0) {
            out.write(buffer, 0, len);
        }
    }

    @Override
    public void showUnloadResult(Upload upload) {
        hideLoadingDialog();
        if (upload != null && upload.getCode() == 0 && upload.getData() != null) {
            // Uses mPhotoIndex as set by the latest pickImage call, so the URL and the preview
            // land in the slot of the most recently picked photo. A failed upload leaves both the
            // slot and the preview unchanged.
            mPhotoUrls[mPhotoIndex] = upload.getData().getUrl();
            mPhotoViews[mPhotoIndex].setImageBitmap(BitmapFactory.decodeFile(mUploadPath));
        }
    }

    /**
     * 依次检查各项，提示第一项未填的内容；都填好后提交
     */
    @OnClick(R.id.entered_btn_filing_complete)
    public void submit() {
        boolean isProxy = proxyRadioGroup.getCheckedRadioButtonId() == R.id.proxy_radio_yes;
        TextView etProxyName = findViewById(R.id.proxy_name_et);
        TextView etProxyIdCard = findViewById(R.id.proxy_idcard_et);
        TextView etProxyPhone = findViewById(R.id.proxy_phone_et);
        // fields and names are parallel arrays, and their order decides which missing item is
        // reported. For example, with brand (index 1) and owner name (index 8) both blank, the
        // toast names the brand. The three proxy fields must stay last, because the loop stops at
        // the first of them.
        TextView[] fields = {tvType, tvBrand, tvColor, tvPurchasingDate, etVehicleNum, etVehicleMachineNum, etVIN, etPrice,
                etName, tvCredential, etIDcard, etAddress, etPhone, etProxyName, etProxyIdCard, etProxyPhone};
        String[] names = {"车辆类型", "车辆品牌", "车辆颜色", "购车日期", "整车编号", "电机号", "车架号", "购车价格",
                "车主姓名", "证件类型", "证件号码", "住址", "手机号", "代办人姓名", "代办人证件号码", "代办人手机号"};
        for (int i = 0; i < fields.length; i++) {
            // 代办人信息只在选择代办时检查
            if (fields[i] == etProxyName && !isProxy) {
                // A break rather than a continue, so the two proxy fields after etProxyName are
                // skipped too and the check ends for a non-proxy filing.
                break;
            }
            // text() trims, so a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(text(fields[i]))) {
                ViewUtil.showToastGravityCenter(this, names[i] + "不能为空", Toast.LENGTH_SHORT);
                return;
            }
        }
        // The format check runs only once every required field is present, and it covers the
        // owner's phone, not the proxy's.
        if (!PhoneFormatCheckUtils.isPhoneLegal(text(etPhone))) {
            ViewUtil.showToastGravityCenter(this, "手机号有误", Toast.LENGTH_SHORT);
            return;
        }
        // Photos are checked in PHOTO_KEYS order, and the first missing one is named in the toast.
        for (int i = 0; i < PHOTO_KEYS.length; i++) {
            if (TextUtils.isEmpty(mPhotoUrls[i])) {
                ViewUtil.showToastGravityCenter(this, "请上传" + PHOTO_NAMES[i], Toast.LENGTH_SHORT);
                return;
            }
        }
        Map<String, String> map = new HashMap<>();
        // This is the empty default when the form is VehicleNotEnteredActivity, whose initData
        // never sets it.
        map.put("FilingId", mFilingId);
        map.put("VehicleType", text(tvType));
        map.put("VehicleBrand", text(tvBrand));
        map.put("VehicleColor", text(tvColor));
        map.put("BuyDate", text(tvPurchasingDate));
        map.put("VehicleNum", text(etVehicleNum));
        map.put("MachineNumber", text(etVehicleMachineNum));
        map.put("VIN", text(etVIN));
        map.put("Price", text(etPrice));
        map.put("OwnerName", text(etName));
        map.put("CredentialType", text(tvCredential));
        map.put("IdCard", text(etIDcard));
        map.put("Address", text(etAddress));
        map.put("Phone", text(etPhone));
        // String.valueOf gives the text true or false.
        map.put("IsProxy", String.valueOf(isProxy));
        // Proxy values are sent as empty strings when no is chosen, even if the hidden inputs
        // still hold text.
        map.put("ProxyName", isProxy ? text(etProxyName) : "");
        map.put("ProxyIdCard", isProxy ? text(etProxyIdCard) : "");
        map.put("ProxyPhone", isProxy ? text(etProxyPhone) : "");
        for (int i = 0; i < PHOTO_KEYS.length; i++) {
            map.put(PHOTO_KEYS[i], mPhotoUrls[i]);
        }
        showLoadingDialog();
        String params = Node.getRequestParams("FilingVehicleFullFromInstall", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.filingVehicleFullFromInstall("FilingVehicleFullFromInstall", params);
    }

    /**
     * Trimmed text, so leading and trailing spaces are neither sent nor counted as content.
     */
    private static String text(TextView textView) {
        return textView.getText().toString().trim();
    }

    @Override
    public void showFilingVehicleFullFromInstall(FilingVehicleByFilingId filingVehicleByFilingId) {
        hideLoadingDialog();
        // Only a code-0 reply with data counts as success. finish then removes the form from the
        // back stack, while any other reply leaves it open for another attempt.
        if (filingVehicleByFilingId != null && filingVehicleByFilingId.getCode() == 0 && filingVehicleByFilingId.getData() != null) {
            Toast.makeText(this, "备案成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, BindChipActivity.class);
            // BindChipActivity receives the server-assigned vehicle code, not the filing id.
            intent.putExtra("vehicleCode", filingVehicleByFilingId.getData().getVehicleCode());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Left empty here; VehicleNotEnteredActivity overrides the type, brand and colour callbacks to
     * show selection dialogs.
     */
    @Override
    public void showVehicleBrand(VehicleProperty vehicleProperty) {

    }

    @Override
    public void showVehicleColor(VehicleProperty vehicleProperty) {

    }

    @Override
    public void showVehicleType(VehicleProperty vehicleProperty) {

    }

    /**
     * These are the generic load-state callbacks of the base view. This screen uses the loading
     * dialog instead, so they stay empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void onRetry() {

    }
}
