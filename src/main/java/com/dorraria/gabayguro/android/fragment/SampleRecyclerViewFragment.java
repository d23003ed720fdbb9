package com.dorraria.gabayguro.android.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * Template leftover, opened by nothing; kept only for its committed binding.
 */
public class SampleRecyclerViewFragment extends BaseFragment {

    @BindView(R.id.defaultRV)
    RecyclerView defaultRV;

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_sample_recycler_view;
    }

    @Override
    public void onViewReady() {
    }
}
