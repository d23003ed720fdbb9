package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.RegisterActivity;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.dorraria.gabayguro.android.fragment.register.SignUpFragment;
import com.dorraria.gabayguro.data.preference.UserData;

import org.junit.Test;

public class RegisterLoginTest extends AppTest {

    /** Accepts the agreement dialog that the button opens inside the sign-up form. */
    private void agree(RegisterActivity activity, Fragment form, int button) {
        click(activity, button);
        waitUntil("agreement dialog", () -> !form.getChildFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) form.getChildFragmentManager().getFragments().get(0);
        View root = dialog.getView();
        ((CheckBox) root.findViewById(R.id.agreeCBX)).setChecked(true);
        root.findViewById(R.id.agreeBTN).performClick();
        idle();
    }

    @Test
    public void registerThenLogInReachesTheMainScreen() {
        LandingActivity landing = startApp();
        shown(landing, LoginFragment.class);
        click(landing, R.id.signUpBTN);

        RegisterActivity register = follow(RegisterActivity.class);
        SignUpFragment form = shown(register, SignUpFragment.class);
        String username = unique("teacher");
        type(register, R.id.fnameET, "Maria");
        type(register, R.id.lnameET, "Santos");
        type(register, R.id.usernameET, username);
        type(register, R.id.emailET, username + "@school.ph");
        type(register, R.id.phoneET, "9171234567");
        type(register, R.id.passET, "secret123");
        type(register, R.id.confirmpassET, "secret123");
        agree(register, form, R.id.termsBTN);
        agree(register, form, R.id.policyBTN);
        click(register, R.id.signUpBTN);

        follow(LandingActivity.class);
        assertTrue(server.userId(username) > 0);

        MainActivity main = logIn(username);
        assertEquals("Maria", UserData.getUserModel().fname);
        assertTrue(main.findViewById(R.id.container) != null);
    }
}
