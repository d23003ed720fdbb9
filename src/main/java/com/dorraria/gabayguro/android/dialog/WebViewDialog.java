/*
 * Shows a web page inside a full-size dialog and keeps currentUrl in step with wherever the page
 * has navigated, so the menu's copy and open actions use the page the user is on rather than the
 * one first given. newInstance stores the title and URL. onViewReady then wires the views,
 * installs a WebViewClient that tracks navigation and a WebChromeClient that drives the progress
 * bar, and starts the load. The back key walks the page history before dismissing, and onDismiss
 * stops any load still running.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.Formatter;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

/**
 * Full-screen web page in a dialog, with a progress bar, the page's domain, and a menu to copy the
 * link or open it in a browser. An empty title shows the page's own title once loaded. Back goes
 * back in the page history before closing. Plain sibling of PaymayaWebViewDialog (no callback, no
 * token header).
 */
public class WebViewDialog extends BaseDialog implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    public static final String TAG = WebViewDialog.class.getName();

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
     * May be null or empty, in which case the page's own title replaces it when loading reaches
     * 100.
     */
    private String title;
    private String url;
    /**
     * Starts equal to url and is overwritten by each navigation the WebView reports.
     */
    private String currentUrl;

    public static WebViewDialog newInstance(String title, String url) {
        WebViewDialog dialog = new WebViewDialog();
        dialog.title = title;
        dialog.url = url;
        dialog.currentUrl = url;
        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_web_view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewReady() {
        closeBTN.setOnClickListener(this);
        otherOptionBTN.setOnClickListener(this);
        titleBarTxt.setText(title);
        // Until loading finishes, the domain shown is that of the requested URL; the progress
        // callback later swaps in the loaded page's domain.
        titleBarURLTxt.setText(Formatter.getDomainFromURL(url));
        // WebChromeClient reports progress from 0 to 100, so a max of 100 maps it one to one.
        progressBar.setMax(100);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself instead of handing it
                // elsewhere.
                currentUrl = url;
                return false;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Also fires for history moves such as goBack from the key listener, which
                // shouldOverrideUrlLoading does not see.
                currentUrl = url;
                super.doUpdateVisitedHistory(view, url, isReload);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can arrive after unbind has nulled the views.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // Below 100 the bar shows and the menu button hides; at 100 they swap. For
                    // example, 40 shows the bar and 100 shows the menu.
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    otherOptionBTN.setVisibility(newProgress < 100 ? View.GONE : View.VISIBLE);
                    // At 100 the title is filled from the page only when none was given, and the
                    // domain follows view.getUrl(), which reflects any redirect.
                    if (newProgress == 100) {
                        if (title == null || title.isEmpty()) titleBarTxt.setText(view.getTitle());
                        titleBarURLTxt.setText(Formatter.getDomainFromURL(view.getUrl()));
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.loadUrl(url);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back acts: it goes back one page if there is history and
                // otherwise closes. The key-down of back still returns true below, so the dialog's
                // default back handling sees neither event. Other keys return false and pass
                // through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (webView.canGoBack()) webView.goBack();
                    else dismiss();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeBTN:
                dismiss();
                break;
            case R.id.otherOptionBTN:
                // The menu is anchored to the tapped button and reports its choice to
                // onMenuItemClick.
                PopupMenu popupMenu = new PopupMenu(getActivity(), v);
                popupMenu.getMenuInflater().inflate(R.menu.webview_other_option, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.show();
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copyBTN:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies currentUrl, not url, so the link matches the page the user navigated to.
                clipboard.setPrimaryClip(ClipData.newPlainText("URL", currentUrl));
                ToastMessage.show(getActivity(), "URL Copied to clipboard.", ToastMessage.Status.SUCCESS);
                break;
            case R.id.openBTN:
                try {
                    // Hands currentUrl to whatever app handles ACTION_VIEW for it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));
                } catch (ActivityNotFoundException e) {
                    // No browser: the tap is ignored.
                }
                break;
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // webView is null once the bindings are cleared, so it is only stopped while still bound.
        if (webView != null)
            webView.stopLoading();
        super.onDismiss(dialog);
    }
}
