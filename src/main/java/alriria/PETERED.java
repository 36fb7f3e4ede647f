/*
 * Dialog bound to the given context and styled with the R.style.a4f theme resource.
 */
package alriria;

import android.app.Dialog;
import android.content.Context;

import com.roysolberg.android.R;

public final class PETERED extends Dialog {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PETERED(Context context) {
        super(context, R.style.a4f);
    }

}
