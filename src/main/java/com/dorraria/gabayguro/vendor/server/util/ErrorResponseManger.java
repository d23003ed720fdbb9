package com.dorraria.gabayguro.vendor.server.util;

import android.widget.TextView;

import java.util.List;

public class ErrorResponseManger {

    /**
     * Shows the first message of a field's error list on its view, or clears the view's error
     * when the field has none.
     */
    public static void first(TextView view, List<String> errors) {
        view.setError(errors != null && !errors.isEmpty() ? errors.get(0) : null);
    }
}
