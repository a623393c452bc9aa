/*
 * Shows a multi-day trip itinerary from a serialized list of trips and can save the rendered page
 * to the device gallery as a PNG. initView flattens every trip into one ordered list of stops held
 * in destinations, keeps at most eight, and fills a matching number of fixed day slots, marking
 * the last one as the end point. A tap on the post button goes through AccessChecker, then the
 * storage-permission step, then saveViewToImage, which draws the scroll content into a bitmap and
 * writes it to MediaStore on a background thread. Result toasts are posted back to the UI thread.
 */
package com.zy.ly.page;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zy.ly.R;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.XcListBean;
import com.zy.ly.databinding.ActivityXcInfoBinding;

import access.AccessChecker;

import callback.LoginCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XcInfoActivity extends BasicBaseActivity<ActivityXcInfoBinding> {

    /**
     * Flattened stop list built in initView and read by every bindDayN method; index i feeds day
     * slot i+1, so each bindDayN needs at least N entries.
     */
    public List<XcListBean.Bean.DestinationListBean> destinations;
    /**
     * Matched in onRequestPermissionsResult, so a result for any other code is ignored.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    // 每个字符后换行，用于竖排显示
    public final String toVerticalText(String text) {
        // One newline after every character, trailing one included, e.g. "2小时" becomes
        // "2\n小\n时\n"; a null or empty input returns "".
        StringBuffer sbf = new StringBuffer();
        if (!TextUtils.isEmpty(text)) {
            for (int i = 0; i < text.length(); i++) {
                sbf.append(text.charAt(i)).append("\n");
            }
        }
        return sbf.toString();
    }

    @Override
    public void initView() {
        // Rebuilt from scratch on each call, so a repeated initView does not append duplicates.
        destinations = new ArrayList<>();
        // The launching intent must carry a serializable List of XcListBean.Bean under "list"; if
        // it is missing, beans is null and the loop below throws.
        List<XcListBean.Bean> beans = (List<XcListBean.Bean>) getIntent().getSerializableExtra("list");
        // Each trip adds its departure, then its intermediate stops in order, then its end point,
        // so every trip adds at least two entries. Example: trip A with one stop and trip B with
        // none give A-departure, A-stop, A-end, B-departure, B-end, which is five entries.
        for (int i = 0; i < beans.size(); i++) {
            XcListBean.Bean bean = beans.get(i);
            // The departure entry sets only place and time, so day slot 1 never gets a duration or
            // traffic icon.
            XcListBean.Bean.DestinationListBean departure = new XcListBean.Bean.DestinationListBean();
            departure.setPlace(bean.getPlaceDeparture());
            departure.setTime(bean.getDepartureTime());
            destinations.add(departure);
            if (bean.getDestinationList() != null && !bean.getDestinationList().isEmpty()) {
                for (int j = 0; j < bean.getDestinationList().size(); j++) {
                    destinations.add(bean.getDestinationList().get(j));
                }
            }
            XcListBean.Bean.DestinationListBean destination = new XcListBean.Bean.DestinationListBean();
            destination.setTime(bean.getEndTime());
            destination.setDuration(bean.getEndDuration());
            destination.setPlace(bean.getEndPlace());
            destination.setTraffic(bean.getEndTraffic());
            destinations.add(destination);

        }
        // The layout has eight day slots, so only the first eight entries are kept and the rest
        // are dropped. subList returns a view of the built list, not a copy.
        if (destinations.size() > 8) {
            destinations = destinations.subList(0, 8);
        }
        // Title is the last kept entry's place plus the entry count plus "日游"; with five entries
        // ending at "X" it reads "X5日游". After truncation this is the eighth entry, not
        // necessarily a trip's end point.
        binding.tvTitle.setText(destinations.get(destinations.size() - 1).getPlace() + destinations.size() + "日游");
        // Every branch below follows one pattern for n entries: slots 1 to n-1 are bound as stops,
        // slot n is labelled "终点" with its connecting line hidden, and the slots after n are
        // hidden. Since each trip adds two or more entries, a non-empty list always has between
        // two and eight.
        if (destinations.size() == 2) {
            bindDay1();
            binding.tvDay2.setText("终点");
            binding.tvDay2Time.setText(destinations.get(1).getTime());
            binding.tvDay2Name.setText(destinations.get(1).getPlace());
            binding.tvDay2Time1.setText(destinations.get(1).getDuration());
            binding.ivDay2Way.setBackgroundResource(getTrafficIcon(destinations.get(1).getTraffic()));
            binding.viewLineDay2.setVisibility(View.GONE);
            binding.clDay3.setVisibility(View.GONE);
            binding.clDay4.setVisibility(View.GONE);
            binding.clDay5.setVisibility(View.GONE);
            binding.clDay6.setVisibility(View.GONE);
            binding.clDay7.setVisibility(View.GONE);
            binding.clDay8.setVisibility(View.GONE);
        } else if (destinations.size() == 3) {
            bindDay1();
            bindDay2();
            binding.tvDay3.setText("终点");
            binding.tvDay3Time.setText(destinations.get(2).getTime());
            binding.tvDay3Name.setText(destinations.get(2).getPlace());
            // Slots 3, 5 and 7 show the duration one character per line, matching bindDay3,
            // bindDay5 and bindDay7; even slots show it as plain text.
            binding.tvDay3Time1.setText(toVerticalText(destinations.get(2).getDuration()));
            binding.ivDay3Way.setBackgroundResource(getTrafficIcon(destinations.get(2).getTraffic()));
            binding.viewLineDay3.setVisibility(View.GONE);
            binding.clDay4.setVisibility(View.GONE);
            binding.clDay5.setVisibility(View.GONE);
            binding.clDay6.setVisibility(View.GONE);
            binding.clDay7.setVisibility(View.GONE);
            binding.clDay8.setVisibility(View.GONE);
        } else if (destinations.size() == 4) {
            bindDay1();
            bindDay2();
            bindDay3();
            binding.tvDay4.setText("终点");
            binding.tvDay4Time.setText(destinations.get(3).getTime());
            binding.tvDay4Name.setText(destinations.get(3).getPlace());
            binding.tvDay4Time1.setText(destinations.get(3).getDuration());
            binding.ivDay4Way.setBackgroundResource(getTrafficIcon(destinations.get(3).getTraffic()));
            binding.viewLineDay4.setVisibility(View.GONE);
            binding.clDay5.setVisibility(View.GONE);
            binding.clDay6.setVisibility(View.GONE);
            binding.clDay7.setVisibility(View.GONE);
            binding.clDay8.setVisibility(View.GONE);
        } else if (destinations.size() == 5) {
            bindDay1();
            bindDay2();
            bindDay3();
            bindDay4();
            binding.tvDay5.setText("终点");
            binding.tvDay5Time.setText(destinations.get(4).getTime());
            binding.tvDay5Name.setText(destinations.get(4).getPlace());
            binding.tvDay5Time1.setText(toVerticalText(destinations.get(4).getDuration()));
            binding.ivDay5Way.setBackgroundResource(getTrafficIcon(destinations.get(4).getTraffic()));
            binding.viewLineDay5.setVisibility(View.GONE);
            binding.clDay6.setVisibility(View.GONE);
            binding.clDay7.setVisibility(View.GONE);
            binding.clDay8.setVisibility(View.GONE);
        } else if (destinations.size() == 6) {
            bindDay1();
            bindDay2();
            bindDay3();
            bindDay4();
            bindDay5();
            binding.tvDay6.setText("终点");
            binding.tvDay6Time.setText(destinations.get(5).getTime());
            binding.tvDay6Name.setText(destinations.get(5).getPlace());
            binding.tvDay6Time1.setText(destinations.get(5).getDuration());
            binding.ivDay6Way.setBackgroundResource(getTrafficIcon(destinations.get(5).getTraffic()));
            binding.viewLineDay6.setVisibility(View.GONE);
            binding.clDay7.setVisibility(View.GONE);
            binding.clDay8.setVisibility(View.GONE);
        } else if (destinations.size() == 7) {
            bindDay1();
            bindDay2();
            bindDay3();
            bindDay4();
            bindDay5();
            bindDay6();
            binding.tvDay7.setText("终点");
            binding.tvDay7Time.setText(destinations.get(6).getTime());
            binding.tvDay7Name.setText(destinations.get(6).getPlace());
            binding.tvDay7Time1.setText(toVerticalText(destinations.get(6).getDuration()));
            binding.ivDay7Way.setBackgroundResource(getTrafficIcon(destinations.get(6).getTraffic()));
            binding.viewLineDay7.setVisibility(View.GONE);
            binding.clDay8.setVisibility(View.GONE);
        } else if (destinations.size() == 8) {
            bindDay1();
            bindDay2();
            bindDay3();
            bindDay4();
            bindDay5();
            bindDay6();
            bindDay7();
            binding.tvDay8.setText("终点");
            binding.tvDay8Time.setText(destinations.get(7).getTime());
            binding.tvDay8Name.setText(destinations.get(7).getPlace());
            binding.tvDay8Time1.setText(destinations.get(7).getDuration());
            binding.ivDay8Way.setBackgroundResource(getTrafficIcon(destinations.get(7).getTraffic()));
        }
    }

    @Override
    public void initData() {
        // The back icon just closes the screen.
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The save flow continues only from this callback's onSuccess, which starts the
                // permission step.
                AccessChecker.check(XcInfoActivity.this, "save_xc_pic", new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        requestStoragePermission();
                    }

                });

            }
        });
    }

    /**
     * Maps the traffic codes "0" to "12" to icon_way1 to icon_way13, so code k gives icon k+1. Any
     * other string, or null, returns ResourcesCompat.ID_NULL, which is 0, and
     * setBackgroundResource(0) clears the background.
     */
    public final int getTrafficIcon(String traffic) {
        if ("0".equals(traffic)) {
            return R.drawable.icon_way1;
        } else if ("1".equals(traffic)) {
            return R.drawable.icon_way2;
        } else if ("2".equals(traffic)) {
            return R.drawable.icon_way3;
        } else if ("3".equals(traffic)) {
            return R.drawable.icon_way4;
        } else if ("4".equals(traffic)) {
            return R.drawable.icon_way5;
        } else if ("5".equals(traffic)) {
            return R.drawable.icon_way6;
        } else if ("6".equals(traffic)) {
            return R.drawable.icon_way7;
        } else if ("7".equals(traffic)) {
            return R.drawable.icon_way8;
        } else if ("8".equals(traffic)) {
            return R.drawable.icon_way9;
        } else if ("9".equals(traffic)) {
            return R.drawable.icon_way10;
        } else if ("10".equals(traffic)) {
            return R.drawable.icon_way11;
        } else if ("11".equals(traffic)) {
            return R.drawable.icon_way12;
        } else if ("12".equals(traffic)) {
            return R.drawable.icon_way13;
        }
        return ResourcesCompat.ID_NULL;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs after the system permission dialog closes, whatever the user chose.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 隐藏权限提示层
        hidePermissionLayer();

        // Only the first result is read because requestStoragePermission asks for a single
        // permission. If it is denied, the layer is still hidden and nothing is saved.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，执行保存图片操作
            saveViewToImage(binding.nest);
        }

    }

    public final void requestStoragePermission() {
        // API 32 (S_V2) and below ask for WRITE_EXTERNAL_STORAGE; API 33 and up add the new
        // gallery entry without any permission.
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        // The hint layer is shown only when a dialog will actually appear. Otherwise, on API 33
        // and up or when already granted, saving starts at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
                && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // 显示权限提示层
            showPermissionLayer();
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSION_REQUEST_CODE);
        } else {
            saveViewToImage(binding.nest);
        }
    }

    /**
     * Takes the bitmap built on the UI thread and hands it to saveBitmapToGallery on the worker,
     * so the MediaStore insert and PNG encoding stay off the main thread.
     */
    public final void saveBitmapAsync(Bitmap bitmap) {
        // A new single-thread executor is created for each save, so saves never share a worker.
        // It is shut down at once, so its thread ends after the save.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            saveBitmapToGallery(bitmap);
        });
        // shutdown does not cancel the task already submitted; it still runs to completion.
        executor.shutdown();
    }

    /**
     * Runs on the worker thread, so every user-visible result is posted through runOnUiThread.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save its own display name, so repeated saves add
        // new entries rather than reusing one.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Places the image under Pictures/MyApp in shared storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyApp");

        ContentResolver resolver = getContentResolver();
        // A null URI means MediaStore could not create the row; that case shows the file-creation
        // error instead of writing.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            // try-with-resources closes the output stream on both success and IOException.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // 在主线程显示成功消息
                runOnUiThread(() -> showSaveSuccess());
            } catch (IOException e) {
                runOnUiThread(() -> showSaveError(e));
            }
        } else {
            runOnUiThread(() -> showFileCreateError());
        }
    }

    public void saveViewToImage(View view) {
        // The view must already be laid out, since createBitmap rejects a zero width or height. At
        // 4 bytes per ARGB_8888 pixel, a 1080 by 5000 view needs about 21.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing happens here on the calling thread; only the encoding and writing move to the
        // worker.
        view.draw(canvas);

        saveBitmapAsync(bitmap);
    }

    /**
     * The departure slot sets only label, time and place, matching the two fields set on the
     * departure entry in initView.
     */
    public final void bindDay1() {
        binding.tvDay1.setText("Day1 出发地");
        binding.tvDay1Time.setText(destinations.get(0).getTime());
        binding.tvDay1Name.setText(destinations.get(0).getPlace());
    }

    /**
     * Bound as a stop. Its duration and traffic icon describe the leg that reaches this entry,
     * because both come from the same entry.
     */
    public final void bindDay2() {
        binding.tvDay2.setText("Day2 出发地");
        binding.tvDay2Time.setText(destinations.get(1).getTime());
        binding.tvDay2Name.setText(destinations.get(1).getPlace());
        binding.tvDay2Time1.setText(destinations.get(1).getDuration());
        binding.ivDay2Way.setBackgroundResource(getTrafficIcon(destinations.get(1).getTraffic()));
    }

    /**
     * Same as bindDay2 for slot 3, except that the duration is stacked vertically.
     */
    public final void bindDay3() {
        binding.tvDay3.setText("Day3 出发地");
        binding.tvDay3Time.setText(destinations.get(2).getTime());
        binding.tvDay3Name.setText(destinations.get(2).getPlace());
        binding.tvDay3Time1.setText(toVerticalText(destinations.get(2).getDuration()));

        binding.ivDay3Way.setBackgroundResource(getTrafficIcon(destinations.get(2).getTraffic()));
    }

    /**
     * Slot 4 uses plain duration text, like the other even slots.
     */
    public final void bindDay4() {
        binding.tvDay4.setText("Day4 出发地");
        binding.tvDay4Time.setText(destinations.get(3).getTime());
        binding.tvDay4Name.setText(destinations.get(3).getPlace());
        binding.tvDay4Time1.setText(destinations.get(3).getDuration());
        binding.ivDay4Way.setBackgroundResource(getTrafficIcon(destinations.get(3).getTraffic()));
    }

    /**
     * Slot 5 stacks the duration vertically, like slots 3 and 7.
     */
    public final void bindDay5() {
        binding.tvDay5.setText("Day5 出发地");
        binding.tvDay5Time.setText(destinations.get(4).getTime());
        binding.tvDay5Name.setText(destinations.get(4).getPlace());
        binding.tvDay5Time1.setText(toVerticalText(destinations.get(4).getDuration()));

        binding.ivDay5Way.setBackgroundResource(getTrafficIcon(destinations.get(4).getTraffic()));
    }

    /**
     * Called only when there are at least seven entries, since slot 6 is otherwise either the end
     * point or hidden.
     */
    public final void bindDay6() {
        binding.tvDay6.setText("Day6 出发地");
        binding.tvDay6Time.setText(destinations.get(5).getTime());
        binding.tvDay6Name.setText(destinations.get(5).getPlace());
        binding.tvDay6Time1.setText(destinations.get(5).getDuration());
        binding.ivDay6Way.setBackgroundResource(getTrafficIcon(destinations.get(5).getTraffic()));
    }

    /**
     * Called only when all eight slots are in use.
     */
    public final void bindDay7() {
        binding.tvDay7.setText("Day7 出发地");
        binding.tvDay7Time.setText(destinations.get(6).getTime());
        binding.tvDay7Name.setText(destinations.get(6).getPlace());
        binding.tvDay7Time1.setText(toVerticalText(destinations.get(6).getDuration()));
        binding.ivDay7Way.setBackgroundResource(getTrafficIcon(destinations.get(6).getTraffic()));
    }

    /**
     * Called only through runOnUiThread from the worker, because a Toast must be shown on the main
     * thread.
     */
    private void showSaveSuccess() {
        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
    }

    private void showSaveError(IOException e) {
        // Appends the exception message, which may be null and would then show as "null".
        Toast.makeText(this, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showFileCreateError() {
        Toast.makeText(this, "创建文件失败", Toast.LENGTH_SHORT).show();
    }


    // 显示权限提示层
    public final void showPermissionLayer() {
        // Stays visible while the system dialog is open and is hidden again in
        // onRequestPermissionsResult.
        binding.layerPermission.setVisibility(View.VISIBLE);
    }


    // 隐藏权限提示层
    public final void hidePermissionLayer() {
        binding.layerPermission.setVisibility(View.GONE);
    }

}
