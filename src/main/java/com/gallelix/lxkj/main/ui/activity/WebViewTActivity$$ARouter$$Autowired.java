/*
 * Copies the "type" and "title" string extras of the launching intent into the same-named fields
 * of the WebViewTActivity passed to inject, after casting the argument to that type; a missing
 * extra leaves its field null.
 */
package com.gallelix.lxkj.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewTActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewTActivity substitute = (WebViewTActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.title = substitute.getIntent().getStringExtra("title");
    
  }
}
