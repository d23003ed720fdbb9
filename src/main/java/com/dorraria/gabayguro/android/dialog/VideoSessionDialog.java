/*
 * Shows a fixed layout and closes when its dismiss button is tapped; no data goes in or out.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.ViewGroup;

import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

/**
 * Class video session dialog. The app has no video-session service, so it only says so and
 * closes.
 */
public class VideoSessionDialog extends BaseDialog {

    public static final String TAG = VideoSessionDialog.class.getName();

    public static VideoSessionDialog newInstance() {
        return new VideoSessionDialog();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_video_session;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Spans the full width but is only as tall as its content, unlike the dialogs that call
        // setDialogMatchParent.
        setDialogLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Left empty; no view field is bound here.
     */
    @Override
    public void onViewReady() {
    }

    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN() {
        dismiss();
    }
}
