/*
 * Checks whether a set of fields is complete: addAllEditText attaches one TextWatcher to each
 * given field, and after any edit the watcher rechecks all of them through allFilled and passes
 * the result to the listener set by setChangeListener. Results produced while no listener is set
 * are dropped.
 */
package com.torlaza.electromobilez.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Tells the listener whether every watched field holds text, each time one of them changes.
 */
public class EditTextCheckUtil {

    /**
     * One static listener serves every textChangeListener instance, and each setChangeListener
     * call replaces it.
     */
    private static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static class textChangeListener {

        private EditText[] editTexts;

        public textChangeListener(Button button) {
        }

        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            // A single watcher is shared, so an edit in any field rechecks all the fields, not
            // only the one edited.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean allFilled = allFilled();
                    if (mChangeListener != null) {
                        mChangeListener.textChange(allFilled);
                    }
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
            // Returns this so that construction and registration can be chained.
            return this;
        }

        private boolean allFilled() {
            for (EditText editText : editTexts) {
                // Trimming makes whitespace-only text count as empty: fields holding "abc" and "
                // " give false.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    return false;
                }
            }
            return true;
        }
    }
}
