// Stand-in for PinEntryEditText (com.alimuzaffar.lib:pinentryedittext): a framework EditText for the code.
package com.alimuzaffar.lib.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinEntryEditText extends EditText {
    public PinEntryEditText(Context context) {
        super(context);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
