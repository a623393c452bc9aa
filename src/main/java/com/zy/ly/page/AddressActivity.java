/*
 * Shows an address passed in as address1, with an editable detail line passed in as address2, and
 * returns both to the caller. The confirm button tvG returns them only when tvAddress has text,
 * and its background switches between two drawables on the same test. A TextWatcher keeps address
 * in step with the edit box, so the latest text is returned. tvCopy copies the clipboard's first
 * text item into tvCopyAddress.
 */
package com.zy.ly.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zy.ly.R;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.databinding.ActivityAddressBinding;

import access.AccessChecker;

import callback.LoginCallback;

public class AddressActivity extends BasicBaseActivity<ActivityAddressBinding> {

    /**
     * Latest text of etAddress; it stays null if nothing was passed in and the user never types.
     */
    private String address;

    @Override
    public void initView() {
        Intent intent = getIntent();
        String address1 = intent.getStringExtra("address1");
        String address2 = intent.getStringExtra("address2");
        if (!TextUtils.isEmpty(address1)) {
            binding.tvAddress.setText(address1);
            // Runs only when address1 is present; otherwise the button keeps its layout
            // background.
            updateConfirmButton();
        }
        if (!TextUtils.isEmpty(address2)) {
            binding.etAddress.setText(address2);
            address = address2;
        }
    }

    @Override
    public void initData() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, replaces address, so an empty string can
                // be returned.
                address = s.toString();
                updateConfirmButton();

            }
        });
        binding.tvG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is sent only after AccessChecker reports success and tvAddress is not
                // empty.
                AccessChecker.check(AddressActivity.this, "tvG", new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        if (!TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
                            // The launching intent is reused as the result, so its other extras go
                            // back too, with the two address extras overwritten, under result code
                            // 300.
                            Intent intent = getIntent();
                            intent.putExtra("address1", binding.tvAddress.getText().toString());
                            intent.putExtra("address2", address);
                            setResult(300, intent);
                            finish();
                        }
                    }
                });
            }
        });
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing or empty clipboard text leaves tvCopyAddress unchanged.
                String data = getClipboardText();
                if (!TextUtils.isEmpty(data)) {
                    binding.tvCopyAddress.setText(data);
                }
            }
        });
    }

    /**
     * Returns the first clip item's text, or null when there is no clipboard service, no primary
     * clip, no items, or the first item has no text.
     */
    public String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                if (item.getText() != null) {
                    return item.getText().toString();
                }
            }
        }
        return null;
    }

    /**
     * Looks only at tvAddress, so edits to etAddress never change the button.
     */
    private void updateConfirmButton() {
        if (!TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            binding.tvG.setBackgroundResource(R.drawable.bg_3d78fe_c22);
        } else {
            binding.tvG.setBackgroundResource(R.drawable.bg_663d78fe_c22);
        }
    }
}
