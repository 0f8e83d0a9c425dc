/*
 * Connects AliActivity to its layout for ButterKnife. The constructor assigns the title TextView
 * and the two EditTexts by id, and puts debounced click listeners on the back view and the OK
 * button, both forwarding to onViewClicked. unbind works only once: it clears the fields, removes
 * both listeners and throws if called again.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;

public class AliActivity_ViewBinding implements Unbinder {
    private AliActivity target;

    private View viewLlBack;
    private View viewBtnOk;

    @UiThread
    public AliActivity_ViewBinding(AliActivity target) {
        // Lookups start from the decor view, so they cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliActivity_ViewBinding(final AliActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view has the
        // wrong type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        // Both click views are kept in fields so unbind can remove their listeners.
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        // With debouncing, a quick double tap on OK calls onViewClicked once, so ali is not posted
        // twice by that tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AliActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.etAccount = null;
        target.etName = null;

        // Removing the listeners lets go of the activity that the anonymous listeners captured.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
