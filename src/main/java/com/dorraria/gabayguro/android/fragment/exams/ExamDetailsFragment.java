/*
 * Shows one exam (its name, age, type and item list) and lets the user add, edit, remove and view
 * items and download the exam as a PDF. Each resume, each swipe-to-refresh and each successful
 * ExamItemResponse or ExamRemoveResponse sends an exam-details request for examId. The reply
 * arrives on the EventBus while the fragment is started and rebuilds the views. The examType taken
 * from that reply chooses between the multiple-choice and true-or-false dialogs for adding,
 * editing and viewing. New and edited items come back through the dialog callbacks and are sent to
 * the server.
 */
package com.dorraria.gabayguro.android.fragment.exams;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ExamActivity;
import com.dorraria.gabayguro.android.adapter.ExamItemRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ExamChoicesDialog;
import com.dorraria.gabayguro.android.dialog.ExamDetailsChoicesDialog;
import com.dorraria.gabayguro.android.dialog.ExamDetailsTorFDialog;
import com.dorraria.gabayguro.android.dialog.ExamEditChoicesDialog;
import com.dorraria.gabayguro.android.dialog.ExamEditTorFDialog;
import com.dorraria.gabayguro.android.dialog.ExamTorFDialog;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.ExamItemModel;
import com.dorraria.gabayguro.data.model.api.ExamModel;
import com.dorraria.gabayguro.server.request.Exam;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.DownloadFileManager2;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamDetailsFragment extends BaseFragment implements ExamItemRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, ExamChoicesDialog.Callback, ExamTorFDialog.Callback, ExamEditChoicesDialog.Callback, ExamEditTorFDialog.Callback, DownloadFileManager2.DownloadCallback {

    public static final String TAG = ExamDetailsFragment.class.getName();

    @BindView(R.id.nameTXT)
    TextView nameTXT;
    @BindView(R.id.dateTXT)
    TextView dateTXT;
    @BindView(R.id.typeTXT)
    TextView typeTXT;
    @BindView(R.id.itemRV)
    RecyclerView itemRV;
    @BindView(R.id.placeholder2)
    TextView placeholder2;
    @BindView(R.id.examSRL)
    SwipeRefreshLayout examSRL;
    @BindView(R.id.convertBTN)
    TextView convertBTN;

    private ExamItemRecyclerViewAdapter examItemRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Set from the details response, or from restored state. It must be non-null before the edit
     * or item-click handlers run, because they call equalsIgnoreCase on it.
     */
    @State
    String examType;
    @State
    int examId;

    private ExamActivity examActivity;

    /**
     * Rebuilt after each successful details reply and after each finished download, so the PDF
     * name follows the current exam name. It is null until the first successful reply.
     */
    private DownloadFileManager2 downloadFileManager2;


    /**
     * examId is set here so that the first request, sent from onResume, loads this exam.
     */
    public static ExamDetailsFragment newInstance(int examId) {
        ExamDetailsFragment fragment = new ExamDetailsFragment();
        fragment.examId = examId;
        return fragment;
    }

    private void downloadFile() {
        // Despite its name, fileName holds the request URL: the host (the base-URL setting, else the
        // fixed one), then the path from the string resource, then the exam id. For examId 42 it ends in "?exam_id=42".
        String fileName = Url.host("https://platform.example") + getString(R.string.url_exam_convert) + "?exam_id=" + examId;
        // downloadFileManager2 is created in setUpDownloadManager. This method is reached through
        // convertBTN, which onResponse shows only when the exam has items.
        downloadFileManager2.downloadWithPermissionGranted(fileName);
    }

    private void refreshListener() {
        // The reply is not returned here; it arrives as an Exam.ExamDetailsResponse on the
        // EventBus and is handled by onResponse.
        Exam.getDefault().examDetails(getContext(), examSRL, examId);
    }

    private void setUpDownloadManager() {
        // The file name is the exam name shown in nameTXT at the time of the call, plus ".pdf".
        // For example, an exam shown as Quiz 1 saves to "Quiz 1.pdf".
        downloadFileManager2 = DownloadFileManager2.newInstance(
                getContext(),
                nameTXT.getText().toString() + ".pdf",
                this
        );
    }

    private void setUpListView() {
        examItemRecyclerViewAdapter = new ExamItemRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        itemRV.setLayoutManager(linearLayoutManager);
        itemRV.setAdapter(examItemRecyclerViewAdapter);
        examItemRecyclerViewAdapter.setClickListener(this);
        // This fragment also handles pull-to-refresh, which runs the details request again.
        examSRL.setOnRefreshListener(this);
    }

    @OnClick(R.id.addBTN)
    void onAddBTN() {
        // Until a details reply or restored state sets examType, the add button does nothing.
        if (examType == null) {
            return;
        }
        // The comparison ignores case, so "MULTIPLE_CHOICE" still opens the choices dialog. Every
        // other type gets the true-or-false dialog.
        if (examType.equalsIgnoreCase("multiple_choice")) {
            ExamChoicesDialog.newInstance(
                    this
            ).show(getChildFragmentManager(), TAG);
        } else {
            ExamTorFDialog.newInstance(
                    this
            ).show(getChildFragmentManager(), TAG);
        }

    }

    @Override
    public void onCreateExamItem(String question, String options, String answer) {
        // Called back by either add dialog. The dialog supplies only the item fields; examId and
        // examType come from this fragment.
        Exam.getDefault().examCreateItem(getContext(), examId, question, options, answer, examType);
    }

    @Override
    public void onDeleteClick(final ExamItemModel examItem) {
        // One listener serves both buttons. Yes sends the remove request for this item's id under
        // examId, and No only closes the dialog. The list reloads only when a successful
        // ExamRemoveResponse arrives.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Exam.getDefault().examRemoveItem(getContext(), examId, examItem.id);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialogInterface.dismiss();
                        break;
                }
            }
        };

        new AlertDialog.Builder(getContext()).setMessage("Are you sure you want to remove this item?")
                .setPositiveButton("Yes", onClickListener)
                .setNegativeButton("No", onClickListener)
                .show();
    }

    @Override
    public void onEditClick(ExamItemModel examItem) {
        // Uses the same type test as the add button, but the chosen dialog also receives the item
        // to edit.
        if (examType.equalsIgnoreCase("multiple_choice")) {
            ExamEditChoicesDialog.newInstance(this, examItem).show(getChildFragmentManager(), TAG);
        } else {
            ExamEditTorFDialog.newInstance(this, examItem).show(getChildFragmentManager(), TAG);
        }
    }

    @Override
    public void onEditExamItem(int id, String question, String options, String answer) {
        // The edit dialogs return the item's id and new fields; the exam id comes from this
        // fragment.
        Exam.getDefault().examUpdateItem(getContext(), examId, id, question, options, answer);
    }

    @Override
    public void onFileDownloadCompleted() {
        // The manager is rebuilt after each finished download, so the next download starts from a
        // new instance named after the current exam.
        ToastMessage.show(getContext(), "Download Completed", ToastMessage.Status.SUCCESS);
        setUpDownloadManager();
    }

    @Override
    public void onItemClick(ExamItemModel examItem) {

        // Chooses the details dialog by examType in the same way as onEditClick.
        if (examType.equalsIgnoreCase("multiple_choice")) {
            ExamDetailsChoicesDialog.newInstance(
                    examItem
            ).show(getChildFragmentManager(), TAG);
        } else {
            ExamDetailsTorFDialog.newInstance(
                    examItem
            ).show(getChildFragmentManager(), TAG);
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_exam_detail;
    }

    @Override
    public void onRefresh() {
        refreshListener();
    }

    @Subscribe
    public void onResponse(Exam.ExamDetailsResponse response) {
        // getData is given the raw SingleTransformer class. When the status is false, nothing on
        // screen changes and no message is shown.
        SingleTransformer<ExamModel> transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {

            nameTXT.setText(transformer.data.name);
            dateTXT.setText(transformer.data.dateCreated.timePassed);

            // examType is updated before the download manager is rebuilt, so later add, edit and
            // view taps follow this reply's type. The label below repeats the same
            // case-insensitive test.
            examType = transformer.data.type;
            setUpDownloadManager();

            if (transformer.data.type.equalsIgnoreCase("multiple_choice"))
                typeTXT.setText("Multiple Choice");
            else
                typeTXT.setText("True or False");

            // Replaces the whole list with the reply's items. With zero items, the placeholder
            // takes the list's place and the convert button is hidden, so an empty exam offers no
            // download.
            examItemRecyclerViewAdapter.setNewData(transformer.data.item.data);

            if (examItemRecyclerViewAdapter.getData().size() == 0) {
                placeholder2.setVisibility(View.VISIBLE);
                itemRV.setVisibility(View.GONE);
                convertBTN.setVisibility(View.GONE);
            } else {
                placeholder2.setVisibility(View.GONE);
                itemRV.setVisibility(View.VISIBLE);
                convertBTN.setVisibility(View.VISIBLE);
            }

        }
    }


    @Subscribe
    public void onResponse(Exam.ExamItemResponse response) {
        // On success the server message is shown and the details are requested again so the list
        // shows the change. On failure only the message is shown.
        BaseTransformer transformer = response.getData(BaseTransformer.class);
        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            refreshListener();
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }


    @Subscribe
    public void onResponse(Exam.ExamRemoveResponse response) {
        // Removals are handled the same way as item replies: on success, show the message and
        // reload; on failure, show the message only.
        BaseTransformer transformer = response.getData(BaseTransformer.class);
        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            refreshListener();
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the details again, so the screen also refreshes when the user
        // returns to it.
        refreshListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only while started, so replies posted after onStop are not
        // delivered here and cannot update its views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The cast assumes an ExamActivity host. Any other host throws a ClassCastException before
        // the list is set up.
        examActivity = (ExamActivity) getContext();
        examActivity.setTitle("Exam Details");
        setUpListView();
    }

    @OnClick(R.id.convertBTN)
    void setConvertBTN() {
        // Tapping convert downloads the exam through downloadFile, using the URL built there and
        // the file name set by setUpDownloadManager.
        downloadFile();
    }
}
