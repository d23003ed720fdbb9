package com.dorraria.gabayguro.vendor.android.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.RegisterActivity;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.dorraria.gabayguro.android.fragment.register.SignUpFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StateRestoreTest extends AppTest {

    @Test
    public void theAgreementPageSurvivesRecreation() {
        LandingActivity landing = startApp();
        shown(landing, LoginFragment.class);
        click(landing, R.id.signUpBTN);
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Fragment form = shown(controller.get(), SignUpFragment.class);
        click(controller.get(), R.id.termsBTN);
        waitUntil("terms dialog", () -> !form.getChildFragmentManager().getFragments().isEmpty());

        controller.recreate();
        idle();
        Fragment restoredForm = current(controller.get());
        DialogFragment dialog = (DialogFragment) restoredForm.getChildFragmentManager().getFragments().get(0);
        WebView page = dialog.getView().findViewById(R.id.webView);
        assertEquals(controller.get().getString(R.string.url_terms), shadowOf(page).getLastLoadedUrl());
        controller.pause().stop().destroy();
    }
}
