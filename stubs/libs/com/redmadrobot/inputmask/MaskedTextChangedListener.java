// Stand-in for the input-mask library's MaskedTextChangedListener (not served). Format: literal characters, and
// [..] blocks whose every character is one digit slot, e.g. "+63[000][000][0000]".
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String mask;          // literals as themselves, each digit slot as '\0'
    private final int slots;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean deleting;
    private boolean editing;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        // Braces are copied as plain literals here, while the library treats {…} as fixed
        // characters that also go into the extracted value; a 9 in brackets is a required digit
        // here but an optional one in the library.
        StringBuilder m = new StringBuilder();
        boolean inBlock = false;
        for (char c : format.toCharArray()) {
            if (c == '[') inBlock = true;
            else if (c == ']') inBlock = false;
            else m.append(inBlock ? '\0' : c);
        }
        this.mask = m.toString();
        this.slots = mask.length() - mask.replace("\0", "").length();
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        deleting = count < before;
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        apply(s.toString(), autocomplete && !deleting);
        if (listener != null) listener.afterTextChanged(field.getText());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && autocomplete && field.getText().length() == 0) apply("", true);
    }

    // Lays the typed text over the mask and writes the result back with the cursor at its end.
    private void apply(String input, boolean complete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int in = 0;
        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (m == '\0') {
                while (in < input.length() && !Character.isDigit(input.charAt(in))) in++;
                if (in == input.length()) break;
                char d = input.charAt(in++);
                formatted.append(d);
                extracted.append(d);
            } else {
                if (in < input.length() && input.charAt(in) == m) in++;
                else if (in == input.length() && !complete) break;
                formatted.append(m);
            }
        }
        boolean filled = extracted.length() == slots;
        String text = formatted.toString();
        if (!text.equals(input)) {
            editing = true;
            field.setText(text);
            field.setSelection(text.length());
            editing = false;
        }
        if (valueListener != null) valueListener.onTextChanged(filled, extracted.toString(), text);
    }
}
