/*
 * Checks whether text inputs are blank and reads their trimmed contents. The multi-field checks
 * stop at the first blank field. The getters return an empty string for a null view.
 * isEditTextEmpty and isTextViewEmpty need a non-null view, since they call getText directly.
 */
package cn.drabevo.songyuhuahui.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextUtil {

    /**
     * A null context or array counts as empty. A field is blank if it is null, empty or only
     * whitespace. For example, ("a", " ") returns true at the second field, and zero fields return
     * false. mContext is only null-checked.
     */
    public static boolean judgmentEmpty(Context mContext, EditText... editText) {
        if (mContext == null || editText == null) {
            return true;
        }

        boolean isEmpty = false;

        for (int i = 0; i < editText.length; i++) {
            isEmpty = isEmptyEditText(editText[i]);
            if (isEmpty) {
                return isEmpty;
            }
        }

        return isEmpty;
    }

    /**
     * 判断输入框数据是否为空
     */
    public static boolean isEmptyEditText(EditText editText) {
        return editText == null || editText.getText().toString() == null
                || "".equals(editText.getText().toString().trim());
    }

    public static boolean isEditTextEmpty(EditText editText) {
        String editContent = editText.getText().toString().trim();
        return editContent == null || "".equals(editContent);
    }

    public static boolean isTextViewEmpty(TextView textView) {
        String editContent = textView.getText().toString().trim();
        return editContent == null || "".equals(editContent);
    }

    /**
     * 获取EditText里的内容
     * 去除\n和空格
     */
    public static String getEditTxtContent(EditText mTextView) {
        // Newlines are removed first, then outer spaces are trimmed. For example, " a\nb " becomes
        // "ab".
        return mTextView == null ? "" : mTextView.getText().toString().replace("\n", "").trim();
    }

    /**
     * Unlike judgmentEmpty, this check does not trim, so "  " counts as filled. A null array
     * throws.
     */
    public static boolean isExitEditTextEmpty(EditText... editTexts) {
        for (int i = 0; i < editTexts.length; i++) {
            if (editTexts[i] == null || "".equals(editTexts[i].getText().toString())) {
                return true;
            }
        }
        return false;
    }

    public static String getTextViewContent(TextView mTextView) {
        return mTextView == null ? "" : mTextView.getText().toString().trim();
    }


}
