/*
 * Shows the offline workspace screen, whose only actions open the lesson-plan and exam makers in
 * offline mode through the host MainActivity. onViewReady caches that activity, and onResume uses
 * it to mark the screen active, set the title and show the offline state; EventBus registration
 * follows onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.main;

import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkspaceOfflineFragment extends BaseFragment {

    private MainActivity mainActivity;

    public static final String TAG = WorkspaceOfflineFragment.class.getName();

    public static WorkspaceOfflineFragment newInstance() {
        return new WorkspaceOfflineFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_workspace_offline;
    }

    @Subscribe
    public void onResponse(Auth.LoginResponse response) {

    }

    @Override
    public void onViewReady() {
        // Throws ClassCastException unless the host is MainActivity; onResume and both button
        // handlers need this value set.
        mainActivity = (MainActivity) getContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a duplicate register, so this relies on the unregister in onStop to
        // keep one registration per started period.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.communityActive();
        mainActivity.setTitle("Workspace");
        mainActivity.showOffline();
    }

    @OnClick(R.id.lessonMakerBTN)
    void onlessonMakerBTN(){
        // Offline mode key for the lesson-plan maker; the exam button below passes exam instead.
        mainActivity.startOfflineActivity("lesson_plan");
    }

    @OnClick(R.id.examMakerBTN)
    void onexamMakerBTN(){
        mainActivity.startOfflineActivity("exam");
    }
}
