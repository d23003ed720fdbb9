/*
 * Shows the workspace screen: a horizontal row of portal quick links, a short class list and a
 * short assessment list, each backed by a RecyclerView adapter whose row taps come back to this
 * fragment. onViewReady builds the three lists and caches the host MainActivity, which the clicks
 * and onResume then use to open other screens. Each onResume and each pull on the swipe layout
 * calls refreshList, which sends three paged requests. Their results arrive as EventBus events,
 * received only between onStart and onStop, and on success each handler appends to or replaces its
 * adapter's data.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.AssessmentRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.ClassRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.PortalRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.AssessmentModel;
import com.dorraria.gabayguro.data.model.api.ClassModel;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Assessment;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkSpaceFragment extends BaseFragment
  implements SwipeRefreshLayout.OnRefreshListener,
  PortalRecyclerViewAdapter.ClickListener,
  ClassRecyclerViewAdapter.ClickListener,
  AssessmentRecyclerViewAdapter.ClickListener {

  @BindView(R.id.quickLinkRV)
  RecyclerView quickLinkRV;

  @BindView(R.id.classesRV)
  RecyclerView classesRV;

  @BindView(R.id.assessmentRV)
  RecyclerView assessmentRV;

  @BindView(R.id.workSpaceSRL)
  SwipeRefreshLayout workSpaceSRL;

  @BindView(R.id.placeholder2)
  TextView placeholder2;

  @BindView(R.id.placeholder3)
  TextView placeholder3;

  /**
   * The ids cross over: the field shimmerFL holds the view with id shimmerFLs and is hidden when
   * classes load, while shimmerFLs below holds id shimmerFL and is hidden when assessments load.
   */
  @BindView(R.id.shimmerFLs)
  ShimmerFrameLayout shimmerFL;

  @BindView(R.id.shimmerFL)
  ShimmerFrameLayout shimmerFLs;

  public static final String TAG = WorkSpaceFragment.class.getName();

  private PortalRecyclerViewAdapter portalRecyclerViewAdapter;
  private ClassRecyclerViewAdapter classRecyclerViewAdapter;
  private AssessmentRecyclerViewAdapter assessmentRecyclerViewAdapter;
  /**
   * apiRequest holds the class request, apiRequest2 the portal request and apiRequest3 the
   * assessment request; refreshList replaces all three on every call.
   */
  private APIRequest apiRequest;
  private APIRequest apiRequest2;
  private APIRequest apiRequest3;
  /**
   * Shared by the three setup methods, each of which overwrites it, so after onViewReady it refers
   * to the manager given to classesRV.
   */
  private LinearLayoutManager linearLayoutManager;
  /**
   * Host activity cast from getContext in onViewReady; every navigation call and onResume go
   * through it, so it must be set before any of them run.
   */
  private MainActivity communityActivity;
  private FirebaseAnalytics firebaseAnalytics;

  public static WorkSpaceFragment newInstance() {
    return new WorkSpaceFragment();
  }

  /**
   * Builds the vertical assessment list; registering this fragment as the click listener routes
   * row taps to onItemClick(AssessmentModel).
   */
  private void setAssessmentList(){
    assessmentRecyclerViewAdapter = new AssessmentRecyclerViewAdapter(getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    assessmentRV.setLayoutManager(linearLayoutManager);
    assessmentRV.setAdapter(assessmentRecyclerViewAdapter);
    assessmentRecyclerViewAdapter.setClickListener(this);
  }

  private void setUpQuickListView(){
    portalRecyclerViewAdapter = new PortalRecyclerViewAdapter(getContext());
    // Horizontal and not reversed, so the portal links scroll sideways in a single row.
    linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    quickLinkRV.setLayoutManager(linearLayoutManager);
    quickLinkRV.setAdapter(portalRecyclerViewAdapter);
    portalRecyclerViewAdapter.setClickListener(this);
  }

  private void setupClass(){
    classRecyclerViewAdapter = new ClassRecyclerViewAdapter(getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    classesRV.setLayoutManager(linearLayoutManager);
    classesRV.setAdapter(classRecyclerViewAdapter);
    classRecyclerViewAdapter.setClickListener(this);
    // With nested scrolling off, scrolls on classesRV are not dispatched as nested-scroll events
    // to a scrolling parent.
    classesRV.setNestedScrollingEnabled(false);
  }

  @OnClick(R.id.createAssesmentsBTN)
   void createAssesmentsBTNClicked(){
    // Same class-screen call as the item clicks, with a zero second argument where those pass a
    // record or classroom id.
    communityActivity.startClassActivity("create_assess",0);
  }

  @OnClick(R.id.createBTN)
  void createBTNClicked(){
    Bundle bundle = new Bundle();
    bundle.putString("Onclick", "Success");
    // Logs the tap to Firebase Analytics as createBTN with an Onclick parameter of Success before
    // opening the class screen.
    firebaseAnalytics.logEvent("createBTN", bundle);
    communityActivity.startClassActivity("create_class",0);
  }



  @OnClick(R.id.viewAllBTN)
  void onViewAll() {
  // An empty mode string is passed here, unlike the other class-screen entries.
  communityActivity.startClassActivity("",0);
  }

  @OnClick(R.id.viewQuickLinksBTN)
  void onClickedLinks(){
    communityActivity.startQuickLinksActivity("community_quick_links",0);
  }


  @Override
  public void onItemClick(AssessmentModel assessmentModel) {
    Bundle bundle = new Bundle();
    bundle.putString("Onclick", "Success");
    firebaseAnalytics.logEvent("assessmentItem", bundle);
    // The tapped row's recordId selects what the class screen shows in record_details mode.
    communityActivity.startClassActivity("record_details",assessmentModel.recordId);
  }

  @Override
  public void onItemClick(ClassModel classModel) {
    Bundle bundle = new Bundle();
    bundle.putString("Onclick", "Success");
    firebaseAnalytics.logEvent("classesItem", bundle);
    // The tapped row's classroomId selects what the class screen shows in details mode.
    communityActivity.startClassActivity("details",classModel.classroomId);
  }

  @Override
  public void onItemClick(PortalModel portalModel) {
    Bundle bundle = new Bundle();
    // Here the Onclick parameter carries the portal's name rather than Success, so each logged
    // portalItems event records which link was tapped.
    bundle.putString("Onclick", portalModel.name);
    firebaseAnalytics.logEvent("portalItems", bundle);
    // Both tests are case-insensitive: a contact status of "Unverified" with smartExclusiveStatus
    // "YES" opens profile verification, while "yes" with any other contact status falls through to
    // the portal code check.
    if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified") && portalModel.smartExclusiveStatus.equalsIgnoreCase("yes")) {
      communityActivity.startProfileActivity("verify","main");
    }else {
      // The workspace_ggmaterial portal opens the courses screen in community mode with 0; every
      // other portal opens workspace_details with its own portalId.
      if (portalModel.code.equalsIgnoreCase("workspace_ggmaterial")){
        communityActivity.startCoursesActivity("community", 0);
      }else {
        communityActivity.startCoursesActivity("workspace_details", portalModel.portalId);
      }
    }
  }

  @Override
  public int onLayoutSet() {
    return R.layout.fragment_workspace;
  }

  @Override
  public void onRefresh() {
    // One pull reloads all three lists, not only the one in view.
    refreshList();
  }

  @Subscribe
  public void onResponse(Assessment.AllAssessmentResponse response){
    CollectionTransformer transformer = response.getData(CollectionTransformer.class);
    if(transformer.status){
      shimmerFLs.setVisibility(View.GONE);
       if (response.isNext()) {
         assessmentRecyclerViewAdapter.addNewData(transformer.data);
       }else {
         assessmentRecyclerViewAdapter.setNewData(transformer.data);
       }
       // The check uses this response's data: e.g. a first page of 0 assessments shows
       // placeholder3 and hides assessmentRV, and a later response with 2 items hides the
       // placeholder and shows the list again.
       if(transformer.data.size()==0){
         placeholder3.setVisibility(View.VISIBLE);
         assessmentRV.setVisibility(View.GONE);
       }else{
         placeholder3.setVisibility(View.GONE);
         assessmentRV.setVisibility(View.VISIBLE);
       }

    }else{
      // On failure the server's msg is shown as a toast and the shimmer, list and placeholder keep
      // their current state.
      ToastMessage.show(getContext(),transformer.msg, ToastMessage.Status.FAILED);
    }
  }

  @Subscribe
  public void onResponse(Classes.AllClassesResponse response){
    // Same flow as the assessment handler, applied to the class adapter, shimmerFL, placeholder2
    // and classesRV.
    CollectionTransformer transformer = response.getData(CollectionTransformer.class);
    if(transformer.status){
      shimmerFL.setVisibility(View.GONE);
      if (response.isNext()) {
        classRecyclerViewAdapter.addNewData(transformer.data);
      }else {
        classRecyclerViewAdapter.setNewData(transformer.data);
      }
      if(transformer.data.size()==0){
        placeholder2.setVisibility(View.VISIBLE);
        classesRV.setVisibility(View.GONE);
      }else{
        placeholder2.setVisibility(View.GONE);
        classesRV.setVisibility(View.VISIBLE);
      }

    }else{
      ToastMessage.show(getContext(),transformer.msg, ToastMessage.Status.FAILED);
    }
  }

  @Subscribe
  public void onResponse(General.PortalResponse response) {
    CollectionTransformer transformer = response.getData(CollectionTransformer.class);
    // Portal results have no placeholder or shimmer; a false status leaves the row unchanged and
    // shows no message.
    if (transformer.status) {
        if (response.isNext()) {
          portalRecyclerViewAdapter.addNewData(transformer.data);
        }else {
          portalRecyclerViewAdapter.setNewData(transformer.data);
        }
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // Lists are reloaded on every resume, so returning from a create or detail screen shows fresh
    // data.
    refreshList();
    communityActivity.communityActive();
  }

  @Override
  public void onStart() {
    super.onStart();
    // EventBus throws if this object is already registered, so each start relies on the matching
    // unregister in onStop; events posted while stopped are not delivered to this fragment.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public void onViewReady() {
    // Throws ClassCastException if the fragment is hosted by any activity other than MainActivity.
    communityActivity = (MainActivity) getContext();
    communityActivity.setTitle("Workspace");
    workSpaceSRL.setOnRefreshListener(this);
    setAssessmentList();
    setUpQuickListView();
    setupClass();
    // Every click handler that logs an event uses this instance.
    firebaseAnalytics = FirebaseAnalytics.getInstance(communityActivity);
  }

  @OnClick(R.id.examMakerBTN)
  void onexamMakerBTN(){
    Bundle bundle = new Bundle();
    bundle.putString("Onclick", "Success");
    firebaseAnalytics.logEvent("examBTN", bundle);
    communityActivity.startExamActivity("exam");
  }

  @OnClick(R.id.lessonMakerBTN)
  void onlessonMakerBTN(){
    Bundle bundle = new Bundle();
    bundle.putString("Onclick", "Success");
    firebaseAnalytics.logEvent("lessonBTN", bundle);
    communityActivity.startLessonPlanActivity("lessonPlan");
  }

  @OnClick(R.id.viewAssesmentsBTN)
  void onviewAssesmentsBTN(){
    communityActivity.startClassActivity("class_record", 0);
  }

  /**
   * Each call builds new request objects and starts each from its first page: 30 portal links, 5
   * assessments and 5 classes, with the response handlers above filling the adapters.
   */
  public void refreshList(){
    // Each request is given the context and workSpaceSRL.
    this.apiRequest2 = General.getDefault().portalWorkspace(getContext(), workSpaceSRL);
    apiRequest2.setPerPage(30);
    apiRequest2.first();

    this.apiRequest3 = Assessment.getDefault().allAssessment(getContext(), workSpaceSRL);
    apiRequest3.setPerPage(5);
    apiRequest3.first();

    this.apiRequest = Classes.getDefault().AllClasses(getContext(),workSpaceSRL);
    apiRequest.setPerPage(5);
    apiRequest.first();

  }



}
