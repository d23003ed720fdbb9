/*
 * Shows training portals in a two-column grid and sends a tapped portal to profile verification, a
 * recommended-courses list or a workspace view. onViewReady sets up the adapter and analytics.
 * onResume sets the title and requests the list. The answer arrives as a General.PortalResponse on
 * the EventBus, and onResponse applies it to the adapter. The fragment receives that event only
 * between onStart and onStop, while it is registered.
 */
package com.dorraria.gabayguro.android.fragment.Training;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LivelihoodActivity;
import com.dorraria.gabayguro.android.adapter.LivelihoodRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.Keyboard;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class TrainingListFragment extends BaseFragment implements LivelihoodRecyclerViewAdapter.ClickListener {

    public static final String TAG = TrainingListFragment.class.getName();
    /**
     * Host activity, cast from the context in onViewReady; onItemClick navigates through it and
     * onResume sets the title through it.
     */
    private LivelihoodActivity livelihoodActivity;
    private LivelihoodRecyclerViewAdapter livelihoodRecyclerViewAdapter;
    private APIRequest apiRequest;
    private FirebaseAnalytics firebaseAnalytics;

    @BindView(R.id.recyclerViewLinks)
    RecyclerView recyclerViewLinks;
    @BindView(R.id.placeHolderTXT)
    TextView placeholderTXT;

    public static TrainingListFragment newInstance() {
        return new TrainingListFragment();
    }

    /**
     * Two spans per row; the fragment itself becomes the adapter's click listener so taps reach
     * onItemClick.
     */
    private void setupLivelihood() {
        livelihoodRecyclerViewAdapter = new LivelihoodRecyclerViewAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewLinks.setLayoutManager(gridLayoutManager);
        recyclerViewLinks.setAdapter(livelihoodRecyclerViewAdapter);
        livelihoodRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(PortalModel portalModel) {
        // Verification comes first: an unverified contact number together with a portal whose
        // smartExclusiveStatus is "yes" (both compared case-insensitively) opens the profile
        // screen, whatever the portal code.
        if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified") && portalModel.smartExclusiveStatus.equalsIgnoreCase("yes")) {
            livelihoodActivity.startProfileActivity("verify", "main");
        } else {
            // This code opens the recommended courses with id 0 and logs nothing; only the branch
            // below sends an analytics event.
            if (portalModel.code.equalsIgnoreCase("training_ggmaterial")) {
                livelihoodActivity.startCoursesActivity("all_recommended", 0);
            } else {
                // Logs the portal name under the key "Onclick" in a "training_click" event, then
                // opens the workspace details for that portal id.
                Bundle bundle = new Bundle();
                bundle.putString("Onclick", portalModel.name);
                firebaseAnalytics.logEvent("training_click", bundle);

                livelihoodActivity.startCoursesActivity("workspace_details", portalModel.portalId);
            }
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_training_list;
    }

    @Subscribe
    public void onResponse(General.PortalResponse portalResponse) {
        CollectionTransformer collectionTransformer = portalResponse.getData(CollectionTransformer.class);
        // A false status leaves the current list and visibility unchanged.
        if (collectionTransformer.status) {
            // A next-page response appends to the adapter's data; any other response replaces it.
            if (portalResponse.isNext())
                livelihoodRecyclerViewAdapter.addNewData(collectionTransformer.data);
            else
                livelihoodRecyclerViewAdapter.setNewData(collectionTransformer.data);

            // With at least one item the grid shows and the placeholder hides; because of the
            // early return, the keyboard is hidden only when status is false or the list is empty.
            if (livelihoodRecyclerViewAdapter.getData().size() != 0) {
                placeholderTXT.setVisibility(View.GONE);
                recyclerViewLinks.setVisibility(View.VISIBLE);
                return;
            }
            placeholderTXT.setVisibility(View.VISIBLE);
            recyclerViewLinks.setVisibility(View.GONE);
        }
        Keyboard.hideKeyboard(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        livelihoodActivity.setTitle("Training");
        // Runs on every resume, so coming back to the fragment sends a new portal training
        // request.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so responses posted while the fragment is
        // stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        livelihoodActivity = (LivelihoodActivity) getContext();
        setupLivelihood();
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    public void refreshList() {
        // The request object is kept in apiRequest and first() is called on it; the result comes
        // back through onResponse.
        apiRequest = General.getDefault().portalTraining(getContext(), null, "");
        apiRequest.first();
    }
}
