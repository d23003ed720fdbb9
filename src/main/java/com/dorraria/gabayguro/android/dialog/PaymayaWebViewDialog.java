/*
 * Shows a full-screen in-app web page with a title bar, a progress bar and an options menu for
 * copying or opening the current address. onViewReady sets up the WebView and loads the start url
 * with a bearer Authorization header. Each later navigation goes through shouldOverrideUrlLoading,
 * which adds the header only for addresses of the same origin as the start url and closes the
 * dialog on an exit address. Back presses step back through the page history before dismissing,
 * and each dismissal stops loading and tells the callback.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.Formatter;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import icepick.State;

import java.util.HashMap;
import java.util.Map;

public class PaymayaWebViewDialog extends BaseDialog implements View.OnClickListener , PopupMenu.OnMenuItemClickListener{
    public static final String TAG = PaymayaWebViewDialog.class.getName();
    /**
     * callback is not part of the saved state, so after the dialog is recreated it is null; each
     * use checks for that.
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

    /**
     * title, url and currentUrl are kept across recreation. currentUrl follows the page the user
     * is on, while url stays the starting address that isSameOrigin compares against.
     */
    @State String title;
    @State String url;

    @State String currentUrl;

    public static PaymayaWebViewDialog newInstance(String title, String url, Callback callback){
        PaymayaWebViewDialog dialog = new PaymayaWebViewDialog();
        dialog.title = title;
        dialog.url = url;
        dialog.callback = callback;

        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_web_view;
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

    /**
     * Two addresses match only when scheme and host are equal ignoring case and the ports are
     * identical. A missing port reads as -1, so https on host h with no port and https on host h
     * with port 443 compare -1 with 443 and do not match. A null start url or target never
     * matches.
     */
    private boolean isSameOrigin(String target){
        if(url == null || target == null)
            return false;
        Uri base = Uri.parse(url);
        Uri other = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(other.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(other.getHost())
                && base.getPort() == other.getPort();
    }

    private void otherOption(View anchor){
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.webview_other_option, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    public void copyToClipBoard(String label, String copiedText){
        // The clipboard service comes from the dialog's context, so this needs the dialog to be
        // attached.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, copiedText);
        clipboard.setPrimaryClip(clip);
        ToastMessage.show(getActivity(), label + " Copied to clipboard.", ToastMessage.Status.SUCCESS);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Copy runs only when a callback is set, and it then also closes the dialog. Open hands
        // currentUrl to an external app and leaves the dialog showing. Returning false reports the
        // click as not consumed.
        switch(item.getItemId()){
            case R.id.copyBTN:
                if(callback != null){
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
        System.out.println("LINK : " + url);

        closeBTN.setOnClickListener(this);
        otherOptionBTN.setOnClickListener(this);

        // The defaulted title is not shown here; the title bar text is set from the page title
        // once loading reaches 100.
        if(title == null)
            title = getString(R.string.app_name);

        progressBar.setMax(100);
        progressBar.setProgress(0);

        WebSettings webSettings = webView.getSettings();
        // Caching is turned off, so each load fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient(){
           @Override
           public void onProgressChanged(WebView view, int newProgress) {
               // The null check skips all UI work once the bound views have been cleared.
               if(progressBar != null){
                   // Below 100 the options button is hidden, so its menu cannot act on a page
                   // still loading. At 100 the title bar shows the page title and domain, and
                   // currentUrl takes the page's original url.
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

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> header = new HashMap<>();
                // The bearer header goes only to addresses with the start url's origin; any other
                // address loads without it.
                if(isSameOrigin(url)){
                    header.put("Authorization", "Bearer " + Data.getString("authorization"));
                    view.loadUrl(url,header);
                }else{
                    view.loadUrl(url);
                }
                // Only the header names are logged, never the token.
                Log.d(TAG, "shouldOverrideUrlLoading1: "+header.keySet());
                // Both branches return true because this method has already called loadUrl itself.
                // An address containing the exit marker also closes the dialog; any other address
                // becomes currentUrl at once, before the page finishes.
                if(url.contains("http://exitme")) {
                    dismiss();
                    return true;
                }else{
                    currentUrl = url;
                    return true;
                }
            }
        });
        // This load carries the Authorization header, read from stored preferences under the key
        // "authorization", and runs after both clients are set, so its progress and navigations go
        // through them.
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + Data.getString("authorization"));
        webView.loadUrl(url,header);
        Log.d(TAG, "shouldOverrideUrlLoading: "+header.keySet());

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
                // Only the release of the back key acts, so one press moves back one page. The
                // listener returns true for every key, so the dialog's own key handling never
                // runs.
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
        // Loading is stopped first so no page work goes on after the dialog closes. The callback
        // is told on each dismissal while it is set, whether from close, copy, back on the first
        // page or the exit address.
        if(webView != null)
            webView.stopLoading();

        if(callback != null)
            callback.onSuccessDismiss();

        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        // The close button dismisses directly and does not depend on the callback.
        switch(v.getId()){
            case R.id.closeBTN:
                dismiss();
                break;
            case R.id.otherOptionBTN:
                otherOption(v);
                break;
        }
    }

    public interface Callback{
        void onSuccessDismiss();
    }
}
