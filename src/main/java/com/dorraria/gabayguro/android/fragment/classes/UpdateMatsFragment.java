/*
 * Edits an existing class material, shown as a lesson. The form is filled from the
 * ClassMaterialModel passed to newInstance, a file may be picked, and Update sends the changes
 * through Classes.updateMats. Server replies arrive as CreateMatsResponse events on EventBus,
 * handled only while the fragment is started. On success it shows a toast and goes back; on
 * failure it shows a toast and marks the failing fields. The host must be a ClassActivity.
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
import com.dorraria.gabayguro.data.model.api.ClassMaterialModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import dk.nodes.filepicker.FilePickerActivity;
import dk.nodes.filepicker.uriHelper.FilePickerUriHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateMatsFragment extends BaseFragment {
    public static final String TAG = UpdateMatsFragment.class.getName();
    private static final int PICK_FILE_RESULT_CODE = 1;

    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.descET) EditText descET;
    @BindView(R.id.lessonET) EditText lessonET;
    @BindView(R.id.fileNameTXT) TextView fileNameTXT;
    @BindView(R.id.fileTXT) TextView fileTXT;
    @BindView(R.id.createBTN) TextView createBTN;

    /**
     * Stays null until the picker returns a file; only then is the extra file parameter added.
     */
    File file = null;
    private ClassActivity classActivity;

    /**
     * Set by newInstance and read without null checks in onViewReady and createBTNClicked.
     */
    ClassMaterialModel material;

    private APIRequest apiRequest;

    public UpdateMatsFragment() {
    }

    public static UpdateMatsFragment newInstance(ClassMaterialModel material) {
        UpdateMatsFragment instance = new UpdateMatsFragment();
        instance.material = material;
        return instance;
    }

    @Override public int onLayoutSet() {
        return R.layout.fragment_create_mats;
    }

    @OnClick(R.id.uploadBTN)
    void uploadBTNClicked() {
        openFilePicker();
    }

    private void openFilePicker() {

        Intent intent = new Intent(getContext(), FilePickerActivity.class);
         intent.putExtra("FILE", true); // Display Files only
        intent.putExtra("MULTIPLE_TYPES", new String[]{"image/*", "video/*", "application/pdf", "text/plain"});
        startActivityForResult(intent, PICK_FILE_RESULT_CODE);

    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        // Arguments go in updateMats' order: ids, name, file, description, then the lesson title
        // from lessonET.
        apiRequest = Classes.getDefault().updateMats(getContext(),
                material.classroomId,
                material.classroomMaterialId,
                nameET.getText().toString(),
                file,
                descET.getText().toString(),
                lessonET.getText().toString());

        if (file != null) {
            // Adds the picked file under the keys_class_file key, read through classActivity,
            // which onViewReady sets.
            apiRequest.addParameter(classActivity.getString(R.string.keys_class_file), file);
        }
        apiRequest.execute();
    }

    @Override public void onResume() {
        super.onResume();

        classActivity.setTitle("Update Lesson");
        classActivity.setInfoVisibility(false);
    }

    @Override public void onStart() {
        super.onStart();
        // Registered only from onStart to onStop, so a reply posted while stopped is not delivered
        // here.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override public void onViewReady() {
        classActivity = (ClassActivity) getContext();
        nameET.setText(material.name);
        fileTXT.setText("FILE: ");

        createBTN.setText("Update");
        // The file label starts with the material's name rather than a file name, until a new file
        // is picked.
        fileNameTXT.setText(material.name);

        // lessonET holds the model's title, which updateMats receives as its last argument.
        lessonET.setText(material.title);
        descET.setText(material.description);
    }

    @Subscribe
    public void onResponse(Classes.CreateMatsResponse response) {
        SingleTransformer data = response.getData(SingleTransformer.class);
        if (data.status) {
            ToastMessage.show(getContext(), data.msg
                    , ToastMessage.Status.SUCCESS);
            // On success the screen closes through the host's back handling.
            classActivity.onBackPressed();


        } else {
            ToastMessage.show(getContext(), data.msg
                    , ToastMessage.Status.FAILED);
            if (data.hasRequirements()) {
                // Each field's server errors go with the view showing that field; title errors go
                // to the lesson field.
                ErrorResponseManger.first(lessonET, data.errors.title);
                ErrorResponseManger.first(descET, data.errors.description);
                ErrorResponseManger.first(nameET, data.errors.name);
                ErrorResponseManger.first(fileNameTXT, data.errors.file);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_FILE_RESULT_CODE:
                // Cancel keeps the earlier pick; a successful pick replaces both the file and the
                // label.
                if (resultCode == Activity.RESULT_OK) {

                    File f = FilePickerUriHelper.getFile(getContext(), data);
                    this.file = f;
                    fileTXT.setText("FILE: ");
                    fileNameTXT.setText(f.getName());
                }
                break;
        }
    }


}
