/*
 * Shows a full-screen web page of terms with a checkbox and an agree button, and reports the
 * user's choice to a callback. The checkbox drives the agreed flag and the agree button's enabled
 * state; agreed is saved across recreation, and onViewReady enables the button again from it. Page
 * loading updates a progress bar, the title bar and currentUrl. Back presses step through the page
 * history before closing, and the options menu can copy or open the current address.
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

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.Formatter;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import icepick.State;

public class PolicyDialog extends BaseDialog implements View.OnClickListener , PopupMenu.OnMenuItemClickListener{
    public static final String TAG = PolicyDialog.class.getName();
    /**
     * Without a callback the close and agree buttons do nothing and copy is skipped.
     */
    private Callback callback;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.titleBarTxt)
    TextView titleBarTxt;
    @BindView(R.id.titleBarURLTxt)
    TextView titleBarURLTxt;
    @BindView(R.id.otherOptionBTN)
    View otherOptionBTN;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.closeBTN)
    View closeBTN;

    @BindView(R.id.agreeBTN)
    View agreeBTN;

    @BindView(R.id.agreeCBX)
    CheckBox agreeCBX;

    @State String title;
    @State String url;

    @State String currentUrl;

    /**
     * agreed starts false and changes only through the checkbox; it is the value both buttons
     * report.
     */
    @State boolean agreed = false;

    public static PolicyDialog newInstance(String title, String url, Callback callback){
        PolicyDialog dialog = new PolicyDialog();
        dialog.title = title;
        dialog.url = url;
        dialog.callback = callback;

        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_web_view_policy;
    }

    @Override
    public void onStart(){
        super.onStart();
        setDialogMatchParent();
    }

    private void openBrowser(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try{
            startActivity(intent);
        }catch(ActivityNotFoundException e){
            // Not found in external WebBrowser.
        }
    }

    private void otherOption(View anchor){
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.webview_other_option, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    public void copyToClipBoard(String label, String copiedText){
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, copiedText);
        clipboard.setPrimaryClip(clip);
        ToastMessage.show(getActivity(), label + " Copied to clipboard.", ToastMessage.Status.SUCCESS);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()){
            case R.id.copyBTN:
                if(callback != null){
                    // Copy needs a callback and then closes the dialog. Open leaves the dialog
                    // showing. Returning false reports the click as not consumed.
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

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewReady(){
        // The callback is the parent fragment that showed the dialog; it is taken again from there
        // after recreation.
        if (getParentFragment() instanceof Callback) callback = (Callback) getParentFragment();
        closeBTN.setOnClickListener(this);
        otherOptionBTN.setOnClickListener(this);
        agreeBTN.setOnClickListener(this);
        // agreed comes back from saved state, so the agree button is enabled again after
        // recreation if the box was checked before. The listener below keeps the button in step
        // with later checkbox changes.
        if (agreed){
            agreeBTN.setEnabled(true);
        }else{
            agreeBTN.setEnabled(false);
        }
        agreeCBX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking sets agreed to false and disables the agree button again, so the
                // agree button can only report true.
                agreed = isChecked;
                agreeBTN.setEnabled(isChecked);
            }
        });

        // The defaulted title is not displayed directly; the title bar is filled from the page
        // title when loading finishes.
        if(title == null)
            title = getString(R.string.app_name);

        progressBar.setMax(100);
        progressBar.setProgress(0);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check skips UI work once the bound views have been cleared. Below 100
                // the options button is hidden and the bar shows progress; at 100 the title bar
                // and currentUrl take the finished page's values.
                if(progressBar != null){
                    if(newProgress < 100){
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

        // Every navigation stays in this WebView with no extra headers. currentUrl updates at
        // once, before the page finishes loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                currentUrl = url;
                return true;
            }
        });

        // A cancel steps back in the page history when it can and dismisses only from the first
        // page.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    dialog.dismiss();
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key acts, one page per press. Returning true for
                // every key keeps the dialog's own key handling from running.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if(webView.canGoBack()){
                        webView.goBack();
                    }else{
                        getDialog().dismiss();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only loading is stopped here. The callback hears the choice from onClick, not from
        // dismissal, so a back press on the first page closes without reporting.
        if(webView != null)
            webView.stopLoading();

        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            // Close falls through to the agree case, so both report the current agreed value. For
            // example, if the user checks the box and then presses close, true is reported.
            case R.id.closeBTN:
            case R.id.agreeBTN:
                if (callback != null){
                    callback.onSuccessPolicy(agreed);
                    dismiss();
                }
                break;
            case R.id.otherOptionBTN:
                otherOption(v);
                break;
        }
    }

    public interface  Callback{
        void onSuccessPolicy(boolean agreed);
    }
}
