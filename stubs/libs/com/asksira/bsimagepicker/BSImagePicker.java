// Stand-in for the BSImagePicker library (not served): a dialog with one button that opens the system image pick and
// hands the chosen Uri to the parent fragment, or else the activity, that implements OnSingleImageSelectedListener.
package com.asksira.bsimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

public class BSImagePicker extends DialogFragment {
    private static final int PICK_IMAGE = 1;

    public interface OnSingleImageSelectedListener {
        void onSingleImageSelected(Uri uri, String tag);
    }

    // The authority serves camera shots only; this stand-in picks from the gallery.
    public static class Builder {
        public Builder(String fileProviderAuthority) {
        }

        public BSImagePicker build() {
            return new BSImagePicker();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(requireContext());
        button.setText("Choose from gallery");
        button.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_IMAGE));
        return button;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) return;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            OnSingleImageSelectedListener listener = null;
            if (getParentFragment() instanceof OnSingleImageSelectedListener) {
                listener = (OnSingleImageSelectedListener) getParentFragment();
            } else if (getActivity() instanceof OnSingleImageSelectedListener) {
                listener = (OnSingleImageSelectedListener) getActivity();
            }
            if (listener != null) listener.onSingleImageSelected(data.getData(), getTag());
        }
        dismiss();
    }
}
