package com.dorraria.gabayguro.android.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * Template leftover, opened by nothing; kept only for its committed binding.
 */
public class SampleListViewFragment extends BaseFragment {

    @BindView(R.id.defaultLV)
    ListView defaultLV;

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_sample_list_view;
    }

    @Override
    public void onViewReady() {
    }
}
