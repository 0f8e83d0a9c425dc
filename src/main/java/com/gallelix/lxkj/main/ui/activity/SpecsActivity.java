/*
 * Builds a two-dimension SKU table for a product. The user names two specs and lists values for
 * each; first-spec values can carry an image. Generation forms the cross product of the non-empty
 * values, and the user then fills a stock for every row. Row text edits come in through setName1,
 * setName2 and setStock, while adds, deletes and generation run from onViewClicked. The table must
 * be generated and every stock filled before save sets result code 2 with the skuList and
 * skuNameList extras and finishes.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.Specs1Adapter;
import com.gallelix.lxkj.main.adapter.Specs2Adapter;
import com.gallelix.lxkj.main.adapter.SpecsAdapter;
import com.gallelix.lxkj.main.entity.SkuBean;
import com.gallelix.lxkj.main.entity.SkuNameBean;
import com.gallelix.lxkj.main.entity.Specs1Bean;
import com.gallelix.lxkj.main.entity.Specs2Bean;

import java.util.ArrayList;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 商品规格：两个规格名及其规格值，生成规格表并填库存，以结果码 2 带回 skuList 和 skuNameList
 */
public class SpecsActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_specs1)
    TextView tvSpecs1;
    @BindView(R2.id.et_edit1)
    EditText etEdit1;
    @BindView(R2.id.tv_save1)
    TextView tvSave1;
    @BindView(R2.id.rv_specs1)
    RecyclerView rvSpecs1;
    @BindView(R2.id.ll_specs2)
    LinearLayout llSpecs2;
    @BindView(R2.id.tv_specs2)
    TextView tvSpecs2;
    @BindView(R2.id.et_edit2)
    EditText etEdit2;
    @BindView(R2.id.tv_save2)
    TextView tvSave2;
    @BindView(R2.id.tv_del2)
    TextView tvDel2;
    @BindView(R2.id.rv_specs2)
    RecyclerView rvSpecs2;
    @BindView(R2.id.btn_add)
    Button btnAdd;
    @BindView(R2.id.rv_specs0)
    RecyclerView rvSpecs0;

    /**
     * Value rows for the first and second spec; skuList is derived from them only when the table
     * is generated, so later edits here reach it only after generating again.
     */
    private ArrayList<Specs1Bean> specs1List = new ArrayList<>();
    private ArrayList<Specs2Bean> specs2List = new ArrayList<>();
    private ArrayList<SkuBean> skuList = new ArrayList<>();
    /**
     * Holds two entries after generation: each spec title with its distinct values in first-seen
     * order.
     */
    private ArrayList<SkuNameBean> skuNameList = new ArrayList<>();
    private Specs1Adapter specs1Adapter;
    private Specs2Adapter specs2Adapter;
    private SpecsAdapter specsAdapter;
    /**
     * Row whose image is being picked; it is kept across the selector round trip so the uploaded
     * URL lands on that row.
     */
    private int imagePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specs;
    }

    @Override
    protected void initView() {
        titleText.setText("商品规格");

        rvSpecs1.setLayoutManager(new LinearLayoutManager(mContext));
        specs1Adapter = new Specs1Adapter(R.layout.item_specs1, specs1List, this);
        // iv_del removes the value row; iv_goods starts a one-image selection with request code
        // 10, which onActivityResult matches.
        specs1Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                specs1List.remove(position);
                specs1Adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.iv_goods) {
                //规格图片
                imagePosition = position;
                MultiImageSelector.create(mContext).showCamera(true).count(1).multi().origin(null).start(this, 10);
            }
        });
        rvSpecs1.setAdapter(specs1Adapter);

        rvSpecs2.setLayoutManager(new LinearLayoutManager(mContext));
        specs2Adapter = new Specs2Adapter(R.layout.item_specs2, specs2List, this);
        // Any child click on a second-spec row removes that row.
        specs2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            specs2List.remove(position);
            specs2Adapter.notifyDataSetChanged();
        });
        rvSpecs2.setAdapter(specs2Adapter);

        rvSpecs0.setLayoutManager(new LinearLayoutManager(mContext));
        specsAdapter = new SpecsAdapter(R.layout.item_sku, skuList, this);
        rvSpecs0.setAdapter(specsAdapter);
    }

    /**
     * These setters take a row position and write straight into the backing list without
     * refreshing, so typed text is stored without rebinding the row. The position must be valid
     * for the current list.
     */
    public void setName1(int position, String name) {
        specs1List.get(position).setName(name);
    }

    public void setName2(int position, String name) {
        specs2List.get(position).setName(name);
    }

    /**
     * Stock is written into skuList, which is what save checks and returns.
     */
    public void setStock(int position, String stock) {
        skuList.get(position).setStock(stock);
    }

    @OnClick({R2.id.ll_back, R2.id.tv_edit1, R2.id.tv_save1, R2.id.tv_add1, R2.id.tv_edit2, R2.id.tv_save2, R2.id.tv_del2,
            R2.id.tv_add2, R2.id.btn_add, R2.id.btn_date, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_edit1 || id == R.id.tv_save1) {
            //修改规格名
            editName(tvSpecs1, etEdit1, tvSave1, id == R.id.tv_edit1);
        } else if (id == R.id.tv_edit2 || id == R.id.tv_save2) {
            editName(tvSpecs2, etEdit2, tvSave2, id == R.id.tv_edit2);
        } else if (id == R.id.tv_add1) {
            specs1List.add(new Specs1Bean());
            specs1Adapter.notifyDataSetChanged();
        } else if (id == R.id.tv_add2) {
            specs2List.add(new Specs2Bean());
            specs2Adapter.notifyDataSetChanged();
        } else if (id == R.id.btn_add) {
            //添加第二个规格
            llSpecs2.setVisibility(View.VISIBLE);
            // Together with the line above, shows the second spec section and hides its add
            // button; tv_del2 reverses both.
            btnAdd.setVisibility(View.GONE);
        } else if (id == R.id.tv_del2) {
            // Removing the second spec also drops its values, so a later generation yields no
            // SKUs.
            specs2List.clear();
            specs2Adapter.notifyDataSetChanged();
            llSpecs2.setVisibility(View.GONE);
            btnAdd.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_date) {
            //生成规格表
            ArrayList<String> names1 = new ArrayList<>();
            ArrayList<String> names2 = new ArrayList<>();
            // Regeneration rebuilds skuList with new SkuBean objects, so stock entered before is
            // not carried over.
            skuList.clear();
            for (Specs1Bean specs1 : specs1List) {
                for (Specs2Bean specs2 : specs2List) {
                    // Only pairs where both values are named produce a SKU. E.g. [red, blue] and
                    // [S, M, ""] give red/S, red/M, blue/S and blue/M, with names1 [red, blue] and
                    // names2 [S, M]. Each SKU carries its first-spec value's image.
                    if (!specs1.getName().equals("") && !specs2.getName().equals("")) {
                        skuList.add(new SkuBean(Arrays.asList(specs1.getName(), specs2.getName()), specs1.getImage0()));
                        if (!names1.contains(specs1.getName())) names1.add(specs1.getName());
                        if (!names2.contains(specs2.getName())) names2.add(specs2.getName());
                    }
                }
            }
            // Titles are read from the labels, so text still sitting unsaved in an edit field is
            // not used.
            skuNameList.clear();
            skuNameList.add(new SkuNameBean(tvSpecs1.getText().toString(), names1));
            skuNameList.add(new SkuNameBean(tvSpecs2.getText().toString(), names2));
            specsAdapter.notifyDataSetChanged();
            // When no pair qualifies, e.g. because the second spec has no values, the table stays
            // empty and a toast asks for both specs.
            if (skuList.size() == 0) {
                ToastUtils.showShortToast("请填写两个规格的规格值");
            }
        } else if (id == R.id.btn_save) {
            // Save needs a generated table and a stock on every SKU; the first blank stock stops
            // it.
            if (skuList.size() == 0) {
                ToastUtils.showShortToast("请生成规格表");
                return;
            }
            for (SkuBean skuBean : skuList) {
                if (skuBean.getStock().equals("")) {
                    ToastUtils.showShortToast("请输入库存");
                    return;
                }
            }
            // The caller must check for result code 2; both lists travel as extras.
            setResult(2, new Intent().putExtra("skuList", skuList).putExtra("skuNameList", skuNameList));
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * Toggles the inline title editor. Editing copies the label into the field and shows the field
     * and save button; saving copies the text back and hides them.
     */
    private void editName(TextView name, EditText edit, View save, boolean editing) {
        if (editing) {
            edit.setText(name.getText());
        } else {
            name.setText(edit.getText());
        }
        edit.setVisibility(editing ? View.VISIBLE : View.GONE);
        save.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10, the spec-image pick, is handled; the first uploaded URL becomes
        // image0 of the row at imagePosition.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            UploadImageUtils.updateImg(data.getStringArrayListExtra("select_result"), strings -> {
                specs1List.get(imagePosition).setImage0(strings.get(0));
                specs1Adapter.notifyDataSetChanged();
            });
        }
    }
}
