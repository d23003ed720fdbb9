/*
 * Shows one course's title, overview, contributor, thumbnail and materials plus its latest
 * comments, and lets the user follow or unfollow the course. refreshList sends two Community
 * requests, one for the course and one for the comments, on every resume, swipe refresh and
 * successful follow change. Results come back as EventBus events to the onResponse overloads, and
 * they reach this fragment only while it is registered between onStart and onStop. The handlers
 * use the adapters and the communityActivity reference that onViewReady creates. followingState is
 * filled only by the course response and is read by the follow button.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.adapter.EngagementRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.MaterialsRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.data.model.api.EngagementModel;
import com.dorraria.gabayguro.data.model.api.MaterialModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Community;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseDetailsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        EngagementRecyclerViewAdapter.ClickListener,
        MaterialsRecyclerViewAdapter.ClickListener {
    /**
     * Used as the fragment tag when the image viewer dialog is shown.
     */
    public static final String TAG = CourseDetailsFragment.class.getName();

    @BindView(R.id.nameTXT) TextView nameTXT;
    @BindView(R.id.contributorTXT) TextView contributorTXT;
    @BindView(R.id.descTXT) TextView descTXT;
    @BindView(R.id.placeholder1) TextView placeholder1;
    @BindView(R.id.placeholder2) TextView placeholder2;
    @BindView(R.id.followingBTN) TextView followingBTN;
    @BindView(R.id.profileIMG) ImageView profileIMG;
    @BindView(R.id.profileIV) ImageView profileIV;
    @BindView(R.id.materialRV) RecyclerView materialRV;
    @BindView(R.id.engagementRV) RecyclerView engagementRV;
    @BindView(R.id.coursesSRL) SwipeRefreshLayout coursesSRL;

    private EngagementRecyclerViewAdapter engagementRecyclerViewAdapter;
    private MaterialsRecyclerViewAdapter materialsRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private APIRequest apiRequest;
    private CommunityActivity communityActivity;

    @State int courseId;
    /**
     * Holds the course's is_following value; the follow button compares it with "yes", ignoring
     * case, to choose between follow and unfollow.
     */
    String followingState;

    public static CourseDetailsFragment newInstance(final int courseId) {
        final CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.courseId = courseId;
        return fragment;
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, but both are assigned to the same field,
     * so after onViewReady it holds the engagement list's manager.
     */
    private void setUpEngagements() {
        engagementRecyclerViewAdapter = new EngagementRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        engagementRV.setLayoutManager(linearLayoutManager);
        engagementRV.setAdapter(engagementRecyclerViewAdapter);
        engagementRecyclerViewAdapter.setClickListener(this);
    }

    private void setUpListView() {
        materialsRecyclerViewAdapter = new MaterialsRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        materialRV.setLayoutManager(linearLayoutManager);
        materialRV.setAdapter(materialsRecyclerViewAdapter);
        materialsRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onAvatarClick(EngagementModel model) {
        // Tapping your own avatar does nothing; only another user's avatar opens a conversation,
        // using that user's id, avatar path and name.
        if (model.user.data.userId != UserData.getUserModel().userId) {
            communityActivity.startMessageActivity("conversation",
                    0,
                    model.user.data.userId,
                    model.user.data.avatar.fullPath,
                    model.user.data.name,
                    "");
        }
    }

    @OnClick(R.id.commentET)
    void onComment() {
        communityActivity.openAllCommentsFragment(courseId);
    }

    @OnClick(R.id.followingBTN)
    void onFollowingBTN() {
        String message;
        DialogInterface.OnClickListener onClickListener;
        // A following value of "yes" leads to an unfollow prompt; any other value leads to a
        // follow prompt.
        if (followingState.equalsIgnoreCase("yes")) {
            message = "Are you sure to unfollow this course?";
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Yes sends the request, and its outcome arrives later as an UnfollowResponse
                    // event; No only dismisses the dialog.
                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE:
                            Community.getDefault().unfollowCourse(getContext(), courseId);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };
        } else {
            message = "Are you sure to follow this course?";
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE:
                            Community.getDefault().followCourse(getContext(), courseId);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };
        }
        // The same listener serves both buttons; the switch on which decides what each button
        // does.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message).setPositiveButton("Yes", onClickListener)
                .setNegativeButton("No", onClickListener).show();
    }

    @Override
    public void onItemClick(EngagementModel model) {

    }

    @Override
    public void onItemClick(MaterialModel model) {
        // Opens the material's file from its full path, either in the image dialog or in another
        // app.
        openfile(model.file.fullPath);
    }


    @Override
    public int onLayoutSet() {
        return R.layout.fragment_course_details;
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(final Community.AllCommentResponse response) {
        // When isNext() is true the comments are appended to the list; otherwise they replace it.
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            if (response.isNext()){
                engagementRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                engagementRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }

            // The comment count in this response decides visibility. For example, 3 comments hide
            // placeholder2 and show the list, and 0 comments do the reverse.
            if (collectionTransformer.data.size() != 0){
                placeholder2.setVisibility(View.GONE);
                this.engagementRV.setVisibility(View.VISIBLE);
            } else {
                placeholder2.setVisibility(View.VISIBLE);
                this.engagementRV.setVisibility(View.GONE);
            }
        } else {
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Community.CourseResponse response) {
        // Fills the header, the follow button and the materials from one course record, or shows
        // the server's message when status is false.
        SingleTransformer<CoursesModel> transfromer = response.getData(SingleTransformer.class);
        if (transfromer.status) {
            nameTXT.setText(transfromer.data.title);
            descTXT.setText(transfromer.data.overview);
            contributorTXT.setText(transfromer.data.contributor.data.name);
            followingBTN.setVisibility(View.VISIBLE);
            followingState = transfromer.data.is_following;
            followingBTN.setVisibility(View.VISIBLE);
            // A value of "yes" in any case gives the label "Following"; any other value gives
            // "Follow".
            followingBTN.setText(transfromer.data.is_following.equalsIgnoreCase("yes")?"Following":"Follow");
            Picasso.with(getContext()).load(transfromer.data.thumbnail.fullPath)
                    .fit().centerCrop().into(profileIMG);

            // The materials list is replaced as a whole each time, and placeholder1 shows only
            // when the list is empty.
            materialsRecyclerViewAdapter.setNewData(transfromer.data.material.data);
            if (transfromer.data.material.data.size() != 0){
                placeholder1.setVisibility(View.GONE);
                this.materialRV.setVisibility(View.VISIBLE);
            } else {
                placeholder1.setVisibility(View.VISIBLE);
                this.materialRV.setVisibility(View.GONE);
            }
        } else {
            ToastMessage.show(getContext(), transfromer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Community.FollowResponse response) {
        // On success the server's message is shown and both lists are reloaded, so the button
        // label and followingState come from the new course response.
        BaseTransformer transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            refreshList();
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(final Community.UnfollowResponse response) {
        BaseTransformer transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);
            refreshList();
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * Reloads each time the fragment resumes, so returning from the comments screen shows current
     * data.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop; responses posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick(R.id.viewAllBTN)
    void onViewComment() {
        communityActivity.openAllCommentsFragment(courseId);
    }

    @Override
    public void onViewReady() {
        // The host must be a CommunityActivity; otherwise this cast throws.
        this.communityActivity = (CommunityActivity) getContext();
        communityActivity.setTitle("");
        coursesSRL.setOnRefreshListener(this);
        setUpListView();
        setUpEngagements();

        // The user's avatar is loaded only when its path is non-empty, because Picasso rejects an
        // empty path.
        if (!UserData.getUserModel().avatar.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(UserData.getUserModel().avatar.fullPath)
                    .fit().centerCrop().into(profileIV);
        }
    }

    public void openfile(String path) {
        Uri uri = Uri.parse(path);
        if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png")) {
            ViewImageDialog.newInstance(path,path).show(getChildFragmentManager(),TAG);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String type = "*/*";
            if (path.contains(".doc") || path.contains(".docx")) {
                // Word document
                type = "application/msword";
            }
            else if(path.contains(".pdf"))
            {
                // PDF file
                type = "application/pdf";
            }
            else if(path.contains(".ppt") || path.contains(".pptx"))
            {
                // Powerpoint file
                type = "application/vnd.ms-powerpoint";
            }
            else if(path.contains(".xls") || path.contains(".xlsx"))
            {
                // Excel file
                type = "application/vnd.ms-excel";
            }
            else if(path.contains(".zip") || path.contains(".rar"))
            {
                // ZIP or RAR archive
                type = "application/zip";
            }
            else if(path.contains(".rtf"))
            {
                // RTF file
                type = "application/rtf";
            }
            else if(path.contains(".wav"))
            {
                // WAV audio file
                type = "audio/x-wav";
            }
            else if(path.contains(".mp3"))
            {
                // MP3 audio file
                type = "audio/mpeg";
            }
            else if(path.contains(".gif"))
            {
                // GIF file
                type = "image/gif";
            }
            else if(path.contains(".txt"))
            {
                // Text file
                type = "text/plain";
            }
            else if(path.contains(".3gp") || path.contains(".mpg") ||
                    path.contains(".mpeg") || path.contains(".mpe") || path.contains(".mp4") || path.contains(".avi"))
            {
                // Video files
                type = "video/*";
            }

            intent.setDataAndType(uri, type);
            // The activity is started from the fragment's context, and this flag asks for it to
            // run in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no installed app handles the type, the failure becomes a toast instead of an
            // exception.
            try {
                this.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        }
    }

    public void refreshList() {
        // The course request and the comment request both receive coursesSRL, and both load the
        // first page.
        apiRequest = Community.getDefault().courseDetails(getContext(), coursesSRL, courseId);
        apiRequest.first();

        // apiRequest is overwritten here, so the field ends up holding the comment request.
        apiRequest = Community.getDefault().allComment(getContext(), coursesSRL, courseId);
        // Asks for three comments per page.
        apiRequest.setPerPage(3);
        apiRequest.first();
    }

}
