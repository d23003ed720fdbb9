/*
 * Shows one course's portal details: its name, HTML description and thumbnail, plus a link that
 * opens its web address in a dialog. Every resume and every swipe-to-refresh sends a
 * portal-details request for courseId. The reply arrives as a General.PortalDetailsResponse on the
 * EventBus, which this fragment receives only between onStart and onStop. onResponse fills the
 * views and caches webUrl, type and code, so the link has a target only after a successful reply.
 * newInstance sets courseId, and @State keeps it across recreation.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkspaceDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = WorkspaceDetailsFragment.class.getName();

    @State
    int courseId;

    @BindView(R.id.nameTXT)
    TextView nameTXT;
    @BindView(R.id.descTXT)
    TextView descTXT;
    @BindView(R.id.urlTXT)
    TextView urlTXT;
    @BindView(R.id.profileIMG)
    ImageView profileIMG;
    @BindView(R.id.coursesSRL)
    SwipeRefreshLayout coursesSRL;

    /**
     * webUrl, type and code are filled only by a successful details reply and stay null until
     * then. Only webUrl is read elsewhere in this class.
     */
    String webUrl;
    String type;
    String code;

    private CommunityActivity communityActivity;

    private APIRequest apiRequest;

    /**
     * Use this instead of the constructor so courseId is set before onResume sends the first
     * request. For example, newInstance(7) loads the details of course 7.
     */
    public static WorkspaceDetailsFragment newInstance(int courseId) {
        WorkspaceDetailsFragment fragment = new WorkspaceDetailsFragment();
        fragment.courseId = courseId;
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_workspace_details;
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(General.PortalDetailsResponse response) {
        // getData is given the raw SingleTransformer class, so the PortalModel type is not checked
        // here. The status flag decides between showing the data and showing the server message.
        SingleTransformer<PortalModel> transformer = response.getData(SingleTransformer.class);
        if (transformer.status) {

            nameTXT.setText(transformer.data.name);
            // The content is HTML markup, so it is rendered as styled text instead of being shown
            // with its tags.
            descTXT.setText(Html.fromHtml(transformer.data.content));

            webUrl = transformer.data.webUrl;
            // Picasso loads the thumbnail's full path, scales it to fill profileIMG and crops the
            // overflow from the centre.
            Picasso.with(getContext())
                    .load(transformer.data.thumbnail.fullPath)
                    .fit()
                    .centerCrop()
                    .into(profileIMG);

            type = transformer.data.type;
            code = transformer.data.code;

        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the details again, so the screen is refreshed each time the user
        // comes back to it.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only while started, so replies posted after onStop are not
        // delivered here and do not update its views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The cast assumes a CommunityActivity host; any other host throws a ClassCastException
        // here. The title is cleared rather than set.
        communityActivity = (CommunityActivity) getContext();
        communityActivity.setTitle("");
        coursesSRL.setOnRefreshListener(this);
    }

    public void refreshList() {

        // The request is built with coursesSRL and the course id, and the latest one is kept in
        // apiRequest. Its result is delivered to onResponse through the EventBus, not returned
        // here.
        apiRequest = General.getDefault().portalDetails(getContext(), coursesSRL, courseId);
        apiRequest.first();

    }

    @OnClick(R.id.urlTXT)
    void urlTXT() {
        // The toast uses the displayed course name, not the address. The dialog gets an empty
        // first argument and the cached webUrl.
        Toast.makeText(getContext(), "You will now be redirected to " + nameTXT.getText().toString(), Toast.LENGTH_LONG).show();
        WebViewDialog.newInstance("", webUrl).show(getChildFragmentManager(), TAG);
    }
}
