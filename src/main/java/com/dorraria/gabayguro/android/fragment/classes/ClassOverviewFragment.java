/*
 * Shows a class's name, description, id and passcode, plus a horizontal strip of active students
 * with a "+N" count for the rest. Its buttons start a video session, open the full student list,
 * share an invite by SMS and refresh the passcode. onViewReady sends a showClass request and an
 * activeStudents request limited to three per page, and their results come back as EventBus events
 * to the onResponse subscribers. ShowClassResponse also stores the class id, passcode and name
 * that shareBTN puts into its message. A successful passcode refresh requests showClass again, so
 * the shown passcode updates.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.MiniStudentRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.VideoSessionDialog;
import com.dorraria.gabayguro.data.model.api.ClassModel;
import com.dorraria.gabayguro.data.model.api.StudentModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassOverviewFragment extends BaseFragment implements View.OnClickListener, MiniStudentRecyclerViewAdapter.ClickListener {

    public static final String TAG = ClassOverviewFragment.class.getName();
    private MiniStudentRecyclerViewAdapter userRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;

    private ClassActivity mainActivity;

    @BindView(R.id.nameTXT)
    TextView nameTXT;

    @BindView(R.id.descTXT)
    TextView descTXT;

    @BindView(R.id.classIDTXT)
    TextView classIDTXT;

    @BindView(R.id.classCodeTXT)
    TextView classCodeTXT;

    @BindView(R.id.placeHolderTXT)
    TextView placeHolderTXT;

    @BindView(R.id.studentNumCON)
    View studentNumCON;

    @BindView(R.id.studentNumTXT)
    TextView studentNumTXT;

    @BindView(R.id.studentRV)
    RecyclerView studentRV;
    private APIRequest apiRequest;
    /**
     * ShowClassResponse fills these; until it arrives, string concatenation in shareBTN writes
     * "null" for each.
     */
    private String classID, classPassCode, className;


    private int id;

    /**
     * Stores the id in the field and under the "id" argument, and onViewReady reads it back from
     * the arguments.
     */
    public static ClassOverviewFragment newInstance(int id) {
        ClassOverviewFragment classFragment = new ClassOverviewFragment();
        classFragment.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        classFragment.setArguments(args);

        return classFragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_class_overview;
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            id = getArguments().getInt("id", id);
        }

        // The cast throws unless the host context is a ClassActivity; viewBTN navigates through
        // it.
        mainActivity = (ClassActivity) getContext();

        setUpRView();
        Classes.getDefault().showClass(getContext(), null,id);
        apiRequest = Classes.getDefault().activeStudents(getContext(), null,id, "");
        // Three per page limits the strip to three students, and the "+N" counter accounts for the
        // remaining ones from the response total.
        apiRequest.setPerPage(3);
        apiRequest.first();



    }

    @OnClick(R.id.videoBTN)
    void videoBTN() {
        VideoSessionDialog dialog = VideoSessionDialog.newInstance();
        dialog.show(getChildFragmentManager(), TAG);
    }

    @OnClick(R.id.viewBTN)
    void viewBTN() {
        mainActivity.openStudentFragment(id);
    }

    @OnClick(R.id.shareBTN)
    void shareBTN(){
        // ACTION_VIEW with a bare "sms:" URI and an sms_body extra opens a messaging app with the
        // invite text filled in and no recipient set.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("sms:"));
        intent.putExtra("sms_body", "Good Day Student!\n\nPlease search our Class using the CLASS ID -  " + classID + " (" + className + ") in the Class Search Feature to your Gabay Guro Student App and click the Join Button.\n\nHere’s our Class Passcode : " + classPassCode + "\n \n\nIf you’re not yet a Gabay Guro Student Member, please download the Gabay Guro Student App:\n\nhttps://play.google.com/store/apps/details?id=com.gabayguro.student");
        startActivity(intent);
    }


    private void setUpRView() {
        userRecyclerViewAdapter = new MiniStudentRecyclerViewAdapter(getContext());

        // Horizontal, unreversed layout so the students show as a single row.
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        studentRV.setLayoutManager(linearLayoutManager);
        studentRV.setAdapter(userRecyclerViewAdapter);
        userRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(StudentModel studentModel) {

    }

    @OnClick(R.id.refreshBTN)
    void refreshBTNClicked() {
        // Yes sends updatePass for this class; the outcome arrives as an UpdatePassResponse event.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Classes.getDefault().updatePass(getContext(),id);
                    //Yes button clicked
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    dialog.dismiss();
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure you want to refresh the passcode?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();

    }

    @Subscribe
    public void onResponse(Classes.ActiveStudentsResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);

        if (collectionTransformer.status) {

            // Only the first page is requested here, so in practice setNewData replaces the strip.
            if (response.isNext()) userRecyclerViewAdapter.addNewData(collectionTransformer.data);
            else {
                userRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }

            // Tests this page's size rather than the adapter's data; an empty page shows the
            // placeholder, and on a failed response nothing changes.
            if (collectionTransformer.data.size() == 0) {

                placeHolderTXT.setVisibility(View.VISIBLE);
            } else {
                placeHolderTXT.setVisibility(View.GONE);
                // Example: total "7" gives res 4, shown as "+4"; total "3" gives 0, which hides
                // the counter. The total arrives as a string, and parseInt throws
                // NumberFormatException if it is not a plain integer.
                int res = Integer.parseInt(collectionTransformer.total) - 3;

                // The counter shows only when more than three students are active.
                if (Integer.parseInt(collectionTransformer.total) >= 3 && res > 0) {
                    studentNumCON.setVisibility(View.VISIBLE);
                    studentNumTXT.setText("+" + res);
                } else {
                    studentNumCON.setVisibility(View.GONE);
                }
            }

        }


    }


    @Subscribe
    public void onResponse(Classes.ShowClassResponse response) {
        // data is cast to ClassModel for each read, so the text views and the cached share fields
        // all come from the same object.
        SingleTransformer baseTransformer = response.getData(SingleTransformer.class);

        if (baseTransformer.status) {

            nameTXT.setText(((ClassModel) baseTransformer.data).name);
            descTXT.setText(((ClassModel) baseTransformer.data).description);
            classIDTXT.setText(((ClassModel) baseTransformer.data).classID);
            classCodeTXT.setText(((ClassModel) baseTransformer.data).classroomPasscode);

            classID = ((ClassModel) baseTransformer.data).classID;
            classPassCode = ((ClassModel) baseTransformer.data).classroomPasscode;
            className = ((ClassModel) baseTransformer.data).name;


        } else {
            Toast.makeText(getContext(), baseTransformer.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onResponse(Classes.UpdatePassResponse response) {
        BaseTransformer baseTransformer = response.getData(SingleTransformer.class);

        if (baseTransformer.status) {

            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.SUCCESS);

            // Fetches the class again so the new passcode is displayed and stored for shareBTN.
            Classes.getDefault().showClass(getContext(), null,id);

        } else {
            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handlers receive events only while the fragment is started; a response that arrives
        // after onStop is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
