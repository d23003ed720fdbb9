// Stand-in for the ImagePicker library (not served): the intent it hands back opens the system image pick, whose
// result carries the chosen image's Uri. Crop and size options are taken but not applied (no crop screen here).
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        public Builder crop() {
            return this;
        }

        public Builder cropOval() {
            return this;
        }

        public Builder maxResultSize(int width, int height, boolean keepRatio) {
            return this;
        }

        public Builder provider(ImageProvider provider) {
            return this;
        }

        public void createIntentFromDialog(Function1<? super Intent, Unit> onResult) {
            onResult.invoke(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE));
        }
    }
}
