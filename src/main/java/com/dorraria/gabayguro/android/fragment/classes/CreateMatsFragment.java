/*
 * Collects a lesson's name, lesson text, description and an optional attached file, then submits
 * them for one class and handles the reply. The file comes from an external picker through
 * onActivityResult, and classId comes from the fragment arguments read back in onViewReady.
 * createBTNClicked sends everything to Classes.createMats, and the reply arrives later as an
 * EventBus event in onResponse. onResponse only receives events while the fragment is registered,
 * between onStart and onStop. On success it shows a toast and leaves the form through the hosting
 * ClassActivity; on failure it shows each field's first server error on the matching view.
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

public class CreateMatsFragment extends BaseFragment{

    @BindView(R.id.nameET)
    EditText nameET;
    @BindView(R.id.lessonET)
    EditText lessonET;
    @BindView(R.id.descET)
    EditText descET;
    @BindView(R.id.fileNameTXT)
    TextView fileNameTXT;
    @BindView(R.id.fileTXT)
    TextView fileTXT;
    /**
     * Host activity, assigned in onViewReady and used by onResume and onResponse.
     */
    private ClassActivity classActivity;

    public static final String TAG = CreateMatsFragment.class.getName();
    /**
     * Request code for the picker; onActivityResult ignores results carrying any other code.
     */
    private static final int PICK_FILE_RESULT_CODE = 1;

    /**
     * Stays null until a pick succeeds and is sent as is, so submitting without a file passes null
     * to createMats.
     */
    File selectedFile = null;
    int classId;

    /**
     * classId is set on the instance and kept in the fragment arguments so it survives recreation.
     */
    public static CreateMatsFragment newInstance(int classId)
    {
        CreateMatsFragment createMatsFragment = new CreateMatsFragment();
        createMatsFragment.classId = classId;
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        createMatsFragment.setArguments(args);
        return createMatsFragment;
    }

    private void openFilePicker() {
        Intent intent = new Intent(getContext(), FilePickerActivity.class);
        // Asks the picker for a single file limited to images, videos, PDF and plain text.
        intent.putExtra("FILE", true);
        intent.putExtra("MULTIPLE_TYPES",  new String[] {"image/*","video/*", "application/pdf", "text/plain"});
        startActivityForResult(intent, PICK_FILE_RESULT_CODE);
    }

    @OnClick(R.id.createBTN)
    void createBTNClicked()
    {
        // The argument order is name, description, then lesson text, and the values are read when
        // the button is clicked. The result comes back through onResponse, not as a return value.
        Classes.getDefault().createMats(getContext(), classId, nameET.getText().toString(), descET.getText().toString(), lessonET.getText().toString(), selectedFile);
    }

    @OnClick(R.id.uploadBTN)
    void uploadBTNClicked()
    {
        openFilePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves any earlier selection and its label in place.
        if (requestCode == PICK_FILE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            File file = FilePickerUriHelper.getFile(getContext(), data);
            selectedFile = file;
            fileTXT.setText("FILE: ");
            fileNameTXT.setText(file.getName());
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_create_mats;
    }

    @Subscribe
    public void onResponse(Classes.CreateMatsResponse response) {
        // Converts the event body into a SingleTransformer carrying status, message and per-field
        // errors.
        SingleTransformer SingleTransformer = response.getData(com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer.class);
        if (SingleTransformer.status) {
            ToastMessage.show(getContext(), SingleTransformer.msg, ToastMessage.Status.SUCCESS);
            classActivity.onBackPressed();
        } else {
            ToastMessage.show(getContext(), SingleTransformer.msg, ToastMessage.Status.FAILED);
            if (SingleTransformer.hasRequirements()) {
                // The server's title errors appear under the lesson input, and name, description
                // and file errors appear on their own views.
                ErrorResponseManger.first(lessonET, SingleTransformer.errors.title);
                ErrorResponseManger.first(descET, SingleTransformer.errors.description);
                ErrorResponseManger.first(nameET, SingleTransformer.errors.name);
                ErrorResponseManger.first(fileNameTXT, SingleTransformer.errors.file);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        classActivity.setTitle("Lesson Form");
        classActivity.setInfoVisibility(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so replies arriving while the fragment is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            // Uses the current classId as the default, so when the key is missing the value set by
            // newInstance survives instead of becoming 0.
            classId = getArguments().getInt("classId", classId);
        }
        // The host must be a ClassActivity, or this cast throws.
        classActivity = (ClassActivity) getContext();
    }
}
