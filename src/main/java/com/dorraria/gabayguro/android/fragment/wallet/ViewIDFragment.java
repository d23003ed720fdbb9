/*
 * Fills both faces of an ID screen, a card panel (idCON) and a QR panel (qrCON), from the user
 * stored in UserData. viewBTN toggles between the two panels. The QR bitmap is drawn pixel by
 * pixel from a 400 by 400 matrix that encodes gg_id, and the same name, account and avatar are
 * written to both panels.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.picasso.Picasso;

/**
 * The stored user's ID card and, behind viewBTN, a QR code of the account (gg_id). Everything is
 * read from the saved user; nothing is requested.
 */
public class ViewIDFragment extends BaseFragment {

    public static final String TAG = ViewIDFragment.class.getName();

    @BindView(R.id.nameTXT)
    TextView nameTXT;
    @BindView(R.id.accTXT)
    TextView accTXT;
    @BindView(R.id.schoolTXT)
    TextView schoolTXT;
    @BindView(R.id.viewBTN)
    TextView viewBTN;
    @BindView(R.id.homeTXT)
    TextView homeTXT;
    @BindView(R.id.qrNameTXT)
    TextView qrNameTXT;
    @BindView(R.id.qrAccTXT)
    TextView qrAccTXT;
    @BindView(R.id.avatarIV)
    ImageView avatarIV;
    @BindView(R.id.qrAvatarIV)
    ImageView qrAvatarIV;
    @BindView(R.id.qrIV)
    ImageView qrIV;
    @BindView(R.id.idCON)
    View idCON;
    @BindView(R.id.qrCON)
    View qrCON;

    public static ViewIDFragment newInstance() {
        return new ViewIDFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_view_id;
    }

    @Override
    public void onViewReady() {
        ((WalletActivity) getContext()).setTitle("My ID");
        UserModel user = UserData.getUserModel();
        nameTXT.setText(user.name);
        qrNameTXT.setText(user.name);
        accTXT.setText(user.gg_id);
        qrAccTXT.setText(user.gg_id);
        schoolTXT.setText(user.schoolName);
        // The result is city, a comma, then province; a null part appears as the text "null" by
        // Java string concatenation.
        homeTXT.setText(user.homeCity + ", " + user.homeProvince);
        // An empty fullPath skips Picasso and leaves the layout's own image. Otherwise the same
        // URL loads into both avatars, with the user placeholder shown while loading.
        if (!user.avatar.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(user.avatar.fullPath).placeholder(R.drawable.placeholder_user).into(avatarIV);
            Picasso.with(getContext()).load(user.avatar.fullPath).placeholder(R.drawable.placeholder_user).into(qrAvatarIV);
        }
        try {
            // The writer is asked for exactly 400 by 400, which matches the bitmap size and the
            // loop bounds below.
            BitMatrix matrix = new QRCodeWriter().encode(user.gg_id, BarcodeFormat.QR_CODE, 400, 400);
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.RGB_565);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    // Set modules become black and all others white; 400 times 400 means 160,000
                    // setPixel calls.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            qrIV.setImageBitmap(bitmap);
        } catch (WriterException | IllegalArgumentException e) {
            qrIV.setImageBitmap(null);
        }
    }

    /**
     * Switches between the ID card and the QR code.
     */
    @OnClick(R.id.viewBTN)
    void onViewBTN() {
        // The card's visibility is the only toggle state. When the card is visible, a tap hides
        // it, shows the QR panel and relabels the button to go back; otherwise the reverse
        // happens.
        boolean showQR = idCON.getVisibility() == View.VISIBLE;
        idCON.setVisibility(showQR ? View.GONE : View.VISIBLE);
        qrCON.setVisibility(showQR ? View.VISIBLE : View.GONE);
        viewBTN.setText(showQR ? "View ID" : "View QR Code");
    }
}
