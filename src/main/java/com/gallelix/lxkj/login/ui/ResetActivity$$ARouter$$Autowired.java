/*
 * Fills ResetActivity's type field from the launching intent's int extra named "type". The field's
 * current value is passed as the default, so when the extra is absent the field keeps that value.
 */
package com.gallelix.lxkj.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetActivity substitute = (ResetActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);

  }
}
