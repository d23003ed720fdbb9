/*
 * Shows a web page in a full-screen dialog with a checkbox that must be ticked before the agree
 * button is enabled. Closing or agreeing reports the checkbox state through Callback.onSuccess.
 * onViewReady wires the listeners and loads url. Each finished load updates the title bar with the
 * page title and domain and records currentUrl. An overflow menu can then copy currentUrl or open
 * it in a browser. Back steps through the web view's history before closing.
 */
package com.dorraria.gabayguro.android.dialog;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.Formatter;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import icepick.State;

public class TermsDialog extends BaseDialog implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    public static final String TAG = TermsDialog.class.getName();

    @BindView(R.id.titleBarTxt)
    TextView titleBarTxt;
    @BindView(R.id.titleBarURLTxt)
    TextView titleBarURLTxt;
    @BindView(R.id.closeBTN)
    View closeBTN;
    @BindView(R.id.otherOptionBTN)
    View otherOptionBTN;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.agreeCBX)
    CheckBox agreeCBX;
    @BindView(R.id.agreeBTN)
    View agreeBTN;

    /**
     * These four fields survive recreation through the Icepick bundle. The callback is the parent
     * fragment that showed the dialog, so onViewReady takes it from there again.
     */
    @State
    String title;
    @State
    String url;
    @State
    String currentUrl;
    @State
    boolean agreed = false;

    private Callback callback;

    /**
     * When recreated, callback is null until onViewReady finds a parent fragment that implements
     * Callback. Otherwise close, agree and copy do nothing.
     */
    public static TermsDialog newInstance(String title, String url, Callback callback) {
        TermsDialog dialog = new TermsDialog();
        dialog.title = title;
        dialog.url = url;
        dialog.callback = callback;
        return dialog;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewReady() {
        if (getParentFragment() instanceof Callback) callback = (Callback) getParentFragment();
        closeBTN.setOnClickListener(this);
        otherOptionBTN.setOnClickListener(this);

        // The agree button starts enabled only when agreed was true, for example restored as
        // ticked.
        if(agreed) {
            agreeBTN.setEnabled(true);
        }else{
            agreeBTN.setEnabled(false);
        }

        agreeCBX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps agreed and the button in step on every tick and untick. Close still
                // reports whatever value is current.
                agreed = isChecked;
                agreeBTN.setEnabled(isChecked);
            }
        });


        // A null title falls back to the app name, and that value is what gets saved from then on.
        if (title == null) title = getString(R.string.app_name);
        titleBarTxt.setText(title);

        // A max of 100 matches the 0 to 100 range WebChromeClient reports.
        progressBar.setMax(100);
        progressBar.setProgress(0);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressBar is null once the binding is cleared, and web callbacks can still
                // arrive after that.
                if(progressBar != null) {
                    // At 60 the bar shows 60 and the overflow button is hidden. At 100 the bar
                    // hides, overflow returns, and the title, domain and currentUrl are refreshed.
                    // Copy and open are therefore reachable only after a load completes.
                    if(newProgress < 100) {
                        progressBar.setVisibility(View.VISIBLE);
                        otherOptionBTN.setVisibility(View.GONE);
                        progressBar.setProgress(newProgress);
                    }else{
                        progressBar.setVisibility(View.GONE);
                        otherOptionBTN.setVisibility(View.VISIBLE);
                        titleBarTxt.setText(view.getTitle());
                        titleBarURLTxt.setText(Formatter.getDomainFromURL(view.getOriginalUrl()));
                        currentUrl = view.getOriginalUrl();
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each link here and returning true keeps navigation inside this dialog.
                // currentUrl follows the link at once, before the load finishes.
                view.loadUrl(url);
                currentUrl = url;
                return true;
            }
        });


        // Back navigates inside the web view before closing the dialog
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(webView.canGoBack()) {
                    webView.goBack();
                }else{
                    dialog.dismiss();
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back's key-down and key-up are both consumed, but only the up acts, so one press
                // moves one page. Returning true stops the dialog's own cancel on Back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if(webView.canGoBack()) {
                            webView.goBack();
                        }else{
                          getDialog().dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_web_view_terms;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons given this listener in onViewReady are handled. agreeBTN reaches
        // onAgree through the binding instead.
        switch (v.getId()) {
            case R.id.otherOptionBTN:
                otherOption(v);
                break;
            // Closing with the box unticked sends false, which clears the parent's flag. If
            // callback is null the dialog stays open.
            case R.id.closeBTN:
                 if(callback != null) {
                    callback.onSuccess(agreed);
                    dismiss();
                 }
                break;
        }
    }


    @OnClick(R.id.agreeBTN)
    void onAgree() {
        if(callback != null) {
            callback.onSuccess(agreed);
            dismiss();
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.copyBTN:
                // Copy acts only when callback is set, and it closes the dialog. Open leaves the
                // dialog showing.
                if(callback != null) {
                    copyToClipBoard("URL", currentUrl);
                    dismiss();
                }
                break;
            case R.id.openBTN:

                openBrowser(currentUrl);

                break;
        }

        return false;
    }

    /**
     * A missing browser throws ActivityNotFoundException, which is caught, so the tap simply does
     * nothing.
     */
    private void openBrowser(String url) {
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(browser);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public void copyToClipBoard(String title,String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title,content);
        clipboardManager.setPrimaryClip(clip);
        // With the label "URL", the toast reads "URL Copied to clipboard."
        ToastMessage.show(getActivity(),title+" Copied to clipboard.", ToastMessage.Status.SUCCESS);
    }

    /**
     * The popup anchors to the tapped overflow button, and this dialog handles its item clicks.
     */
    private void otherOption(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        popup.getMenuInflater().inflate(R.menu.webview_other_option, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops any page still loading when the dialog closes. The null check covers a dismiss
        // after the binding has cleared webView.
        if(webView != null) {
            webView.stopLoading();
        }
        super.onDismiss(dialog);
    }

    /**
     * onSuccess carries the checkbox state at the moment of closing, which can be false.
     */
    public interface Callback {
        void onSuccess(boolean agree);
    }
}
