/*
 * Shows a three-column grid on the quick-links screen in one of two modes, chosen by the "type"
 * argument. "quick_links" gives eight fixed local tiles; any other value loads portal workspaces
 * from the server. A tile tap logs an analytics event and then, based on the tile id or portal
 * code, does one of three things. It opens a screen in the host activity, launches another
 * installed app or its store page, or starts a status check whose reply arrives on EventBus.
 * Server replies are handled only while the fragment is registered, between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.QuickLinksActivity;
import com.dorraria.gabayguro.android.adapter.PortalsRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.QuickLinksVerticalAdapter;
import com.dorraria.gabayguro.data.model.api.LNSStatusModel;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.model.api.QuickLinkModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.server.request.LNS;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuickLinksFragment extends BaseFragment implements QuickLinksVerticalAdapter.ClickListener, PortalsRecyclerViewAdapter.ClickListener {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.main.QuickLinksFragment";
    /**
     * Created only in portal mode by setUpQuickListView; the portal reply handler writes into it.
     */
    private PortalsRecyclerViewAdapter portalRecyclerViewAdapter;
    /**
     * The host, obtained by casting the context in onViewReady; every navigation call goes through
     * it.
     */
    public QuickLinksActivity activity;
    /**
     * Static and written by newInstance, so it is shared by every instance. Each instance reads its
     * mode from its own arguments; this field is only used when an instance has none.
     */
    public static String selectedType;
    /**
     * Created at the end of onViewReady; both click handlers log through it.
     */
    private FirebaseAnalytics firebaseAnalytics;
    @BindView(R.id.sliderRV)
    RecyclerView sliderRV;

    @BindView(R.id.sliderSRL)
    SwipeRefreshLayout sliderSRL;

    public QuickLinksFragment() {
    }

    /**
     * Builds a new list on each call. The ids 1 to 8 are the keys that the switch in
     * onItemClick(QuickLinkModel) matches, so changing an id here changes which action a tile
     * triggers. img holds a drawable resource id, not a URL.
     */
    private List<QuickLinkModel> getDefaultData(){
        List<QuickLinkModel> quickLinkModelList = new ArrayList<>();

        QuickLinkModel lnsModel = new QuickLinkModel();
        lnsModel.id = 1;
        lnsModel.name = "Learning Never Stops";
        lnsModel.img =  R.drawable.lns_logo_new;
        quickLinkModelList.add(lnsModel);

        QuickLinkModel finance = new QuickLinkModel();
        finance.id = 2;
        finance.name = "Finance";
        finance.img =  R.drawable.ql_financial_new;
        quickLinkModelList.add(finance);

        QuickLinkModel wallet = new QuickLinkModel();
        wallet.id = 3;
        wallet.name = "Wallet";
        wallet.img =  R.drawable.wallet;
        quickLinkModelList.add(wallet);

        QuickLinkModel mwell = new QuickLinkModel();
        mwell.id = 4;
        mwell.name = "Mwell";
        mwell.img =  R.drawable.mwell;
        quickLinkModelList.add(mwell);

        QuickLinkModel trainings = new QuickLinkModel();
        trainings.id = 5;
        trainings.name = "Trainings";
        trainings.img =  R.drawable.training_new;
        quickLinkModelList.add(trainings);

        QuickLinkModel livelihood = new QuickLinkModel();
        livelihood.id = 6;
        livelihood.name = "Livelihood";
        livelihood.img =  R.drawable.livelihood_new;
        quickLinkModelList.add(livelihood);


        QuickLinkModel community = new QuickLinkModel();
        community.id = 7;
        community.name = "Community";
        community.img =  R.drawable.community_new;
        quickLinkModelList.add(community);

        QuickLinkModel scholarship = new QuickLinkModel();
        scholarship.id = 8;
        scholarship.name = "Scholarship";
        scholarship.img =  R.drawable.scholarship_new;
        quickLinkModelList.add(scholarship);
        return quickLinkModelList;
    }
    /**
     * The mode is written both to the shared static field and to this instance's arguments.
     * Fragment arguments are restored when the fragment is recreated.
     */
    public static QuickLinksFragment newInstance(String type) {
        selectedType = type;
        QuickLinksFragment fragment = new QuickLinksFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter is local and gets its data immediately, since these tiles need no server call.
     */
    private void setUpListView(){
        QuickLinksVerticalAdapter quickLinksVerticalAdapter = new QuickLinksVerticalAdapter(getContext());
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),3);
        sliderRV.setLayoutManager(linearLayoutManager);
        sliderRV.setAdapter(quickLinksVerticalAdapter);
        quickLinksVerticalAdapter.setNewData(getDefaultData());
        quickLinksVerticalAdapter.setClickListener(QuickLinksFragment.this);
    }

    /**
     * The adapter starts empty and is filled only when a PortalResponse arrives.
     */
    private void setUpQuickListView(){
        portalRecyclerViewAdapter = new PortalsRecyclerViewAdapter(getContext());
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),3);
        sliderRV.setLayoutManager(linearLayoutManager);
        sliderRV.setAdapter(portalRecyclerViewAdapter);
        portalRecyclerViewAdapter.setClickListener(QuickLinksFragment.this);
    }

    /**
     * Logs the portal name under "Onclick". The verification screen is shown only when the contact
     * status is "unverified" and the portal is smart-exclusive "yes", ignoring case. For example,
     * "UNVERIFIED" with "Yes" goes to verification. Otherwise the "workspace_ggmaterial" code
     * opens the community screen with id 0, and every other code opens workspace details for the
     * portal's id.
     */
    @Override
    public void onItemClick(PortalModel model) {
        Bundle params = new Bundle();
        params.putString("Onclick",model.name);
        firebaseAnalytics.logEvent("portalItems",params);
        if(UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified") && model.smartExclusiveStatus.equalsIgnoreCase("yes")){
            activity.startProfileActivity("verify","main");
        }else {
            if(model.code.equalsIgnoreCase("workspace_ggmaterial")){
                activity.startCoursesActivity("community",0);
            }else{
                activity.startCoursesActivity("workspace_details", model.portalId);
            }
        }
    }

    @Override
    public void onItemClick(QuickLinkModel model) {
        Bundle params = new Bundle();
        params.putString("Onclick", model.name);
        firebaseAnalytics.logEvent("quickLinks",params);

        // Cases follow the ids from getDefaultData. Case 7 appears after case 8, which does not
        // affect matching.
        switch (model.id){
            case 1:
                // No screen opens here; the LNS status reply handler chooses the destination once
                // the check returns.
                LNS.getDefault().checkStatus(getContext());
                break;

            case 2:
                activity.startWalletActivity("finance");
                break;

            case 3:
                activity.startWalletActivity("wallet");
                break;

            case 4:
                // A null launch intent is turned into NameNotFoundException so that "not
                // installed" and "name not found" share one fallback. That fallback opens the
                // app's store page through an https link.
                PackageManager pm = getContext().getPackageManager();
                try {
                    Intent intent = pm.getLaunchIntentForPackage("com.lf.mpicph");
                    if(intent == null){
                        throw new PackageManager.NameNotFoundException();
                    }
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent intentUrl = new Intent(Intent.ACTION_VIEW);
                    intentUrl.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lf.mpicph"));
                    startActivity(intentUrl);
                }

                break;

            case 5:
                activity.startLivelihoodActivity("training");
                break;

            case 6:
                activity.startLivelihoodActivity("livelihood");
                break;

            // Only a status equal to "verified", ignoring case, opens scholarships; any other
            // value, including empty, leads to verification. This is stricter than the portal
            // check, which blocks only "unverified".
            case 8:
                if(UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("verified")){
                    activity.startScholarActivity("scholar");
                }else{
                    activity.startProfileActivity("verify","main");
                }
                break;

            case 7:
                activity.startCoursesActivity("community_home",0);
                break;

            // Ids outside 1 to 8 are ignored after the analytics event is logged.
            default:
                break;

        }
    }


    @Override
    public int onLayoutSet() {
        return R.layout.fragment_quicklinks;
    }

    /**
     * A later page (isNext) is appended, and a first page replaces the list. The refresh indicator
     * is stopped whatever the status, and a failed reply leaves the list unchanged without showing
     * a message.
     */
    @Subscribe
    public void onResponse(General.PortalResponse response){
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if(collectionTransformer.status){
            if (response.isNext()) {
                portalRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                portalRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }
        }
        sliderSRL.setRefreshing(false);
    }

    /**
     * Both conditions must hold, ignoring case, to open the welcome screen. For example,
     * "enrolled" with status "pending" goes to enroll_lns.
     */
    @Subscribe
    public void onResponse(LNS.CheckStatusResponse response){
        SingleTransformer transformer = response.getData(SingleTransformer.class);
        if(((LNSStatusModel)transformer.data).isEnrolled.equalsIgnoreCase("enrolled") && ((LNSStatusModel)transformer.data).status.equalsIgnoreCase("approved")){
            activity.startLNSActivity("welcome");
        }else{
            activity.startLNSActivity("enroll_lns");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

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

    /**
     * The mode comes from the "type" argument, falling back to the static selectedType when the
     * key or the whole bundle is missing. Objects.equals treats a null type as "not quick_links",
     * so it selects portal mode. Portal mode asks for 30 workspaces per page starting from the
     * first page, then sets up the grid that the reply fills.
     */
    @Override
    public void onViewReady() {
        activity = (QuickLinksActivity) getContext();
        activity.setTitle("Quick Links");
        String type = getArguments() != null ? getArguments().getString("type", selectedType) : selectedType;
        if(Objects.equals(type, "quick_links")){
            setUpListView();
        }else{
            APIRequest apiRequest = General.getDefault().portalWorkspace(getContext(),sliderSRL);
            apiRequest.setPerPage(30);
            apiRequest.first();
            setUpQuickListView();
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

}
