/*
 * Gives a tab three entry buttons that each start a different screen with a plain Intent and no
 * extras, and hands the base fragment the ad container as its title layout. Location permission is
 * requested only when requestLocationPermission is called from elsewhere. The lifecycle overrides
 * add nothing beyond the superclass calls.
 */
package com.zy.ly.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.zy.ly.base.BaseLazyFragment;
import com.zy.ly.databinding.FragmentFxBinding;
import com.zy.ly.page.CalculatorActivity;
import com.zy.ly.page.MoneyListActivity;
import com.zy.ly.page.PriceActivity;

public class FxFragment extends BaseLazyFragment<FragmentFxBinding> {

    @Override
    public void initView(View view) {

        binding.tvFx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MoneyListActivity.class);
                startActivity(intent);
            }
        });
        binding.tvFx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CalculatorActivity.class);
                startActivity(intent);
            }
        });
        binding.tvFx3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PriceActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
    }


    /**
     * Asks for fine and coarse location together through the host activity with request code 1000,
     * so the result is delivered to that activity's onRequestPermissionsResult rather than to this
     * fragment. If getActivity() is null because the fragment is detached, the call has no host to
     * use.
     */
    public final void requestLocationPermission() {
        // 定义需要的权限列表
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        //获取定位权限
        ActivityCompat.requestPermissions(getActivity(), permissions, 1000);
    }



    /**
     * Returns the adContainer frame from the binding; what the base class places in it is decided
     * there.
     */
    @Override
    public FrameLayout getTitleLayout() {
        return binding.adContainer;
    }

    @Override
    public void onPause() {
        super.onPause();
  }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
