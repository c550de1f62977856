/*
 * Shows a full-screen popup of single-choice tags built from a list of Brand or Type items,
 * records the chosen item's name and ids, and reports them when confirm is tapped. The constructor
 * wires the tag layout, its adapter and all listeners. The tag-select listener fills the selection
 * fields. The confirm listener reads them and picks a callback by the class of the first data
 * item. Callers register TypeSelectionCallback or ProductCallback before confirm is tapped, and
 * can refill or clear the tags with UpdataAdapter and CleanSelect.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Type;
import com.brisario.brisario.mvp.ui.adapter.TagAdapter;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉品牌选择弹窗
 */
public class TypeSelectionPop extends PopupWindow {

    private View view;
    private Activity mContext;

    private List<Brand> brand_data;
    private List<Type> type_data;

    //选定品牌
    private String mBrand;
    /**
     * Ids are kept as strings built by concatenation, so a Brand with id 7 stores "7" here.
     */
    private String mBrand_id;
    private String mType;
    private String mType_id;


    private TextView textView;
    private FlowTagLayout brands;
    private ScrollView scrollView;
    private TextView confirm;
    private int mHeight;

    private TypeSelectionCallback callback;
    private TagAdapter brands_adapter;
    private ProductCallback productcallback;

    private boolean mIsbrandover;
    private boolean mIsover;

    /**
     * The list passed here is captured by the confirm listener, and its first element decides
     * there whether the brand path or the product path runs, even after UpdataAdapter has put
     * other items into the adapter.
     */
    public TypeSelectionPop(Activity context, List<?> data) {
        super();
        mContext = context;
        brand_data = new ArrayList<>();
        type_data = new ArrayList<>();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.types_selection,null);

        brands = view.findViewById(R.id.brand_tag_layout);
        scrollView = view.findViewById(R.id.pop_scrollView);
        textView = view.findViewById(R.id.brand_text);
        confirm = view.findViewById(R.id.confirm);

        // 单选模式
        brands.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        brands_adapter = new TagAdapter<>(mContext);
        brands.setAdapter(brands_adapter);
        brands_adapter.onlyAddAll(data);


        // In single mode only the first checked position is read. A Brand sets the brand name, the
        // brand id and the type id (taken from the brand's subtype). A Type sets only the type
        // name. Unchecking yields an empty list, which shows a toast and clears the brand name and
        // id but leaves mType and mType_id as they were.
        brands.setOnTagSelectListener((parent, position) -> {
            //选中
            if (position != null && position.size() > 0) {
                Object item = parent.getAdapter().getItem(position.get(0));
                if (item instanceof Brand) {
                    Brand brand = (Brand) item;
                    mBrand = brand.getName();
                    mBrand_id = ""+ brand.getId();
                    mType_id = ""+ brand.getSubtype_id();
                } else if (item instanceof Type) {
                    mType = ((Type) item).getName();
                }
            } else {
                //未选中
                T.showToast(context.getString(R.string.no_selection_label));
                mBrand = null;
                mBrand_id = null;
            }
        });

        this.setAnimationStyle(R.style.j_timepopwindow_anim_style);  //弹出、消失动画

        //获取屏幕高度
        context.getWindowManager().getDefaultDisplay().getHeight();
        // Matching the parent in both directions, on a transparent background, lets the popup
        // cover the whole screen.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setContentView(view);
        this.update();

        // A background drawable is set together with outside-touchable so that a tap outside the
        // content dismisses the popup.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));   /*设置背景透明*/
        this.setOutsideTouchable(true);     /*设置点击PopupWindow外部，PopupWindow消失*/
        // Every dismissal, whether by confirm, cancel or an outside tap, restores full window
        // opacity and clears the dim flag.
        this.setOnDismissListener(() -> {
            backgroundAlpha(1f);// 透明度
        });

        confirm.setOnClickListener(v -> {

            // Brand mode needs both the brand name and the brand id. If either is missing, the
            // callback receives four nulls and a toast asks for a brand. Product mode needs both
            // the type name and the type id; otherwise it only shows a toast.
            if (data.get(0) instanceof Brand){
                if (mBrand != null && mBrand_id != null){
                    if (callback != null){
                        callback.TypePitchOn(mType,mBrand,mType_id,mBrand_id);
                    }
                }else{
                    callback.TypePitchOn(null,null,null,null);
                    T.showToast(context.getString(R.string.please_select_complained_brand));
                }
            }else{
                if (mType != null && mType_id != null){
                    if (productcallback != null){
                        productcallback.ProductPitchOn(mType,mType_id);
                    }
                }else{
                    T.showToast(context.getString(R.string.select_classify));
                }
            }


            // Dismissal runs whether or not a callback fired, so an incomplete selection still
            // closes the popup.
            dismiss();
        });

        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());

    }



    public interface TypeSelectionCallback {
        /**
         * 品牌选择回调
         * @param type_name 类型名（产品)
         * @param brand_name 品牌名
         * @param type_id 类型ID(产品)
         * @param brand_id 品牌ID
         */
        void TypePitchOn(String type_name,String brand_name,String type_id,String brand_id);
    }

    public void setCallback(TypeSelectionCallback callback) {
        this.callback = callback;
    }


    public interface ProductCallback {
        /**
         * 产品选择回调
         * @param type_name 类型名
         * @param type_id 类型ID
         */
        void ProductPitchOn(String type_name,String type_id);
    }

    public void setProductCallback(ProductCallback callback) {
        this.productcallback = callback;
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Any value other than exactly 1 adds FLAG_DIM_BEHIND and 1 clears it. For example, 0.5
        // dims the activity and the dismiss listener's 1f undoes it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * 更新数据并清除已选品牌
     *
     * @param data
     */
    public void UpdataAdapter(List<?> data) {
        // Only the brand fields are reset here; mType and mType_id keep their earlier values.
        brands_adapter.clearData();
        brands_adapter.onlyAddAll(data);
        mBrand = null;
        mBrand_id = null;
    }

    /**
     * 数据清空
     */
    public void CleanSelect(){
        // After this the tag list stays empty until UpdataAdapter supplies new items.
        brands_adapter.clearData();
        mType = null;
        mBrand = null;
        mBrand_id = null;
        mType_id = null;
    }
}
