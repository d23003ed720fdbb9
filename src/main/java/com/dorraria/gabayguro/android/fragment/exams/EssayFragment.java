/*
 * Shows an essay-exam screen that lists questions in a RecyclerView, with an add button and item
 * taps that each open a dialog. The list is filled once in onViewReady from five built-in items,
 * not from a server reply. The adapter reports item and delete taps back through its
 * ClickListener, which this fragment implements. The fragment is registered on the EventBus
 * between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.exams;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ExamActivity;
import com.dorraria.gabayguro.android.adapter.ExamEssayRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ExamEditEssayDialog;
import com.dorraria.gabayguro.android.dialog.ExamEssayDialog;
import com.dorraria.gabayguro.data.model.api.ExamItemModel;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EssayFragment extends BaseFragment implements ExamEssayRecyclerViewAdapter.ClickListener {

    public static final String TAG = EssayFragment.class.getName();

    @BindView(R.id.itemRV)
    RecyclerView itemRV;

    private LinearLayoutManager linearLayoutManager;
    private ExamActivity examActivity;
    private ExamEssayRecyclerViewAdapter examMultipleRecyclerViewAdapter;

    /**
     * Builds five items that all share id 1 and the same question text.
     */
    private List<ExamItemModel> getDefaultData() {
        List<ExamItemModel> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ExamItemModel item = new ExamItemModel();
            item.id = 1;
            item.question = "Write an essay about Lorem Ipsum";

            items.add(item);
        }

        return items;
    }

    public static EssayFragment newInstance() {
        return new EssayFragment();
    }

    /**
     * The order is: give the adapter its data, attach it with a vertical LinearLayoutManager, then
     * register this fragment as its click listener so that onItemClick and onDeleteClick receive
     * taps.
     */
    private void setUpListView() {
        examMultipleRecyclerViewAdapter = new ExamEssayRecyclerViewAdapter(getContext());
        examMultipleRecyclerViewAdapter.setNewData(getDefaultData());
        linearLayoutManager = new LinearLayoutManager(getContext());
        itemRV.setLayoutManager(linearLayoutManager);
        itemRV.setAdapter(examMultipleRecyclerViewAdapter);
        examMultipleRecyclerViewAdapter.setClickListener(this);
    }

    @OnClick(R.id.addBTN)
    void onAddBTN() {
        ExamEssayDialog.newInstance().show(getChildFragmentManager(), TAG);
    }

    @Override
    public int onLayoutSet() {
        // Uses the create-exam layout, which must contain the itemRV and addBTN ids that the view
        // binding requires.
        return R.layout.fragment_create_exam;
    }

    @Subscribe
    public void onResponse(Auth.LoginResponse response) {

    }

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

    @Override
    public void onViewReady() {
        // The cast assumes an ExamActivity host. Any other host throws a ClassCastException before
        // the list is set up.
        examActivity = (ExamActivity) getContext();
        examActivity.setTitle("Essay Exam");
        setUpListView();
    }

    @Override
    public void onDeleteClick(ExamItemModel examItem) {

    }

    @Override
    public void onItemClick(ExamItemModel examItem) {
        // Every tapped item opens the same edit dialog, and the item itself is not passed to it.
        ExamEditEssayDialog.newInstance().show(getChildFragmentManager(), TAG);
    }
}
