// Stand-in for br.com.sapereaude.maskedEditText.MaskedEditText (the MaskedEditText library, not
// served). An EditText that shows what is typed through a mask (app:mask, e.g. "##/##/##": each
// '#' takes one typed character, other characters are shown between them) and gives back the
// typed characters alone through getRawText(). setText takes raw or masked text.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    private static final char SLOT = '#';

    private String mask = "";
    private String rawText = "";
    private boolean formatting;

    public MaskedEditText(Context context) {
        super(context);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMask(context, attrs);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readMask(context, attrs);
        init();
    }

    private void readMask(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.equals("mask") || name.endsWith(":mask")) {
                mask = attrs.getAttributeValue(i);
            }
        }
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                try {
                    rawText = unmask(s.toString());
                    String shown = applyMask(rawText);
                    if (!shown.equals(s.toString())) {
                        // the input type's filter would drop the mask's own characters
                        InputFilter[] filters = s.getFilters();
                        s.setFilters(new InputFilter[0]);
                        s.replace(0, s.length(), shown);
                        s.setFilters(filters);
                        setSelection(s.length());
                    }
                } finally {
                    formatting = false;
                }
            }
        });
        rawText = unmask(getText() == null ? "" : getText().toString());
    }

    /** The characters typed, without the mask's own characters. */
    public String getRawText() {
        return rawText;
    }

    private int slots() {
        int count = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == SLOT) {
                count++;
            }
        }
        return count;
    }

    private String unmask(String text) {
        if (mask.isEmpty()) {
            return text;
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean maskChar = i < mask.length() && mask.charAt(i) != SLOT && mask.charAt(i) == c;
            if (!maskChar) {
                raw.append(c);
            }
        }
        int max = slots();
        return raw.length() > max ? raw.substring(0, max) : raw.toString();
    }

    private String applyMask(String raw) {
        if (mask.isEmpty()) {
            return raw;
        }
        StringBuilder shown = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            shown.append(m == SLOT ? raw.charAt(next++) : m);
        }
        return shown.toString();
    }
}
