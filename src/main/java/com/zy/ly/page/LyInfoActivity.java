/*
 * Editor for one travel record. It edits an existing entry passed as the extra "bean", or creates
 * a new one for the int extra "tripId". Images sit in a three-column grid whose last item is the
 * string "add", acting as an add tile. Tapping that tile checks the storage permission and opens
 * the gallery. A picked image's file path is uploaded through the repository, and the returned
 * file name is inserted at the front of the list. Saving passes an access check and input
 * validation, then sends a JSON object to saveTravelRecords. The saveResult observer closes the
 * screen on code 200. Selection, validation and saving all rely on "add" staying the last item.
 */
package com.zy.ly.page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.repository.TravelRecordRepository;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.ImgAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.ImgBean;
import com.zy.ly.bean.JdListBean;
import com.zy.ly.databinding.ActivityLyBinding;

import access.AccessChecker;

import callback.LoginCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LyInfoActivity extends BasicBaseActivity<ActivityLyBinding> {
    /**
     * Exposes the saveResult and uploadResult LiveData that initView observes.
     */
    public TravelRecordRepository viewModel = new TravelRecordRepository();
    /**
     * Backs the image grid. The last element is always the "add" tile, and uploaded names go in
     * front of it.
     */
    public List<String> imageList;
    public ImgAdapter imgAdapter;
    public JdListBean.DataBean bean;
    /**
     * Request codes that route the permission answer and the gallery result back to their
     * handlers.
     */
    public static final int REQUEST_PERMISSION_CODE = 100;
    public static final int REQUEST_PICK_IMAGE = 101;
    public String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES
            : Manifest.permission.READ_EXTERNAL_STORAGE;



    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT output contains line
     * breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    @Override
    public void initView() {
        bean = (JdListBean.DataBean) getIntent().getSerializableExtra("bean");
        // Defaults to 0 when the extra is absent. It is used only when creating a record.
        int tripId = getIntent().getIntExtra("tripId", 0);
        if (bean != null) {
            // The bean's own image list is used and the "add" tile is appended to it.
            imageList = bean.getImgList();
            imageList.add("add");
            binding.etTitle.setText(bean.getTitle());
            binding.etContent.setText(bean.getContent());

        } else {
            imageList = new ArrayList<>();
            imageList.add("add");
        }
        binding.recyCler.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this, R.layout.item_img, imageList);
        binding.recyCler.setAdapter(imgAdapter);
        imgAdapter.setNewData(imageList);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the last cell, the add tile, reacts. With two images plus the tile the size
                // is 3, so position 2 starts picking and positions 0 and 1 do nothing.
                if (position == imgAdapter.getData().size() - 1) {
                    requestStoragePermission();
                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and sending happen only in the access check's onSuccess callback.
                AccessChecker.check(LyInfoActivity.this, "save", new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        if (checkInput()) {
                            JSONObject jsonObject = new JSONObject();
                            // An existing record sends its id and its own tripId. A new record
                            // sends only the tripId from the intent, so the server tells the two
                            // cases apart by the presence of id.
                            if (bean != null) {
                                jsonObject.put("id", bean.getId());
                                jsonObject.put("tripId", bean.getTripId());
                            } else {
                                jsonObject.put("tripId", tripId);
                            }
                            jsonObject.put("title", binding.etTitle.getText().toString());
                            jsonObject.put("content", binding.etContent.getText().toString());
                            List<String> imgList = new ArrayList<>();
                            // Every item except the last is copied, which drops the add tile. For
                            // example, ["a.jpg", "b.jpg", "add"] is sent as ["a.jpg", "b.jpg"].
                            for (int i = 0; i < imgAdapter.getData().size(); i++) {
                                if (i != imgAdapter.getData().size() - 1) {
                                    imgList.add(imgAdapter.getData().get(i));
                                }
                            }
                            jsonObject.put("imgList", imgList);
                            viewModel.saveTravelRecords(jsonObject);
                        }
                    }
                });
            }
        });
        viewModel.saveResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean result) {
                if (result != null) {
                    // The screen closes only on code 200, but the server message is shown as a
                    // toast in every case.
                    if (result.getCode() == 200) {
                        finish();
                    }
                    Toast.makeText(LyInfoActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewModel.uploadResult.observe(this, new Observer<ImgBean>() {
            @Override
            public void onChanged(ImgBean imgBean) {
                if (imgBean != null) {
                    if (imgBean.getCode() == 200) {
                        // Inserting at index 0 keeps the add tile last. A result whose code is not
                        // 200 is ignored without a message.
                        imageList.add(0, imgBean.getFileName());
                        imgAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public final boolean checkInput() {
        if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A size of 1 means no image besides the add tile.
        if (imgAdapter.getData().size() <= 1) {
            Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public final void requestStoragePermission() {
        String permission;
        // API 32 and below request WRITE_EXTERNAL_STORAGE; API 33 and above request
        // READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // The overlay stays up while the system dialog is shown and is hidden in
            // onRequestPermissionsResult.
            showPermissionLayer();
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION_CODE);
        } else {
            openGallery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for REQUEST_PICK_IMAGE is handled; a cancelled pick does nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImageUri = data.getData();
                try {
                    // If loading the bitmap throws an IOException, the catch skips the upload.
                    MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                    String path = getPathFromUri(selectedImageUri);
                    // A null path, meaning no DATA column or no row, leaves the grid unchanged
                    // without any message.
                    if (path != null) {
                        viewModel.uploadImage(new File(path));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The overlay is hidden before the request code is checked, so it also goes away on
        // denial. A denial does nothing else.
        hidePermissionLayer();
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Open the image picker.
                openGallery();
            }
        }
    }

    /**
     * Reads the file path from the DATA column of the first row, closing the cursor before
     * returning. Returns null when the query gives no cursor, no DATA column or no row.
     */
    public final String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    public final void openGallery() {
        // Open the image picker.
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The choice comes back to onActivityResult under REQUEST_PICK_IMAGE.
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void initData() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The overlay is shown only while a permission request is pending.
     */
    public final void showPermissionLayer() {
        binding.layerPermission.setVisibility(View.VISIBLE);
    }

    public final void hidePermissionLayer() {
        binding.layerPermission.setVisibility(View.GONE);
    }
}
