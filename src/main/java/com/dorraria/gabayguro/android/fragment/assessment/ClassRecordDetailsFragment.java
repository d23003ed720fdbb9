/*
 * Shows one class record: the assessment's name and two separate lists of student records, one
 * male and one female, for the class ID the fragment was created with. Each list loads on every
 * resume and on swipe-to-refresh through the Assessment singleton, and the results come back as
 * EventBus events that this fragment receives only between onStart and onStop. Tapping a quarter
 * or final cell opens the stored file for that cell, or, when its path is empty, launches an image
 * picker and records the student ID and quarter in pendingStudentId and pendingQuarter.
 * onActivityResult then asks for confirmation and uploads the picked image using those two fields.
 * A successful StudentDetailsResponse or AssessmentResponse reloads the lists.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.FemaleRecordRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.MaleRecordRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.data.model.api.AssessmentModel;
import com.dorraria.gabayguro.data.model.api.StudentRecordModel;
import com.dorraria.gabayguro.server.request.Assessment;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import dk.nodes.filepicker.FilePickerActivity;
import dk.nodes.filepicker.uriHelper.FilePickerUriHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassRecordDetailsFragment extends BaseFragment implements MaleRecordRecyclerViewAdapter.ClickListener, FemaleRecordRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Also used as the tag when the image dialog is shown in openfile.
     */
    public static final String TAG = ClassRecordDetailsFragment.class.getName();

    /**
     * Request code passed to startActivityForResult in openFilePicker and matched in
     * onActivityResult.
     */
    private static final int PICK_FILE_RESULT_CODE = 1;

    @BindView(R.id.maleRV)
    RecyclerView maleRV;
    @BindView(R.id.femaleRV)
    RecyclerView femaleRV;
    @BindView(R.id.recordSRL)
    SwipeRefreshLayout recordSRL;
    @BindView(R.id.placeholder1)
    TextView placeholder1;
    @BindView(R.id.placeholder2)
    TextView placeholder2;

    @BindView(R.id.nameTXT)
    TextView nameTXT;

    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManager2;
    private MaleRecordRecyclerViewAdapter maleRecordRecyclerViewAdapter;
    private FemaleRecordRecyclerViewAdapter femaleRecordRecyclerViewAdapter;
    private ClassActivity classActivity;
    private APIRequest apiRequest, apiRequest2;

    /**
     * Set directly by newInstance and re-read from the arguments in onCreate, so it holds the
     * right ID after the system recreates the fragment.
     */
    int classId;
    /**
     * Quarter key ("1" to "4" or "final") and class-student ID of the cell that started the
     * picker; onActivityResult reads them only after the picker returns.
     */
    String pendingQuarter;
    int pendingStudentId;

    /**
     * The ID goes into both the field and the arguments bundle; only the bundle is restored when
     * the fragment is rebuilt with its no-argument constructor.
     */
    public static ClassRecordDetailsFragment newInstance(int id) {
        ClassRecordDetailsFragment classRecordDetailsFragment = new ClassRecordDetailsFragment();
        classRecordDetailsFragment.classId = id;
        Bundle args = new Bundle();
        args.putInt("classId", id);
        classRecordDetailsFragment.setArguments(args);
        return classRecordDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value if the key is absent.
            classId = getArguments().getInt("classId", classId);
        }
        // savedInstanceState is null on first creation, so the pending fields keep their defaults
        // (0 and null) until a cell is tapped.
        if (savedInstanceState != null) {
            pendingStudentId = savedInstanceState.getInt("pendingStudentId", pendingStudentId);
            pendingQuarter = savedInstanceState.getString("pendingQuarter", pendingQuarter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so an upload still targets the right student and quarter if the fragment is
        // destroyed while the picker activity is in front.
        outState.putInt("pendingStudentId", pendingStudentId);
        outState.putString("pendingQuarter", pendingQuarter);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_record_overview;
    }

    @Override
    public void onViewReady() {
        // The fragment must be hosted by ClassActivity; any other host makes this cast throw.
        classActivity = (ClassActivity) getContext();
        setUpMale();
        setUpFemale();

        recordSRL.setOnRefreshListener(this);
    }

    private void openFilePicker() {
        Intent i = new Intent(getContext(), FilePickerActivity.class);

        // Extras read by FilePickerActivity: pick a file, limited to the image MIME types listed
        // below.
        i.putExtra("FILE", true);

        String[] mimeTypes = new String[]{"image/*"};

        i.putExtra("MULTIPLE_TYPES", mimeTypes);

        startActivityForResult(i, PICK_FILE_RESULT_CODE);
    }

    private void setUpFemale() {
        femaleRecordRecyclerViewAdapter = new FemaleRecordRecyclerViewAdapter(getContext());
        linearLayoutManager2 = new LinearLayoutManager(getContext());

        femaleRV.setLayoutManager(linearLayoutManager2);
        femaleRV.setAdapter(femaleRecordRecyclerViewAdapter);

        femaleRecordRecyclerViewAdapter.setClickListener(this);

        // Nested scrolling is off for both lists, so neither list takes part in nested scrolling
        // with its parent views.
        femaleRV.setNestedScrollingEnabled(false);
    }

    private void setUpMale() {
        maleRecordRecyclerViewAdapter = new MaleRecordRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());

        maleRV.setLayoutManager(linearLayoutManager);
        maleRV.setAdapter(maleRecordRecyclerViewAdapter);

        maleRecordRecyclerViewAdapter.setClickListener(this);
        maleRV.setNestedScrollingEnabled(false);
    }

    @Override
    public void onFirstClick(StudentRecordModel model) {
        // An empty path means nothing has been uploaded for quarter 1 yet. startActivityForResult
        // returns at once, so the pending fields are set before any result can arrive. For
        // example, a student with classStudentId 12 gives pendingStudentId 12 and pendingQuarter
        // "1".
        if (model.quarter1.fullPath.isEmpty()) {
            openFilePicker();
            pendingStudentId = model.classStudentId;
            pendingQuarter = "1";
        } else {
            openfile(model.quarter1.fullPath);
        }
    }

    @Override
    public void onSecondClick(StudentRecordModel model) {
        if (model.quarter2.fullPath.isEmpty()) {
            openFilePicker();
            pendingStudentId = model.classStudentId;
            pendingQuarter = "2";
        } else {
            openfile(model.quarter2.fullPath);
        }
    }

    @Override
    public void onThirdClick(StudentRecordModel model) {
        if (model.quarter3.fullPath.isEmpty()) {
            openFilePicker();
            pendingStudentId = model.classStudentId;
            pendingQuarter = "3";
        } else {
            openfile(model.quarter3.fullPath);
        }
    }

    @Override
    public void onFourthClick(StudentRecordModel model) {
        if (model.quarter4.fullPath.isEmpty()) {
            openFilePicker();
            pendingStudentId = model.classStudentId;
            pendingQuarter = "4";
        } else {
            openfile(model.quarter4.fullPath);
        }
    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        classActivity.openAddStudentFragment(classId);
    }

    @Override
    public void onFinalClick(StudentRecordModel model) {
        if (model.finalX.fullPath.isEmpty()) {
            openFilePicker();
            pendingStudentId = model.classStudentId;
            // The final grade uses the key "final" instead of a number.
            pendingQuarter = "final";
        } else {
            openfile(model.finalX.fullPath);
        }
    }

    @Override
    public void onEditClick(StudentRecordModel model) {
        // Hands the whole model to the update screen together with the current class ID.
        classActivity.openUpdateStudentFragment(classId, model);
    }

    @Override
    public void onDeleteClick(StudentRecordModel model) {
        // Only the positive button sends the removal request; the list is not changed here but
        // reloads later if a success event arrives.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Assessment.getDefault().removeStudent(getContext(), classId, model.classStudentId);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure to remove this student?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the image-picker request code is handled; other request codes fall through with
        // nothing done.
        switch (requestCode) {
            case PICK_FILE_RESULT_CODE:
                // A cancelled pick (any result other than RESULT_OK) uploads nothing and leaves
                // the pending fields as they were.
                if (resultCode == Activity.RESULT_OK) {
                    // Turns the picker's result intent into a local File; the file is captured by
                    // the listener below.
                    File file = FilePickerUriHelper.getFile(getContext(), data);

                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // pendingStudentId and pendingQuarter are read when Yes is
                                    // pressed, so they hold the values from the last tapped cell
                                    // or from the restored state.
                                    Assessment.getDefault().uploadGrade(getContext(), classId, pendingStudentId, file, pendingQuarter);
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Are you sure you want to upload this image?").setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();
                }
                break;
        }
    }

    /**
     * Picks a handler by substring search, not by suffix, and the first matching branch wins. For
     * example, "report.docx" matches ".doc" in the first branch, and "clip.mpeg" would also match
     * ".mpe".
     */
    public void openfile(String dataPath) {
        Uri path = Uri.parse(dataPath);

        // Word, PowerPoint, Excel and archive paths are opened with a plain ACTION_VIEW on the URI
        // and no explicit MIME type.
        if (dataPath.contains(".doc") || dataPath.contains(".docx")) {
            // Word document
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(dataPath));
            startActivity(intent);
        } else if (dataPath.contains(".ppt") || dataPath.contains(".pptx")) {
            // PowerPoint file
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(dataPath));
            startActivity(intent);
        } else if (dataPath.contains(".xls") || dataPath.contains(".xlsx")) {
            // Excel file
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(dataPath));
            startActivity(intent);
        } else if (dataPath.contains(".zip") || dataPath.contains(".rar")) {
            // Archive file
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(dataPath));
            startActivity(intent);
        } else if (dataPath.contains(".jpg") || dataPath.contains(".jpeg") || dataPath.contains(".png")) {
            // Image file
            ViewImageDialog.newInstance(dataPath, dataPath).show(getChildFragmentManager(), TAG);
        } else if (dataPath.contains(".pdf")) {
            // PDF file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // An explicit PDF MIME type lets the system offer PDF viewers; if none is installed,
            // the catch shows a failure toast instead.
            intent.setDataAndType(path, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        } else if (dataPath.contains(".txt")) {
            // Text file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "text/plain");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        } else if (dataPath.contains(".3gp") || dataPath.contains(".mpg")
                || dataPath.contains(".mpeg") || dataPath.contains(".mpe")
                || dataPath.contains(".mp4") || dataPath.contains(".avi")) {
            // Video files
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "video/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        } else {
            // Other formats
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Unknown extensions use a wildcard type, so any app that accepts the URI can be
            // offered.
            intent.setDataAndType(path, "*/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        }
    }

    @Override
    public void onItemClick(StudentRecordModel model) {

    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    /**
     * Sends three requests: the assessment details for nameTXT, then the female and the male
     * lists. Each list request starts at the first page with 30 records per page. The swipe layout
     * is handed to each request.
     */
    public void refreshList() {
        Assessment.getDefault().assessmentShow(getContext(), recordSRL, classId);
        apiRequest2 = Assessment.getDefault().femaleStudents(getContext(), recordSRL, classId);
        apiRequest2.setPerPage(30);
        apiRequest2.first();

        apiRequest = Assessment.getDefault().maleStudents(getContext(), recordSRL, classId);
        apiRequest.setPerPage(30);
        apiRequest.first();
    }


    @Subscribe
    public void onResponse(Assessment.MaleStudentResponse response) {
        // isNext() decides between appending a later page and replacing the list with the first
        // page. The placeholder and the list then swap visibility, so an empty result shows
        // placeholder1 and hides maleRV.
        CollectionTransformer maleStudentResponse = response.getData(CollectionTransformer.class);

        if (maleStudentResponse.status) {
            if (response.isNext())
                maleRecordRecyclerViewAdapter.addNewData(maleStudentResponse.data);
            else
                maleRecordRecyclerViewAdapter.setNewData(maleStudentResponse.data);

            if (maleRecordRecyclerViewAdapter.getData().size() == 0) {
                placeholder1.setVisibility(View.VISIBLE);
                maleRV.setVisibility(View.GONE);
            } else {
                placeholder1.setVisibility(View.GONE);
                maleRV.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage.show(getContext(), maleStudentResponse.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Assessment.FemaleStudentResponse response) {
        // Same flow as the male handler, using the female adapter, placeholder2 and femaleRV.
        CollectionTransformer femaleStudentResponse = response.getData(CollectionTransformer.class);

        if (femaleStudentResponse.status) {
            if (response.isNext())
                femaleRecordRecyclerViewAdapter.addNewData(femaleStudentResponse.data);
            else
                femaleRecordRecyclerViewAdapter.setNewData(femaleStudentResponse.data);

            if (femaleRecordRecyclerViewAdapter.getData().size() == 0) {
                placeholder2.setVisibility(View.VISIBLE);
                femaleRV.setVisibility(View.GONE);
            } else {
                placeholder2.setVisibility(View.GONE);
                femaleRV.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage.show(getContext(), femaleStudentResponse.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Assessment.StudentDetailsResponse response) {
        SingleTransformer studentDetailsResponse = response.getData(SingleTransformer.class);

        // A successful student change reloads all three requests, so the lists and the name stay
        // in step with the server.
        if (studentDetailsResponse.status) {
            refreshList();
        } else {
            ToastMessage.show(getContext(), studentDetailsResponse.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Assessment.AssessmentDetailsResponse response) {
        SingleTransformer assessmentDetailsResponse = response.getData(SingleTransformer.class);

        if (assessmentDetailsResponse.status) {
            // The payload of a single-item response is cast to AssessmentModel; only its name is
            // shown.
            AssessmentModel assessment = (AssessmentModel) assessmentDetailsResponse.data;
            nameTXT.setText(assessment.name);
        } else {
            ToastMessage.show(getContext(), assessmentDetailsResponse.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Assessment.AssessmentResponse response) {
        BaseTransformer assessmentResponse = response.getData(BaseTransformer.class);

        if (assessmentResponse.status) {
            // Reloads before showing the server's success message, so the result of an upload
            // appears in the lists.
            refreshList();
            ToastMessage.show(getContext(), assessmentResponse.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), assessmentResponse.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so response events posted while the
        // fragment is stopped reach none of these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the image picker or from the add and
        // update screens. This is how the lists and title are first filled.
        refreshList();
        classActivity.setTitle("Class Record Overview");
        classActivity.setInfoVisibility(false);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
