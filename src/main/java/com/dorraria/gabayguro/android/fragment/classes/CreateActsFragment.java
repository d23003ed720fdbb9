/*
 * Collects an activity's name, description, deadline text and an optional attached file, then
 * submits them for one class and handles the reply. The deadline comes back from a CalendarDialog
 * through forDisplay, the file from an external picker through onActivityResult, and classId from
 * the fragment arguments restored in onViewReady. createBTNClicked hands all of these to
 * Classes.createActs, and the reply later arrives as an EventBus event in onResponse. onResponse
 * only receives events while the fragment is registered, between onStart and onStop. On success it
 * shows a toast and leaves the form through the hosting ClassActivity; on failure it shows each
 * field's first server error on the matching view.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import dk.nodes.filepicker.FilePickerActivity;
import dk.nodes.filepicker.uriHelper.FilePickerUriHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateActsFragment extends BaseFragment implements CalendarDialog.DateTimePickerListener{

    @BindView(R.id.nameET)
    EditText nameET;
    @BindView(R.id.descET)
    EditText descET;
    @BindView(R.id.dobTXT)
    TextView dobTXT;
    @BindView(R.id.fileNameTXT)
    TextView fileNameTXT;
    @BindView(R.id.fileTXT)
    TextView fileTXT;

    /**
     * Host activity, set in onViewReady; onResume and onResponse both dereference it, so they
     * depend on that assignment having happened.
     */
    private ClassActivity classActivity;

    public static final String TAG = CreateActsFragment.class.getName();
    /**
     * Request code sent with the picker intent; onActivityResult only acts when the same code
     * comes back.
     */
    private static final int PICK_FILE_RESULT_CODE = 1;


    /**
     * Stays null until a pick succeeds and is passed as is to createActs, so submitting without
     * picking sends null.
     */
    File selectedFile = null;
    int classId;


    /**
     * classId is set on the instance and kept in the fragment arguments so it survives recreation.
     * It names the class that createActs posts to.
     */
    public static CreateActsFragment newInstance(int classId)
    {
        CreateActsFragment createActsFragment = new CreateActsFragment();
        createActsFragment.classId = classId;
        Bundle args = new Bundle();
        // The key must match the one read back in onViewReady, or a recreated fragment keeps
        // classId at 0.
        args.putInt("classId", classId);
        createActsFragment.setArguments(args);
        return createActsFragment;
    }

    private void openFilePicker() {
        Intent intent = new Intent(getContext(), FilePickerActivity.class);
        // Picker extras: a file rather than a folder, limited to images, videos, PDF and plain
        // text.
        intent.putExtra("FILE", true);
        intent.putExtra("MULTIPLE_TYPES",  new String[] {"image/*","video/*", "application/pdf", "text/plain"});
        startActivityForResult(intent, PICK_FILE_RESULT_CODE);
    }

    @OnClick(R.id.createBTN)
    void createBTNClicked()
    {
        // Every value is read at click time; the deadline is whatever text forDisplay last put in
        // dobTXT. Nothing is returned here, because the outcome arrives in onResponse.
        Classes.getDefault().createActs(getContext(), classId, nameET.getText().toString(), descET.getText().toString(), selectedFile, dobTXT.getText().toString());
    }

    @OnClick(R.id.dobTXT)
    void dobTXTClicked()
    {
        // Hands the dialog the current deadline text and this fragment as its listener, so the
        // chosen value returns through forDisplay.
        CalendarDialog.newInstance(this, dobTXT.getText().toString()).show(getChildFragmentManager(), TAG);
    }

    @Override
    public void forDisplay(String value) {
    dobTXT.setText(value);
    }

    @OnClick(R.id.uploadBTN)
    void uploadBTNClicked()
    {
        openFilePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the previous selection and labels
        // unchanged.
        if (requestCode == PICK_FILE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            File file = FilePickerUriHelper.getFile(getContext(), data);
            selectedFile = file;
            fileTXT.setText("FILE: ");
            fileNameTXT.setText(file.getName());
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_create_acts;
    }

    @Subscribe
    public void onResponse(Classes.CreateMatsResponse response) {
        // Parses the response body into a SingleTransformer, whose status, msg and errors drive
        // the branches below.
        SingleTransformer SingleTransformer = response.getData(com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer.class);
        if (SingleTransformer.status) {
            ToastMessage.show(getContext(), SingleTransformer.msg, ToastMessage.Status.SUCCESS);
            // Leaves the form once the server accepts it.
            classActivity.onBackPressed();
        } else {
            ToastMessage.show(getContext(), SingleTransformer.msg, ToastMessage.Status.FAILED);
            // Field errors are applied only when the reply carries them; each list is shown on the
            // view the user edits for that field, deadline errors on dobTXT and file errors on the
            // file name label.
            if (SingleTransformer.hasRequirements()) {
                ErrorResponseManger.first(nameET, SingleTransformer.errors.name);
                ErrorResponseManger.first(descET, SingleTransformer.errors.description);
                ErrorResponseManger.first(dobTXT, SingleTransformer.errors.deadline);
                ErrorResponseManger.first(fileNameTXT, SingleTransformer.errors.file);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        classActivity.setTitle("Activity Form");
        classActivity.setInfoVisibility(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keep the two calls paired, so replies
        // posted while the fragment is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The host must be a ClassActivity; any other host makes this cast throw.
        classActivity = (ClassActivity) getContext();
        // The containsKey check keeps the value set by newInstance when the arguments lack the
        // key, instead of overwriting it with 0.
        if (getArguments() != null && getArguments().containsKey("classId")) {
            classId = getArguments().getInt("classId");
        }
    }
}
