/*
 * Shows the exams saved in local storage as a list and lets the user create, open, rename and
 * delete them. On each resume and after each change, setUpListView reads the stored rows through
 * getExams, turns them into OfflineExamModel items and puts them in a new adapter. Then the list
 * is shown, or the placeholder text if there are no items. Create, edit and delete each go through
 * a dialog. A confirmed change writes to storage at once, then updateNotice or deleteNotice shows
 * a progress dialog for 2000 ms before reloading the list. The latest Handler and ProgressDialog
 * are kept in fields so onDestroyView can cancel a pending reload and close the dialog.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.android.adapter.OfflineExamRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ExamOfflineUpdateDialog;
import com.dorraria.gabayguro.android.dialog.ExamTypeDialog;
import com.dorraria.gabayguro.data.model.api.OfflineExamModel;
import com.dorraria.gabayguro.data.model.db.ExamListRealmModel;
import com.dorraria.gabayguro.server.request.Exam;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamsFragment extends BaseFragment implements OfflineExamRecyclerViewAdapter.ClickListener, ExamTypeDialog.Callback, ExamOfflineUpdateDialog.Callback {

    public static final String TAG = ExamsFragment.class.getName();
    @BindView(R.id.examRV)
    RecyclerView examRV;
    @BindView(R.id.examSRL)
    SwipeRefreshLayout examSRL;
    @BindView(R.id.placeholder2)
    TextView placeholder2;
    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL;
    private LinearLayoutManager linearLayoutManager;
    private OfflineExamRecyclerViewAdapter examRecyclerViewAdapter;
    private APIRequest apiRequest;
    private OfflineActivity examActivity;
    private Handler noticeHandler;
    private ProgressDialog noticeProgress;

    public static ExamsFragment newInstance() {
        return new ExamsFragment();
    }

    /**
     * Copies each stored row into an OfflineExamModel, keeping both exam_id (id) and db_id,
     * because item opening and deletion use different keys. Empty storage gives an empty list, and
     * callers then show the placeholder.
     */
    private List<OfflineExamModel> getExams() {
        List<OfflineExamModel> exams = new ArrayList<>();
        List<ExamListRealmModel> modelAll = ExamListRealmModel.getAll();
        for (ExamListRealmModel lp : modelAll) {
            OfflineExamModel model = new OfflineExamModel();
            model.id = lp.realmGet$exam_id();
            model.db_id = lp.realmGet$db_id();
            model.name = lp.realmGet$title();
            model.type = lp.realmGet$type();
            exams.add(model);
        }
        return exams;
    }

    /**
     * Each call makes a new adapter and layout manager and loads what storage holds right now, so
     * calling it after a write shows the change. The click listener has to be attached again
     * because the adapter is new.
     */
    private void setUpListView() {
        examRecyclerViewAdapter = new OfflineExamRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        examRV.setLayoutManager(linearLayoutManager);
        examRV.setAdapter(examRecyclerViewAdapter);
        examRecyclerViewAdapter.setNewData(getExams());
        examRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_exam_list;
    }

    /**
     * The shimmer loader and pull-to-refresh stay off; the list is filled only from local storage
     * by setUpListView.
     */
    @Override
    public void onViewReady() {
        shimmerFL.setVisibility(View.GONE);
        shimmerFL.setVisibility(View.GONE);
        examSRL.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be an OfflineActivity, or this cast throws ClassCastException. onItemClick
        // uses the stored reference later.
        examActivity = (OfflineActivity) getContext();
        examActivity.setTitle("Exam Maker");
        // Reloading on every resume picks up changes made while another screen was in front.
        setUpListView();
        // With zero items the list is hidden and placeholder2 is shown; with one or more items it
        // is the other way round. Both notice callbacks repeat this same check.
        if (examRecyclerViewAdapter.getItemCount() == 0) {
            examRV.setVisibility(View.GONE);
            placeholder2.setVisibility(View.VISIBLE);
        } else {
            placeholder2.setVisibility(View.GONE);
            examRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment stays registered from onStart to onStop, so onResponse only gets events
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.createBTN)
    void onCreateBTN() {
        ExamTypeDialog.newInstance(this)
                .show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onItemClick(OfflineExamModel model) {
        // Opening an item uses the exam id, type and name, not db_id.
        examActivity.openExamItemFragment(model.id,model.type,model.name);
    }

    @Override
    public void onDeleteClick(OfflineExamModel model) {
        // One listener handles both buttons. Yes deletes the row by db_id, the storage key, then
        // starts the delayed reload. No only dismisses the dialog.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        ExamListRealmModel.delete(model.db_id);
                        deleteNotice();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure you want to remove this Exam?")
                .setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onEditClick(OfflineExamModel model) {
        ExamOfflineUpdateDialog.newInstance(this, model)
                .show(getChildFragmentManager(), TAG);
    }

    /**
     * Gets exam-create responses through EventBus. The status flag picks a success or failure
     * toast, and both toasts show the server message.
     */
    @Subscribe
    public void onResponse(Exam.ExamCreateResponse response) {
        BaseTransformer transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Removes the pending 2000 ms reload and closes a dialog still on screen. Without this,
        // the callback could run against views that are gone.
        if (noticeHandler != null) noticeHandler.removeCallbacksAndMessages(null);
        if (noticeProgress != null && noticeProgress.isShowing()) noticeProgress.dismiss();
        super.onDestroyView();
    }

    /**
     * Nothing is written until the user taps Yes. Yes adds a row with the id from getNextID and
     * the given title and type, then starts the delayed reload. No just closes the dialog.
     */
    public void saveData(final String title, final String type) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("Save this Exam?");
        builder.setMessage("Are you sure you want to save this exam?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                ExamListRealmModel.addExam(ExamListRealmModel.getNextID(), title, type);
                updateNotice();

            }
        });
        builder.setNegativeButton("No", null);
        builder.create().show();
    }

    /**
     * Only title and the exam type (the last argument) are passed on. The other fields are not
     * kept by this fragment.
     */
    @Override
    public void onChoose(String title, String subject, String type, String time, String instruction, String score, String count) {
        saveData(title, count);
    }

    @Override
    public void onUpdateExam(int db_id, String title, String subject) {
        // Only db_id and title go on, so subject is dropped and an update changes only the stored
        // title.
        updateData(db_id, title);
    }

    public void updateData(int db_id, final String title) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("Update this Exam?");
        builder.setMessage("Are you sure you want to update this exam?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // The row with this db_id gets the new title at once, before the 2000 ms
                // "Saving..." pause starts.
                ExamListRealmModel.updateExam(db_id, title);
                updateNotice();
            }
        });
        builder.setNegativeButton("No", null);
        builder.create().show();
    }

    /**
     * The storage write has already happened when this runs. The progress dialog only delays the
     * reload for 2000 ms. Each call replaces noticeHandler and noticeProgress, so onDestroyView
     * reaches only the most recent pair.
     */
    public void updateNotice() {
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Saving...");
        noticeProgress = progressDialog;

        final Handler handler = new Handler();
        noticeHandler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the dialog captured for this call, not whatever noticeProgress holds by
                // then.
                progressDialog.dismiss();
                ToastMessage.show(getContext(), "Successfully Saved.", ToastMessage.Status.SUCCESS);

                setUpListView();
                if (examRecyclerViewAdapter.getItemCount() == 0) {
                    examRV.setVisibility(View.GONE);
                    placeholder2.setVisibility(View.VISIBLE);
                } else {
                    placeholder2.setVisibility(View.GONE);
                    examRV.setVisibility(View.VISIBLE);
                }
            }
        }, 2000);
    }

    public void deleteNotice() {
        // Works like updateNotice, with "Removing..." text and a removal toast. The row was
        // already deleted in onDeleteClick.
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "Removing...");
        noticeProgress = progressDialog;

        final Handler handler = new Handler();
        noticeHandler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                ToastMessage.show(getContext(), "Successfully Removed.", ToastMessage.Status.SUCCESS);

                setUpListView();
                if (examRecyclerViewAdapter.getItemCount() == 0) {
                    examRV.setVisibility(View.GONE);
                    placeholder2.setVisibility(View.VISIBLE);
                } else {
                    placeholder2.setVisibility(View.GONE);
                    examRV.setVisibility(View.VISIBLE);
                }
            }
        }, 2000);
    }

}
