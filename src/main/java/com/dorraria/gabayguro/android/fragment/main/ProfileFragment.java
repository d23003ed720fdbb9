/*
 * Shows the signed-in user's profile screen: name, bio, avatar and banner, wallet points, earned
 * badges and a short list of redeemed items. Each refresh goes through refreshList, which fires
 * four server requests. Their replies come back as events on the default EventBus and land in the
 * matching onResponse overload. That overload either fills its own views or toasts the server
 * message. The fragment is registered on the bus only between onStart and onStop, so replies
 * posted while it is stopped do not reach it. The badge and redeemed handlers write into adapters
 * created in onViewReady, so that setup has to come first.
 */
package com.dorraria.gabayguro.android.fragment.main;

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
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.MyBadgeRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.RedeemedRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.server.request.Badges;
import com.dorraria.gabayguro.server.request.Resources;
import com.dorraria.gabayguro.server.request.Wallet;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the fully qualified class name, which keeps it distinct from other fragments' tags.
     */
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.main.ProfileFragment";
    /**
     * Both list setups assign this field; setUpListView runs second in onViewReady, so afterwards
     * it holds the badge row's horizontal manager.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by casting the context in onViewReady; the click handlers and onResume all call into it.
     */
    private MainActivity mainActivity;
    private RedeemedRecyclerViewAdapter redeemedRecyclerViewAdapter;
    private MyBadgeRecyclerViewAdapter myBadgeRecyclerViewAdapter;
    private APIRequest apiRequest;

    @BindView(R.id.transactionRV)
    RecyclerView transactionRV;

    @BindView(R.id.badgeRV)
    RecyclerView badgeRV;

    @BindView(R.id.nameTXT)
    TextView nameTXT;

    @BindView(R.id.usernameTXT)
    TextView usernameTXT;

    @BindView(R.id.bioTXT)
    TextView bioTXT;

    @BindView(R.id.birthTXT)
    TextView birthTXT;

    @BindView(R.id.joinedTXT)
    TextView joinedTXT;

    @BindView(R.id.pointsTXT)
    TextView pointsTXT;

    /**
     * Shown only when the redeemed-items reply has zero rows; the list itself is never hidden.
     */
    @BindView(R.id.placeholder1)
    TextView placeholder1;

    /**
     * Shown in place of badgeCON when the badges reply is empty; the two are always toggled
     * together.
     */
    @BindView(R.id.placeholder2)
    TextView placeholder2;

    @BindView(R.id.badgeCON)
    View badgeCON;

    @BindView(R.id.profileIMG)
    ImageView profileIMG;

    @BindView(R.id.bannerIV)
    ImageView bannerIV;

    @BindView(R.id.profileSRL)
    SwipeRefreshLayout profileSRL;

    public ProfileFragment() {
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }


    /**
     * Badges scroll as a single horizontal row, not reversed.
     */
    private void setUpListView(){
        myBadgeRecyclerViewAdapter = new MyBadgeRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        badgeRV.setLayoutManager(linearLayoutManager);
        badgeRV.setAdapter(myBadgeRecyclerViewAdapter);
    }

    /**
     * Redeemed items use a vertical list. Nested scrolling is turned off so the RecyclerView
     * passes scroll gestures to its parent instead of scrolling on its own.
     */
    private void setupAnnouncementsList() {
        redeemedRecyclerViewAdapter = new RedeemedRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        transactionRV.setLayoutManager(linearLayoutManager);
        transactionRV.setAdapter(redeemedRecyclerViewAdapter);
        transactionRV.setNestedScrollingEnabled(false);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_profile;
    }


    /**
     * Opens the points view of the profile activity; the empty second argument carries no extra
     * context.
     */
    @OnClick(R.id.pointsTXT) void onPointsTXT(){
        mainActivity.startProfileActivity("points","");
    }

    /**
     * A pull-to-refresh reruns all four requests, not just the one whose data looks stale.
     */
    @Override
    public void onRefresh() {
        refreshList();
    }


    @Subscribe
    public void onResponse(Auth.MyProfileResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {

            nameTXT.setText(((UserModel) singleTransformer.data).name);
            usernameTXT.setText("@" + ((UserModel) singleTransformer.data).username);

            if(!((UserModel) singleTransformer.data).bio.isEmpty()){
                bioTXT.setText(((UserModel) singleTransformer.data).bio);
            }else{
                bioTXT.setText("Bio");
            }

            if(!((UserModel) singleTransformer.data).birthdate.isEmpty()) {
                birthTXT.setText("Born: " + ((UserModel) singleTransformer.data).birthdate);
            }else{
                birthTXT.setText("Born: --");
            }

            // Unlike bio and birthdate, the join date is shown as returned, with no empty-value
            // fallback.
            joinedTXT.setText("Joined: " + ((UserModel) singleTransformer.data).dateCreated.dateDb);

            // An empty avatar path loads the bundled placeholder drawable instead of a URL.
            if(!((UserModel) singleTransformer.data).avatar.fullPath.isEmpty()) {
                Picasso.with(getContext()).load(((UserModel) singleTransformer.data).avatar.fullPath).into(profileIMG);
            }else{
                Picasso.with(getContext()).load(R.drawable.placeholder_user).into(profileIMG);
            }

            if(!((UserModel) singleTransformer.data).banner.fullPath.isEmpty()) {
                // fit().centerCrop() scales the remote banner to fill the view and crops the
                // overflow; the placeholder is loaded without resizing.
                Picasso.with(getContext()).load(((UserModel) singleTransformer.data).banner.fullPath).fit().centerCrop().into(bannerIV);
            }else{
                Picasso.with(getContext()).load(R.drawable.banner_placeholder).into(bannerIV);
            }

        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * The adapter is replaced with the full list first, then the list size picks the visible view.
     * Three badges show badgeCON and hide placeholder2; zero badges do the reverse.
     */
    @Subscribe
    public void onResponse(Badges.MyBadgesResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            myBadgeRecyclerViewAdapter.setNewData(collectionTransformer.data);
            if(collectionTransformer.data.size() != 0){
                placeholder2.setVisibility(View.GONE);
                badgeCON.setVisibility(View.VISIBLE);
            }else{
                placeholder2.setVisibility(View.VISIBLE);
                badgeCON.setVisibility(View.GONE);
            }
        } else {
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * The list content is always replaced on success. Only placeholder1 depends on whether the
     * list is empty.
     */
    @Subscribe
    public void onResponse(Resources.AllRedeemResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            redeemedRecyclerViewAdapter.setNewData(collectionTransformer.data);

            if(collectionTransformer.data.size() != 0){
                placeholder1.setVisibility(View.GONE);
            }else{
                placeholder1.setVisibility(View.VISIBLE);
            }

        } else {
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }


    /**
     * The points label is taken from walletDisplay as sent, so the server decides the number
     * format.
     */
    @Subscribe
    public void onResponse(Wallet.WalletResponse response) {
        BaseTransformer baseTransformer = response.getData(BaseTransformer.class);
        if (baseTransformer.status) {
            pointsTXT.setText("My Points: " + baseTransformer.walletDisplay);
        } else {
            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * Refreshing on every resume means returning from the update or points screens shows current
     * data. It also marks the profile entry as active in the host activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainActivity.setTitle("Profile");
        mainActivity.profileActive();
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering before super.onStop mirrors the registration in onStart, so each start pairs
     * with exactly one stop.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The second argument, "profile", passes the profile screen along to the update flow.
     */
    @OnClick(R.id.updateBTN) void onUpdateBTN(){
        mainActivity.startProfileActivity("update_profile","profile");
    }

    @OnClick(R.id.viewAllBTN) void onViewAllBTN(){
        mainActivity.startProfileActivity("badge","");
    }

    /**
     * The context is cast straight to MainActivity, so this fragment only runs inside that
     * activity. The redeemed list is set up before the badge row.
     */
    @Override
    public void onViewReady() {
        mainActivity = (MainActivity) getContext();
        profileSRL.setOnRefreshListener(this);
        setupAnnouncementsList();
        setUpListView();
    }


    /**
     * Asks for confirmation before leaving the app. "Yes" opens the external wallet app, or its
     * store listing if it can't be launched. "No" just dismisses the dialog.
     */
    @OnClick(R.id.walletCON)void onWalletCON(){

        DialogInterface.OnClickListener dialogClicklistener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        final String appName = "com.paymaya";
                        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(appName);
                        if (launchIntent == null) {
                            launchIntent = new Intent(Intent.ACTION_VIEW);
                            launchIntent.setData(Uri.parse("market://details?id=" + appName));
                        }
                        // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than
                        // on top of this one.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(launchIntent);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("You will be redirected to Paymaya App. Are you sure you want to continue?").setPositiveButton("Yes", dialogClicklistener)
                .setNegativeButton("No", dialogClicklistener).show();

    }


    /**
     * Opens the full redeemed list; 0 and "" are the id and extra arguments for that mode.
     */
    @OnClick(R.id.viewBTN)void onviewBTN(){
        mainActivity.startResourcesActivity("redeemed",0,"");
    }


    /**
     * Fires profile, wallet, badge and redeemed requests one after another. Each reply updates
     * only its own views, so the order they arrive in does not matter. The redeemed request asks
     * for a page of three rows, which keeps the profile list short.
     */
    public void refreshList() {
        Auth.getDefault().myProfile(getContext(),profileSRL);

        Wallet.getDefault().walletPoints(getContext());
        Badges.getDefault().myBadges(getContext(),profileSRL).execute();
        Resources.getDefault().allRedeemed(getContext(),profileSRL).setPerPage(3).execute();
    }
}
