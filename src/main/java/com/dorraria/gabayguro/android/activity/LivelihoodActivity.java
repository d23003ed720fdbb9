/*
 * Hosts the livelihood and training screens. initialFragment chooses the first fragment from a
 * key, and later screens are swapped in with switchFragment. Four keys are recognised:
 * "livelihood", "training", "training_list" and "see_to_follow". Any other key opens the
 * livelihood fragment, and a null key throws NullPointerException.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.Training.SeeToFollowFragment;
import com.dorraria.gabayguro.android.fragment.Training.TrainingFragment;
import com.dorraria.gabayguro.android.fragment.Training.TrainingListFragment;
import com.dorraria.gabayguro.android.fragment.livelihood.LivelihoodFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

public class LivelihoodActivity extends RouteActivity {


    public static final String TAG = LivelihoodActivity.class.getName();


    @Override
    public void initialFragment(String screen, String initialScreenFragment) {
        switch (initialScreenFragment) {
            case "livelihood":
                openLivelihoodFragment();
                break;
            case "training":
                openTrainingFragment();
                break;
            case "training_list":
                openTrainingListFragment();
                break;
            case "see_to_follow":
                openToFollowFragment();
                break;

            default: {
                openLivelihoodFragment();
                break;
            }
        }
    }


    @Override
    public int onLayoutSet() {
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() {

    }

    public void openLivelihoodFragment() {
        switchFragment(LivelihoodFragment.newInstance());
    }

    public void openTrainingFragment() {
        switchFragment(TrainingFragment.newInstance());
    }

    public void openTrainingListFragment() {
        switchFragment(TrainingListFragment.newInstance());
    }

    /**
     * Private, so other classes reach this screen only by passing "see_to_follow" to
     * initialFragment.
     */
    private void openToFollowFragment() {
        switchFragment(SeeToFollowFragment.newInstance());
    }
}
