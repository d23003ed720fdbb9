/*
 * Loads an image by URL into a full-size dialog and sets a caption according to the rules in
 * onViewReady. newInstance stores both strings on the instance and onStart sizes the dialog.
 * onViewReady starts the load and sets the caption, and the close button dismisses.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.squareup.picasso.Picasso;

/**
 * Full-screen image viewer with an optional caption. Callers often pass the image path again as
 * the caption; a caption that is empty or equal to the path is not shown.
 */
public class ViewImageDialog extends BaseDialog {

    public static final String TAG = ViewImageDialog.class.getName();

    @BindView(R.id.imageIV)
    ImageView imageIV;
    @BindView(R.id.captionTXT)
    TextView captionTXT;

    private String imageUrl;
    private String caption;

    public static ViewImageDialog newInstance(String imageUrl, String caption) {
        ViewImageDialog dialog = new ViewImageDialog();
        dialog.imageUrl = imageUrl;
        dialog.caption = caption;
        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_view_image;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
        // A null or empty URL loads nothing, leaving the image view as laid out.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(getContext()).load(imageUrl).placeholder(R.color.gray).into(imageIV);
        }
        // With the URL a.png, the caption a.png is hidden, the caption Sunset is shown, and a null
        // or empty caption is hidden.
        boolean showCaption = caption != null && !caption.isEmpty() && !caption.equals(imageUrl);
        captionTXT.setVisibility(showCaption ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden; a null caption leaves the view empty.
        captionTXT.setText(caption);
    }

    @OnClick(R.id.closeBTN)
    void onCloseBTN() {
        dismiss();
    }
}
