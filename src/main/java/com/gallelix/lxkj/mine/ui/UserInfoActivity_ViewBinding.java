/*
 * Binds UserInfoActivity's title, avatar, nickname box and phone text from a root view. It also
 * sends debounced clicks on the back view and the save button to onViewClicked, which tells them
 * apart by id. With the one-argument constructor the root is the window's decor view. unbind nulls
 * all four fields and removes both listeners, and it throws if called again.
 */
package com.gallelix.lxkj.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallelix.lxkj.mine.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The back and save views are held here only so unbind can detach them, because the activity
   * keeps no field for either.
   */
  private View llBackView;
  private View btnSaveView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or has the wrong type,
    // naming the field in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Back and save share one handler method, so each listener passes the clicked view on.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    UserInfoActivity target = this.target;
    // Once target is null the bindings are gone, and this guard stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.ivHead = null;
    target.etNickname = null;
    target.tvPhone = null;

    // Removing the listeners drops their hidden reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
