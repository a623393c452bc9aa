/*
 * Main screen with four bottom tabs over a ViewPager of four fragments. initView collects the tab
 * texts and icons, creates the pages and sets the adapter, then asks AdManager for consent and
 * shows an agreement dialog. initData binds each tab to selectTab, which moves the pager,
 * recolours the labels, swaps the icons and logs an event when the tab changes. isShowing is set
 * in initView and cleared in onStop, and onNewIntent reads it to decide whether to log a page
 * view. Destroy, back press and stop are forwarded to AdManager.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import agreement.AgreementCallback;

import com.zy.ly.R;
import com.zy.ly.adapter.FragAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.databinding.ActivityHomeBinding;
import com.zy.ly.fragment.FxFragment;
import com.zy.ly.fragment.HomeFragment;
import com.zy.ly.fragment.HotJdFragment;
import com.zy.ly.fragment.MyFragment;

import util.Tracker;

import ad.AdManager;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BasicBaseActivity<ActivityHomeBinding> {
    /**
     * Pages in tab order; index n here must match tab n in tabTexts and tabIcons.
     */
    public List<Fragment> fragments;
    public List<TextView> tabTexts;
    public List<ImageView> tabIcons;
    /**
     * True after initView and false once onStop has run; read only by onNewIntent.
     */
    public boolean isShowing = false;

    @Override
    public void initView() {
        AdManager.init();
        tabTexts = new ArrayList<>();
        tabIcons = new ArrayList<>();
        tabTexts.add(binding.tvTab1);
        tabTexts.add(binding.tvTab2);
        tabTexts.add(binding.tvTab3);
        tabTexts.add(binding.tvTab4);

        tabIcons.add(binding.ivTab1);
        tabIcons.add(binding.ivTab2);
        tabIcons.add(binding.ivTab3);
        tabIcons.add(binding.ivTab4);


        fragments = new ArrayList<>();
        // The loop runs five times, but only indices 0 to 3 add a fragment, so the list ends with
        // four pages in the order Home, Fx, HotJd, My, matching tab positions 0 to 3.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                fragments.add(new HomeFragment());
            } else if (i == 1) {
                fragments.add(new FxFragment());
            } else if (i == 2) {
                fragments.add(new HotJdFragment());
            } else if (i == 3) {
                fragments.add(new MyFragment());
            }
        }
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count (4), so every page stays created while the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        isShowing = true;
        // The agreement dialog opens only from the consent check's callback. Disagreeing finishes
        // the activity, and agreeing does nothing further.
        AdManager.checkConsent(this, result -> {
            AdManager.showAgreement(HomeActivity.this, new AgreementCallback() {
                @Override
                public void onDisagree() {
                    finish();
                }

                @Override
                public void onPrivacyPolicy() {
                    // The privacy policy opens WebActivity with type 1, and the user agreement
                    // further down uses type 0.
                    Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }

                @Override
                public void onUserAgreement() {
                    Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

                @Override
                public void onAgree() {

                }
            });
        });
    }

    @Override
    public void initData() {
        binding.linearTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(0);
            }
        });
        binding.linearTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(1);
            }
        });
        binding.linearTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(2);
            }
        });
        binding.linearTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(3);
            }
        });
    }

    public final void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
        // The bound of 4 matches the four entries in tabTexts. Adding a tab means changing this
        // loop, the icon branches and both lists.
        for (int i = 0; i < 4; i++) {
            tabTexts.get(i).
                    setTextColor(ContextCompat.getColor(this, i == position ? R.color.color_000000 : R.color.color_c0c8d1));
        }        if (position == 0) {
            // In each branch the selected tab gets its single-digit icon (icon_h1 to icon_h4) and
            // the others get the double-digit one. A position outside 0 to 3 recolours the labels
            // but leaves the icons as they were.
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h1);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
        } else if (position == 1) {
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h2);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
        } else if (position == 2) {
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h3);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h44);
        } else if (position == 3) {
            tabIcons.get(0).setBackgroundResource(R.drawable.icon_h11);
            tabIcons.get(1).setBackgroundResource(R.drawable.icon_h22);
            tabIcons.get(2).setBackgroundResource(R.drawable.icon_h33);
            tabIcons.get(3).setBackgroundResource(R.drawable.icon_h4);
        }
        // The event fires only on a real change. currentTab starts at 0, so tapping the first tab
        // at launch logs nothing, while moving from 0 to 2 logs "tab_2".
        if (currentTab != position) {
            currentTab = position;
            Tracker.trackEvent(this, "tab_" + position);
        }
    }

    /**
     * Starts at 0 to match the pager's first page; written only by selectTab.
     */
    public int currentTab = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ad resources are released after the activity's own teardown.
        AdManager.release();
    }

    @Override
    public void onBackPressed() {
        // The back press is handed entirely to AdManager. super.onBackPressed is not called, so
        // this method does not close the activity by itself.
        AdManager.handleBack(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag here lets onNewIntent detect a return from the background.
        isShowing = false;
        AdManager.pause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A page view is logged only when a new intent reaches the activity after it has been
        // stopped.
        if (!isShowing) {
            Tracker.trackPage(this, "home_page");
        }
    }
}
