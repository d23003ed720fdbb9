package com.dorraria.gabayguro.android.fragment.landing;

import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

/**
 * Shown by the splash check while the server reports maintenance. Close leaves the app; the check
 * runs again on the next start.
 */
public class UnderMaintenanceFragment extends BaseFragment {

    public static final String TAG = UnderMaintenanceFragment.class.getName();

    public static UnderMaintenanceFragment newInstance() {
        return new UnderMaintenanceFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_under_maintenance;
    }

    @Override
    public void onViewReady() {
    }

    @OnClick(R.id.closeBTN)
    void onClose() {
        getActivity().finish();
    }
}
