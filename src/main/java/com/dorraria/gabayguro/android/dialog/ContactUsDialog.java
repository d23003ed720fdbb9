/*
 * Shows a full-screen contact screen whose text opens an email composer addressed to the
 * contact_us string resource, and whose dismiss button closes the dialog.
 */
package com.dorraria.gabayguro.android.dialog;

import android.content.Intent;
import android.net.Uri;

import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ContactUsDialog extends BaseDialog {
    public static final String TAG = ContactUsDialog.class.getName();

    public static ContactUsDialog newInstance() {
        ContactUsDialog dialog = new ContactUsDialog();
        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_contactus;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN() {
        dismiss();
    }

    @OnClick(R.id.contactUsTXT)
    void onContactUs() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // The address follows "mailto:" so that, with ACTION_SENDTO, the chooser offers apps that
        // handle mail links.
        emailIntent.setData(Uri.parse("mailto:" + getString(R.string.contact_us)));
        startActivity(Intent.createChooser(emailIntent,""));
    }
}
