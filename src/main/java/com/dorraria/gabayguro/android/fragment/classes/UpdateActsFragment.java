/*
 * Edits an existing class activity. The form is filled from the ClassActivityModel passed to
 * newInstance, the user may pick a file and a deadline, and the Update button sends the changes
 * through Classes.updateActs. Replies come back as EventBus events, which this fragment receives
 * only between onStart and onStop. A picked deadline is sent at once through updateDeadline, apart
 * from the Update button. The host activity must be a ClassActivity, which supplies the title, the
 * info toggle and string resources.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.data.model.api.ClassActivityModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import dk.nodes.filepicker.FilePickerActivity;
import dk.nodes.filepicker.uriHelper.FilePickerUriHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateActsFragment extends BaseFragment implements CalendarDialog.DateTimePickerListener {
    public static final String TAG = UpdateActsFragment.class.getName();
    /**
     * Request code that ties onActivityResult back to the picker opened in openFilePicker.
     */
    private static final int PICK_FILE_RESULT_CODE = 1;

    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.descET) EditText descET;
    @BindView(R.id.dobTXT) TextView dobTXT;
    @BindView(R.id.fileNameTXT) TextView fileNameTXT;
    @BindView(R.id.fileTXT) TextView fileTXT;
    @BindView(R.id.createBTN) TextView createBTN;

    /**
     * Null until a file is picked; while null, Update adds no extra file parameter.
     */
    File file = null;
    private ClassActivity classActivity;
    private APIRequest apiRequest;

    /**
     * Set only by newInstance and read without null checks in onViewReady, createBTNClicked and
     * forDisplay, so the fragment must be created through newInstance.
     */
    ClassActivityModel activity;

    public UpdateActsFragment() {
    }

    public static UpdateActsFragment newInstance(ClassActivityModel activity) {
        UpdateActsFragment instance = new UpdateActsFragment();
        instance.activity = activity;
        return instance;
    }

    @Override public int onLayoutSet() {
        return R.layout.fragment_create_acts;
    }

    @OnClick(R.id.uploadBTN)
    void uploadBTNClicked() {
        openFilePicker();
    }

    private void openFilePicker() {
        Intent intent = new Intent(getContext(), FilePickerActivity.class);
         intent.putExtra("FILE", true); // Display Files only
        // Limits picking to images, videos, PDFs and plain text.
        intent.putExtra("MULTIPLE_TYPES", new String[]{"image/*", "video/*", "application/pdf", "text/plain"});
        startActivityForResult(intent, PICK_FILE_RESULT_CODE);

    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {

        // Keeps the request in a field so the optional file parameter can be added before execute.
        apiRequest = Classes.getDefault().updateActs(getContext(),
                activity.classroomId,
                activity.classroomActivityId,
                nameET.getText().toString(),
                descET.getText().toString(),
                file);

        if (file != null) {
            // The file goes under the key from the keys_class_file string resource, read through
            // classActivity, which onViewReady must already have set.
            apiRequest.addParameter(classActivity.getString(R.string.keys_class_file), file);
        }
        apiRequest.execute();
    }

    @OnClick(R.id.dobTXT)
    void dobTXTClicked() {
        // Opens the date picker with the deadline currently shown; the picked value comes back
        // through forDisplay.
        CalendarDialog.newInstance(this, dobTXT.getText().toString())
                .show(getChildFragmentManager(), TAG);
    }

    @Override public void onResume() {
        super.onResume();

        // Relies on onViewReady having set classActivity.
        classActivity.setTitle("Update Activity");
        classActivity.setInfoVisibility(false);
    }

    @Override public void onStart() {
        super.onStart();
        // Unregistered in onStop, so response events are not delivered while the fragment is
        // stopped.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override public void onViewReady() {
        classActivity = (ClassActivity) getContext();

        nameET.setText(activity.name);
        descET.setText(activity.description);
        dobTXT.setText(activity.deadlineAt);

        fileTXT.setText("FILE: ");
        createBTN.setText("Update");
        // Assumes the activity has an attachment; a null attachment throws here.
        fileNameTXT.setText(activity.attachment.filename);

    }

    @Subscribe
    public void onResponse(Classes.CreateActivityResponse response) {
        SingleTransformer data = response.getData(SingleTransformer.class);
        // The toast type follows data.status, and the server's msg is shown either way.
        if (data.status) {
            ToastMessage.show(getContext(), data.msg
                    , ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), data.msg
                    , ToastMessage.Status.FAILED);

        }
    }

    @Subscribe
    public void onResponse(Classes.RemoveActResponse response) {
        BaseTransformer data = response.getData(BaseTransformer.class);
        if (data.status) {
            ToastMessage.show(getContext(), data.msg
                    , ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), data.msg
                    , ToastMessage.Status.FAILED);
            // When the reply carries field errors, each field's errors go to
            // ErrorResponseManger.first with the matching view, and the Update button is made
            // clickable again.
            if (data.hasRequirements()) {
                ErrorResponseManger.first(nameET, data.errors.name);
                ErrorResponseManger.first(descET, data.errors.description);
                ErrorResponseManger.first(dobTXT, data.errors.deadline);
                ErrorResponseManger.first(fileNameTXT, data.errors.file);
                createBTN.setClickable(true);
            }
        }
    }

    @Override
    public void forDisplay(String picked) {
        dobTXT.setText(picked);
        // Sends the new deadline for this activity's classroom and activity ids right after it is
        // shown; the returned value is not kept.
        Classes.getDefault().updateDeadline(getContext(),
                activity.classroomId,
                activity.classroomActivityId,
                picked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_FILE_RESULT_CODE:
                // A cancelled pick leaves the earlier file and labels unchanged.
                if (resultCode == Activity.RESULT_OK) {

                    // Turns the picker's result intent into a File, which becomes the upload for
                    // the next Update.
                    File f = FilePickerUriHelper.getFile(getContext(), data);
                    this.file = f;
                    fileTXT.setText("FILE: ");
                    fileNameTXT.setText(f.getName());
                }
                break;
        }
    }
}
