/*
 * Enrollment screen for the LNS flow. When the view is ready it requests the member's LNS status,
 * and the enroll button sends an enrollment. Both answers arrive as EventBus events, handled only
 * between onStart and onStop. An approved enrollment, whether found by the status check or
 * returned by enroll, moves the host LNSActivity to its welcome fragment. A pending application
 * disables the button and shows a notice on it.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LNSActivity;
import com.dorraria.gabayguro.data.model.api.LNSStatusModel;
import com.dorraria.gabayguro.server.request.LNS;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnrollFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.enrollBTN)
    TextView enrollBTN;

    private LNSActivity lnsActivity;

    public static EnrollFragment newInstance() {
        return new EnrollFragment();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.enrollBTN) {

            LNS.getDefault().enroll(getContext());
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_enroll_lns;
    }

    @Subscribe
    public void onResponse(LNS.CheckStatusWelcomeResponse response) {

        // Writes the whole response as JSON to the debug log under the RESULT tag.
        Gson gson = new Gson();

        String json = gson.toJson(response);

        Log.d("RESULT", "COURSE RESPONSE : " + json);

        SingleTransformer transformer = response.getData(SingleTransformer.class);

        // Both checks ignore case. "Enrolled" with "Approved" opens the welcome screen, "pending"
        // in any case locks the button, and any other combination leaves the button enabled.
        if (((LNSStatusModel) transformer.data).isEnrolled.equalsIgnoreCase("enrolled") && ((LNSStatusModel) transformer.data).status.equalsIgnoreCase("approved")) {

            this.lnsActivity.openWelcomeLNSFragment();

        } else if (((LNSStatusModel) transformer.data).status.equalsIgnoreCase("pending")) {

            // On API 21 and above the button loses its background and turns red. Older versions
            // only get the new text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                enrollBTN.setBackground(null);
                enrollBTN.setTextColor(getResources().getColor(R.color.red));
            }

            enrollBTN.setText("You have pending LNS Application. Please have it approved before proceed.");
            enrollBTN.setEnabled(false);

            return;
        }

        enrollBTN.setEnabled(true);
    }

    @Subscribe
    public void onResponse(LNS.EnrollResponse response) {

        // The payload is parsed as a single item but only status and msg are read, and the server
        // message is shown as a toast either way.
        BaseTransformer transformer = response.getData(SingleTransformer.class);

        if (transformer.status) {

            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.SUCCESS);

            this.lnsActivity.openWelcomeLNSFragment();

        } else {

            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        this.lnsActivity.setTitle("Learning Never Stops");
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

        // The host must be an LNSActivity. The status request is sent before the click listener is
        // attached.
        this.lnsActivity = (LNSActivity) getContext();

        LNS.getDefault().checkStatusWelcome(getContext());

        enrollBTN.setOnClickListener(this);
    }
}
