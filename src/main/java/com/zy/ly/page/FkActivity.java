/*
 * A feedback page with two text fields. Whenever either field changes, the submit button's
 * background shows whether both are filled. A tap with both filled joins the two texts and sends
 * them through FeedbackRepository, whose feedbackResult LiveData is observed here for the reply.
 */
package com.zy.ly.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.repository.FeedbackRepository;

import com.zy.ly.R;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.databinding.ActivityFkBinding;

/**
 * 反馈
 */
public class FkActivity extends BasicBaseActivity<ActivityFkBinding> implements View.OnClickListener {

  /**
   * Despite the field name, this is a FeedbackRepository: addFeedback sends, and feedbackResult
   * carries the reply.
   */
  public FeedbackRepository viewModel = new FeedbackRepository();

  @Override
  public void initData() {
    // 导航栏点击事件
    binding.ivL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // 添加 TextWatcher 监听器
    binding.et1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Both watchers call the same check, so the style follows whichever field changes.
        updateSubmitButton();
      }
    });

    binding.et2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        updateSubmitButton();
      }
    });

    // 给按钮设置点击事件监听器
    binding.tvB.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 这里执行提交逻辑
        // 如果两个输入框都有输入内容，则执行提交逻辑
        if (!TextUtils.isEmpty(binding.et1.getText())
                && !TextUtils.isEmpty(binding.et2.getText())) {
          StringBuffer buffer = new StringBuffer();
          buffer.append(binding.et1.getText().toString());
          // The texts are joined with no separator, so "abc" and "123" are sent as "abc123".
          buffer.append(binding.et2.getText().toString());

          viewModel.addFeedback(buffer.toString());
        }
      }

    });

    viewModel.feedbackResult.observe(
            this,
            new Observer<BaseBean>() {
              @Override
              public void onChanged(BaseBean result) {
                // An empty reply gives null, which shows nothing. The page closes only on code
                // 200. The message toast below is shown for any code.
                if (result == null) return;
                if (result.getCode() == 200) {
                  finish();

                }
                Toast.makeText(FkActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
              }
            });
  }

  @Override
  public void initView() {
  }

  /**
   * Only the background changes; the button stays clickable either way.
   */
  public final void updateSubmitButton() {
    // 检查两个输入框是否有内容
    if (!TextUtils.isEmpty(binding.et1.getText()) && !TextUtils.isEmpty(binding.et2.getText())) {
      // 更改按钮样式
      binding.tvB.setBackgroundResource(R.drawable.bg_3d78fe_c22);
    } else {
      // 恢复按钮样式
      binding.tvB.setBackgroundResource(R.drawable.bg_663d78fe_c22);
    }
  }
}
