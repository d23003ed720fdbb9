/*
 * Shows one offline exam's locally stored items and lets the user add, edit, delete and view them,
 * then upload the whole exam to the server. The list is rebuilt from
 * ExamItemRealmModel.getAllByExam(examId) on each resume, and again 2000 ms after each confirmed
 * save, edit or delete. Add, edit and view each open a multiple-choice dialog when type equals
 * "multiple_choice" and a true/false dialog otherwise. Upload runs as an event chain: convertBTN
 * sends examCreate, and the ExamCreateResponse handler sends one examCreateItem per stored item
 * under the server's new exam id. Each successful ExamItemResponse bumps uploadedItemCount, and
 * the local exam is deleted once that count reaches the list size. EventBus registration in
 * onStart and onStop means responses reach this fragment only while it is started.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.OfflineActivity;
import com.dorraria.gabayguro.android.adapter.OfflineExamItemRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ExamChoicesDialog;
import com.dorraria.gabayguro.android.dialog.ExamTorFDialog;
import com.dorraria.gabayguro.android.dialog.OfflineExamDetailsChoicesDialog;
import com.dorraria.gabayguro.android.dialog.OfflineExamDetailsTorFDialog;
import com.dorraria.gabayguro.android.dialog.OfflineExamEditChoicesDialog;
import com.dorraria.gabayguro.android.dialog.OfflineExamEditTorFDialog;
import com.dorraria.gabayguro.data.model.api.ExamModel;
import com.dorraria.gabayguro.data.model.api.OfflineExamItemModel;
import com.dorraria.gabayguro.data.model.db.ExamItemRealmModel;
import com.dorraria.gabayguro.data.model.db.ExamListRealmModel;
import com.dorraria.gabayguro.server.request.Exam;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamDetailsFragment extends BaseFragment
		implements OfflineExamItemRecyclerViewAdapter.ClickListener,
		ExamChoicesDialog.Callback,
		ExamTorFDialog.Callback,
		OfflineExamEditChoicesDialog.Callback,
		OfflineExamEditTorFDialog.Callback {

	public static final String TAG = ExamDetailsFragment.class.getName();

	@BindView(R.id.itemRV)
	RecyclerView itemRV;
	@BindView(R.id.nameTXT) TextView nameTXT;
	@BindView(R.id.dateTXT) TextView dateTXT;
	@BindView(R.id.dateLBL) LinearLayout dateLBL;
	@BindView(R.id.typeTXT) TextView typeTXT;
	@BindView(R.id.placeholder2) TextView placeholder2;
	@BindView(R.id.convertBTN) TextView convertBTN;
	@BindView(R.id.examSRL) SwipeRefreshLayout examSRL;

	/**
	 * Kept across recreation by the Icepick injector. newInstance sets only examId, type and name;
	 * the other four are passed to examCreate exactly as they are held.
	 */
	@State int examId;
	@State String type;
	@State String name;
	@State String subject;
	@State String gradeLevel;
	@State String instruction;
	@State String timer;

	private LinearLayoutManager linearLayoutManager;
	private OfflineExamItemRecyclerViewAdapter examItemRecyclerViewAdapter;
	private OfflineActivity examActivity;
	/**
	 * Hold the latest notice runnable's handler and dialog so onDestroyView can cancel and dismiss
	 * them. Each notice call overwrites both.
	 */
	private Handler noticeHandler;
	private ProgressDialog noticeProgress;

	/**
	 * Counts successful item uploads against the adapter's item count. Example: with 3 items,
	 * responses one and two return early and the third finishes the upload.
	 */
	int uploadedItemCount = 0;

	public ExamDetailsFragment() {

	}

	/**
	 * Builds a fresh list from the Realm rows for examId, in the order getAllByExam yields them,
	 * and returns an empty list when there are none. Both id and item_id take the row's item_id,
	 * while db_id keeps the local key that delete uses.
	 */
	private List<OfflineExamItemModel> getExamItems() {
		List<OfflineExamItemModel> examItemModelList = new ArrayList<>();
		for (ExamItemRealmModel examItemRealmModel : ExamItemRealmModel.getAllByExam(examId)) {
			OfflineExamItemModel item = new OfflineExamItemModel();
			item.id = examItemRealmModel.realmGet$item_id();
			item.item_id = examItemRealmModel.realmGet$item_id();
			item.exam_id = examItemRealmModel.realmGet$exam_id();
			item.db_id = examItemRealmModel.realmGet$db_id();
			item.question = examItemRealmModel.realmGet$question();
			item.answer = examItemRealmModel.realmGet$answer();
			item.options = examItemRealmModel.realmGet$options();
			examItemModelList.add(item);
		}
		return examItemModelList;
	}

	public static ExamDetailsFragment newInstance(int examID,
	                                              String type,
	                                              String name) {

		ExamDetailsFragment fragment = new ExamDetailsFragment();
		fragment.examId = examID;
		fragment.type = type;
		fragment.name = name;
		return fragment;
	}

	/**
	 * Each call builds a new adapter and layout manager, replaces the whole list and reattaches
	 * this fragment as click listener. The upload completion check reads this adapter's count.
	 */
	private void setUpListView() {
		examItemRecyclerViewAdapter = new OfflineExamItemRecyclerViewAdapter(getContext());

		linearLayoutManager = new LinearLayoutManager(getContext());
		itemRV.setLayoutManager(linearLayoutManager);
		itemRV.setAdapter(examItemRecyclerViewAdapter);
		examItemRecyclerViewAdapter.setClickListener(this);
		examItemRecyclerViewAdapter.setNewData(getExamItems());
	}

	/**
	 * Re-reads Realm and fires one request per item against the server id _uploadedId. Each result
	 * arrives later as an ExamItemResponse event.
	 */
	private void uploadItem(int _uploadedId) {
		for (OfflineExamItemModel item : getExamItems()) {
			Exam.getDefault().examCreateItem(getContext(), _uploadedId, item.question, item.options, item.answer, item.type);
		}
	}

	/**
	 * The Realm delete has already run in onDeleteClick. After 2000 ms this dismisses the
	 * "Removing..." dialog, reloads the list and shows either the list or placeholder2.
	 */
	public void deleteNotice() {
		final ProgressDialog progress = ProgressDialog.show(getContext(), "", "Removing...");
		noticeProgress = progress;
		noticeHandler = new Handler();
		noticeHandler.postDelayed(new Runnable() {
			public void run() {
				progress.dismiss();
				ToastMessage.show(getContext(), "Successfully Removed.", ToastMessage.Status.SUCCESS);
				setUpListView();
				// With zero items the RecyclerView is hidden and placeholder2 is shown instead.
				if (examItemRecyclerViewAdapter.getItemCount() != 0) {
					placeholder2.setVisibility(View.GONE);
					itemRV.setVisibility(View.VISIBLE);
				} else {
					itemRV.setVisibility(View.GONE);
					placeholder2.setVisibility(View.VISIBLE);
				}
			}
		}, 2000);
	}

	/**
	 * type must be non-null. Any value other than "multiple_choice" (any case) gets the true/false
	 * dialog.
	 */
	@OnClick(R.id.addBTN)
	void onAddBTN() {
		if (type.equalsIgnoreCase("multiple_choice")) {
			ExamChoicesDialog.newInstance(this).show(getChildFragmentManager(), TAG);
		} else {
			ExamTorFDialog.newInstance(this).show(getChildFragmentManager(), TAG);
		}
	}

	/**
	 * Called by either add dialog. Nothing is stored until saveData's confirmation gets "Yes".
	 */
	@Override
	public void onCreateExamItem(String question, String options, String answer) {
		saveData(question,options,answer);
	}

	/**
	 * Only "Yes" removes the row by db_id and starts the delayed refresh. "No" just closes the
	 * dialog.
	 */
	@Override
	public void onDeleteClick(OfflineExamItemModel model) {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which){
					case DialogInterface.BUTTON_POSITIVE:
						ExamItemRealmModel.delete(model.db_id);
						deleteNotice();
						break;

					case DialogInterface.BUTTON_NEGATIVE:
						dialog.dismiss();
						break;
				}
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setMessage("Are you sure you want to remove this item?").setPositiveButton("Yes", dialogClickListener)
				.setNegativeButton("No", dialogClickListener).show();
	}

	@Override
	public void onEditClick(OfflineExamItemModel model) {
		if (type.equalsIgnoreCase("multiple_choice")) {
			OfflineExamEditChoicesDialog.newInstance(this, model).show(getChildFragmentManager(), TAG);
		} else {
			OfflineExamEditTorFDialog.newInstance(this, model).show(getChildFragmentManager(), TAG);
		}
	}

	/**
	 * Called by either edit dialog. item_id goes unchanged to updateExamItem once the user
	 * confirms.
	 */
	@Override
	public void onEditExamItem(int item_id, String question, String options, String answer) {
		updateData(item_id,question,options,answer);
	}

	/**
	 * Opens a details dialog for the tapped item, chosen by exam type, without changing anything.
	 */
	@Override
	public void onItemClick(OfflineExamItemModel model) {
		if (type.equalsIgnoreCase("multiple_choice")) {
			OfflineExamDetailsChoicesDialog.newInstance(model).show(getChildFragmentManager(), TAG);
		} else {
			OfflineExamDetailsTorFDialog.newInstance(model).show(getChildFragmentManager(), TAG);
		}

	}

	@Override
	public int onLayoutSet() {
		return R.layout.fragment_exam_detail;
	}

	/**
	 * Reached after setConvertBTN. On success, data is cast to ExamModel and its id drives
	 * uploadItem; on failure only the server message is shown and local data stays as it is.
	 */
	@Subscribe
	public void onResponse(Exam.ExamCreateResponse response) {
		SingleTransformer baseTransformer = response.getData(SingleTransformer.class);
		if (baseTransformer.status) {
			ToastMessage.show(getContext(),baseTransformer.msg, ToastMessage.Status.SUCCESS);
			uploadItem(((ExamModel) baseTransformer.data).id);
		} else {
			ToastMessage.show(getContext(),baseTransformer.msg, ToastMessage.Status.FAILED);
		}
	}

	/**
	 * Returns early until the count reaches the adapter's item count, then deletes the local exam
	 * by examId and leaves the screen. A failed response is only toasted and does not add to the
	 * count.
	 */
	@Subscribe
	public void onResponse(Exam.ExamItemResponse response) {
		BaseTransformer baseTransformer = response.getData(BaseTransformer.class);

		if (baseTransformer.status) {
			uploadedItemCount += 1;
			if (uploadedItemCount < examItemRecyclerViewAdapter.getItemCount()) {
				return;
			}
			ExamListRealmModel.delete(examId);

			ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.SUCCESS);
			examActivity.onBackPressed();
		} else {
			ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
		}
	}

	/**
	 * The cast requires the host to be OfflineActivity. With items, the upload button shows only
	 * when the activity reports a network; with no items, the button's visibility is left
	 * unchanged.
	 */
	@Override
	public void onResume() {
		super.onResume();
		examActivity = (OfflineActivity) getContext();
		examActivity.setTitle("Exam Details");
		setUpListView();
		if (examItemRecyclerViewAdapter.getItemCount() != 0) {
			placeholder2.setVisibility(View.GONE);
			itemRV.setVisibility(View.VISIBLE);
			if (!examActivity.isNetworkAvailable()) {
				convertBTN.setVisibility(View.GONE);
			} else {
				convertBTN.setText("Upload Exam");
				convertBTN.setVisibility(View.VISIBLE);
			}
		} else {
			itemRV.setVisibility(View.GONE);
			placeholder2.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Responses posted while the fragment is stopped are not delivered to it.
	 */
	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Cancels any pending notice runnable and dismisses its dialog, so the delayed refresh cannot
	 * touch released views.
	 */
	@Override
	public void onDestroyView() {
		if (noticeHandler != null) noticeHandler.removeCallbacksAndMessages(null);
		if (noticeProgress != null && noticeProgress.isShowing()) noticeProgress.dismiss();
		super.onDestroyView();
	}

	/**
	 * type must be non-null. The date row is always hidden on this screen.
	 */
	@Override
	public void onViewReady() {
		nameTXT.setText(name);
		typeTXT.setText(type.equalsIgnoreCase("multiple_choice") ? "Multiple Choice" : "True or False");
		dateTXT.setVisibility(View.GONE);
		dateLBL.setVisibility(View.GONE);
	}

	/**
	 * On "Yes" this adds a row for examId under the id from getNextID, then runs the delayed
	 * refresh. "No" writes nothing.
	 */
	public void saveData(final String txtQuestion, final String txtOptions, final String txtAnswers){


		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
		builder.setTitle("Save this Exam Item?");
		builder.setMessage("Are you sure you want to save this exam item?");

		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				ExamItemRealmModel.addExamItem(
						ExamItemRealmModel.getNextID(),
						examId,
						txtQuestion,
						txtOptions,
						txtAnswers);

				updateNotice();
			}
		});

		builder.setNegativeButton("No", null);
		builder.create().show();

	}

	/**
	 * Starts the upload chain. Nothing local changes here; the next step runs in the
	 * ExamCreateResponse handler.
	 */
	@OnClick(R.id.convertBTN)
	void setConvertBTN() {
		Exam.getDefault().examCreate(getContext(), name, type, subject, gradeLevel, instruction, timer);
	}

	/**
	 * On "Yes" this overwrites the row with item_id using the new text, then runs the delayed
	 * refresh.
	 */
	public void updateData(final int item_id, final String txtQuestion, final String txtOptions, final String txtAnswers){

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
		builder.setTitle("Update this Exam Item?");
		builder.setMessage("Are you sure you want to update this exam item?");
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ExamItemRealmModel.updateExamItem(
						item_id,
						txtQuestion,
						txtOptions,
						txtAnswers);

				updateNotice();
			}
		});

		builder.setNegativeButton("No", null);
		builder.create().show();
	}

	/**
	 * Works like deleteNotice with saving text: it waits 2000 ms, then reloads the list and
	 * toggles it against placeholder2.
	 */
	public void updateNotice() {
		final ProgressDialog progress = ProgressDialog.show(getContext(), "", "Saving...");
		noticeProgress = progress;
		noticeHandler = new Handler();
		noticeHandler.postDelayed(new Runnable() {
			public void run() {
				progress.dismiss();
				ToastMessage.show(getContext(), "Successfully Saved.", ToastMessage.Status.SUCCESS);
				setUpListView();
				if (examItemRecyclerViewAdapter.getItemCount() != 0) {
					placeholder2.setVisibility(View.GONE);
					itemRV.setVisibility(View.VISIBLE);
				} else {
					itemRV.setVisibility(View.GONE);
					placeholder2.setVisibility(View.VISIBLE);
				}
			}
		}, 2000);
	}

}
