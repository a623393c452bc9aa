/*
 * Search entry screen that keeps past keywords as a list in ListCache under the key "his", shows
 * them as tappable tags, and opens SearchResultActivity for a keyword from the text box, one of
 * six fixed hot tags or a history tag. initData wires every listener and then calls refreshHistory
 * once. Each change to the stored list is followed by refreshHistory, so the tag area always
 * matches the cache.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zy.ly.R;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.databinding.ActivitySearchHisBinding;

import java.util.List;

import cache.ListCache;

public class HisSearchActivity extends BasicBaseActivity<ActivitySearchHisBinding> {
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cached list is cleared and stored back under the same key, so the history
                // becomes empty and refreshHistory hides the whole history area.
                List<String> his = ListCache.getInstance().getList("his");
                his.clear();
                ListCache.getInstance().putList("his", his);
                refreshHistory();
            }
        });
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank keyword is neither kept nor searched.
                    if (TextUtils.isEmpty(binding.et.getText().toString().trim())) return true;
                    List<String> his = ListCache.getInstance().getList("his");
                    // A keyword is added only if its exact text is not already listed, so the same
                    // word searched twice is kept once. The stored text is not trimmed, so "park "
                    // and "park" count as two entries.
                    if (!his.contains(binding.et.getText().toString())) {
                        his.add(binding.et.getText().toString());
                    }
                    // The list is written back even when nothing was added, which keeps the cache
                    // and the display in step.
                    ListCache.getInstance().putList("his", his);
                    refreshHistory();
                    openSearch(binding.et.getText().toString());
                    return true;
                }
                return false;
            }
        });


        binding.tvHot1.setOnClickListener(view -> onHotTag1Click(view));
        binding.tvHot2.setOnClickListener(view -> onHotTag2Click(view));
        binding.tvHot3.setOnClickListener(view -> onHotTag3Click(view));
        binding.tvHot4.setOnClickListener(view -> onHotTag4Click(view));
        binding.tvHot5.setOnClickListener(view -> onHotTag5Click(view));
        binding.tvHot6.setOnClickListener(view -> onHotTag6Click(view));

        refreshHistory();
    }

    /**
     * The keyword is passed as the string extra "keyWord" on a new SearchResultActivity intent.
     */
    public final void openSearch(String keyWord) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("keyWord", keyWord);
        startActivity(intent);
    }

    /**
     * Each hot-tag handler searches for the text its own tag view shows at click time, so changing
     * a tag's text in the layout changes what it searches for.
     */
    private void onHotTag1Click(View view) {
        openSearch(binding.tvHot1.getText().toString());
    }

    private void onHotTag2Click(View view) {
        openSearch(binding.tvHot2.getText().toString());
    }

    private void onHotTag3Click(View view) {
        openSearch(binding.tvHot3.getText().toString());
    }

    private void onHotTag4Click(View view) {
        openSearch(binding.tvHot4.getText().toString());
    }

    private void onHotTag5Click(View view) {
        openSearch(binding.tvHot5.getText().toString());
    }

    private void onHotTag6Click(View view) {
        openSearch(binding.tvHot6.getText().toString());
    }

    /**
     * The tags are rebuilt from the cache on every call. removeAllViews runs first so repeated
     * calls do not stack duplicate tags. An empty list hides both the header row and the flow
     * layout.
     */
    public final void refreshHistory() {
        List<String> his = ListCache.getInstance().getList("his");
        if (!his.isEmpty()) {
            binding.linear1.setVisibility(View.VISIBLE);
            binding.flowLayout1.setVisibility(View.VISIBLE);
            binding.flowLayout1.removeAllViews();
            for (int i = 0; i < his.size(); i++) {
                View tagView = LayoutInflater.from(this).inflate(R.layout.flowlayout_his, null, false);
                ((TextView) tagView.findViewById(R.id.tvText)).setText(his.get(i));
                // The loop index is copied into a local so the lambda can capture it; each tag
                // then keeps its own position.
                int index = i;
                tagView.setOnClickListener(v -> onHistoryItemClick(his, index, v));
                binding.flowLayout1.addView(tagView);
            }
        } else {
            binding.linear1.setVisibility(View.GONE);
            binding.flowLayout1.setVisibility(View.GONE);
        }

    }

    /**
     * The keyword is read by position from the list captured when the tags were built, not by a
     * fresh read of the cache.
     */
    private void onHistoryItemClick(List<String> his, int i, View v) {
        openSearch(his.get(i));
    }
}
