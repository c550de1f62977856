/*
 * Binds each Product into a list row showing the purchase date, warranty length and end date, a
 * coloured warranty-status badge, the brand name and logo, and a service button. The button's
 * label and enabled state come from the product's last order and its service_status. The
 * constructor loads the first stored UserLite to decide VIP status and reads three parallel
 * resource arrays, all indexed by the product's status. convert tags the clickable views with
 * their Product and sends their clicks to onClick, except the delete icon, which goes to the
 * listener passed in. onClick reads the tag back and opens the edit, complaint, service, VIP
 * purchase or detail screen.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.entity.NewProduct;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.activity.vip.EntryProductActivity;
import com.brisario.brisario.mvp.ui.activity.vip.ProductDetailsActivity;
import com.brisario.brisario.mvp.ui.activity.vip.ProductServiceActivity;
import com.brisario.brisario.mvp.ui.activity.vip.PurchaseVipActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.widget.pop.ProductServicePop;

import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> implements View.OnClickListener, View.OnLongClickListener {


    /**
     * Icons for service_status 1, 2 and 3, in that order; convert picks one at index status minus
     * one.
     */
    private List<Integer> productImgStatus = Arrays.asList(R.mipmap.recognize_icon, R.mipmap.wait_icon, R.mipmap.guarantee_icon);

    /**
     * Must be an Activity, because onClick casts it to start activities for a result.
     */
    private Context context;
    /**
     * Receives only delete_icon clicks; every other clickable view in a row reports to this
     * adapter.
     */
    private View.OnClickListener onClickListener;
    /**
     * Stays false when no UserLite is stored, so such users are treated as non-VIP.
     */
    private boolean isVip;
    /**
     * Product of the most recently clicked row, overwritten on each click before it is put into an
     * intent.
     */
    private Product mProduct;
    private ProductServicePop servicePop;
    /**
     * 当前用户
     */
    private UserLite mUser;
    /**
     * 产品彩虹背景
     */
    private int[] rainbowBgList;
    /**
     * 产品文字颜色
     */
    private int[] rainbowTextList;
    /**
     * 产品过保时间状态文本
     */
    private String[] statusTextList;

    public ProductAdapter(Context context, int layoutResId, List<Product> data, View.OnClickListener listener, UserLite mUser) {
        super(layoutResId, data);
        this.context = context;
        onClickListener = listener;
        // The user comes from the first UserLite record stored through LitePal.
        mUser = DataSupport.findFirst(UserLite.class);
        // The three arrays are read once here and must each hold an entry for every status value
        // convert meets.
        rainbowBgList = context.getResources().getIntArray(R.array.product_status_bg_array);
        rainbowTextList = context.getResources().getIntArray(R.array.product_status_text_array);
        statusTextList = context.getResources().getStringArray(R.array.product_status_text);
        /**
         * vip标记为1是vip
         */
        if (mUser != null) {
            if (mUser.getVip() == 1) {
                isVip = true;
            } else {
                isVip = false;
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // Rows for products with id 0 are not bound at all; the method returns before any view is
        // set.
        if (item.getId() == 0) {
            return;
        }
        helper.setText(R.id.shopping_time, "购买日期：" + TimeUtils.getTimeYYMMDDCHINASES(item.getBuy_date()));
        String warranty_period_type = item.getWarranty_period_type();
        // For example, a period of 12 with type 月 reads 12个月 in the row.
        if ("月".equals(warranty_period_type)) {
            warranty_period_type = "个月";
        }
        helper.setText(R.id.shelf_life, "保修期限：" + item.getWarranty_period() + warranty_period_type);
        /**
         * 按服务状态显示或隐藏服务状态图标
         */
        helper.setGone(R.id.product_status, item.getService_status() == 0 ? false : true);
        // Status 0 has no icon, and 1 to 3 map to productImgStatus entries 0 to 2, so status 2
        // shows wait_icon; a value above 3 would fall outside the list.
        if (item.getService_status() != 0) {
            helper.setImageResource(R.id.product_status, productImgStatus.get(item.getService_status() - 1));
        }
        // The badge's background must be a GradientDrawable; its fill, text colour and label all
        // use index status, e.g. status 1 takes rainbowBgList[1], rainbowTextList[1] and
        // statusTextList[1].
        GradientDrawable myGrad = (GradientDrawable) helper.getView(R.id.shelf_life_status).getBackground();
        myGrad.setColor(rainbowBgList[item.getStatus()]);//给位置索引model里status  用 setColor 改变背景颜色
        TextView textStatus = helper.getView(R.id.shelf_life_status);
        textStatus.setTextColor(rainbowTextList[item.getStatus()]);
        textStatus.setBackground(myGrad);
        helper.setText(R.id.shelf_life_status, statusTextList[item.getStatus()]);

        // The Product is stored as the view tag so that onClick can recover it from the clicked
        // view.
        helper.setTag(R.id.to_shelf_life, item);
        helper.setTag(R.id.to_complain, item);
        helper.setOnClickListener(R.id.to_shelf_life, this);
        helper.setOnClickListener(R.id.to_complain, this);
        /**
         * 如果订单存在按订单设置服务状态文字
         * 无订单存在根据product属性设置服务已被占用文字
         */
        if (item.getLast_order() != null) {
            // Order statuses 2 and 3 offer the find-service label again, 0 shows that the provider
            // has yet to confirm, and 1 shows that the provider has accepted.
            if (item.getLast_order().getStatus() == 2 || item.getLast_order().getStatus() == 3) {
                helper.setText(R.id.to_shelf_life, "找服务");
            } else if (item.getLast_order() != null && item.getLast_order().getStatus() == 0) {
                helper.setText(R.id.to_shelf_life, "等待服务商确认");
            } else if (item.getLast_order() != null && item.getLast_order().getStatus() == 1) {
                helper.setText(R.id.to_shelf_life, "服务商已接单");
            }
            // The label is read back from the view to choose the styling: only the find-service
            // label can be greyed out and disabled, which happens when service_status is 1, while
            // the order-progress labels are always green and clickable.
            if ("找服务".equals(((TextView) helper.getView(R.id.to_shelf_life)).getText().toString())) {
                helper.setBackgroundRes(R.id.to_shelf_life, item.getService_status() == 1 ? R.drawable.gray_25dp_shape : R.drawable.green_23dp_shape);
                helper.setTextColor(R.id.to_shelf_life, item.getService_status() == 1 ? Color.parseColor("#999999") : Color.parseColor("#ffffff"));
                helper.setEnabled(R.id.to_shelf_life, item.getService_status() == 1 ? false : true);
            } else {
                helper.setBackgroundRes(R.id.to_shelf_life, R.drawable.green_23dp_shape);
                helper.setEnabled(R.id.to_shelf_life, true);
                helper.setTextColor(R.id.to_shelf_life, Color.parseColor("#ffffff"));
            }
        } else {
            // Without an order the button always offers find service, and it is grey and disabled
            // only while service_status is 1.
            helper.setText(R.id.to_shelf_life, "找服务");
            if (item.getService_status() == 1) {
                helper.setBackgroundRes(R.id.to_shelf_life, R.drawable.gray_25dp_shape);
                helper.setTextColor(R.id.to_shelf_life, Color.parseColor("#999999"));
                helper.setEnabled(R.id.to_shelf_life, false);
            } else {
                helper.setBackgroundRes(R.id.to_shelf_life, R.drawable.green_23dp_shape);
                helper.setTextColor(R.id.to_shelf_life, Color.parseColor("#ffffff"));
                helper.setEnabled(R.id.to_shelf_life, true);
            }
        }
        /**
         * 是否可以编辑产品
         * can_operate=1 可改可删
         * 无订单时也可删除
         */
        helper.setEnabled(R.id.change_text, item.getCan_operate() == 1 ? true : false);
        helper.setImageResource(R.id.change_text, item.getCan_operate() == 1 ? R.mipmap.ed_icon_l : R.mipmap.product_ed_icon);

        // Delete is enabled when there is no last order or when can_operate is 1, so a product
        // with an order and can_operate 0 cannot be deleted; the icon, however, follows
        // can_operate alone.
        helper.setEnabled(R.id.delete_icon, item.getLast_order() == null || item.getCan_operate() == 1 ? true : false);
        helper.setImageResource(R.id.delete_icon, item.getCan_operate() == 1 ? R.mipmap.delete_icon_l : R.mipmap.delete_icon);

        helper.setOnClickListener(R.id.change_text, this);
        helper.setTag(R.id.change_text, item);
        // Delete clicks go to the listener supplied by the owner instead of to this adapter's
        // onClick.
        helper.setOnClickListener(R.id.delete_icon, onClickListener);
        helper.setTag(R.id.delete_icon, item);
        helper.setText(R.id.shelf_life_out, "预计过保：" + TimeUtils.getTimeYYMMDDCHINASES(item.getWarranty_period_end()));

        helper.setGone(R.id.product_item, true);
        if (item.getBrand() != null) {
            helper.setText(R.id.product_name, item.getProduct_name());
            // brand_name is cleared first and stays hidden unless the brand has an enterprise
            // name, so a reused row does not show a previous brand.
            helper.setText(R.id.brand_name, "");
            if (item.getBrand().getEnterprise_name() != null) {
                helper.setText(R.id.brand_name, item.getBrand().getEnterprise_name());
            }
            helper.setGone(R.id.brand_name, false);
            if (item.getBrand().getEnterprise_name() != null) {
                helper.setGone(R.id.brand_name, true);
            }
        }
        helper.setOnClickListener(R.id.product_item, this);
        helper.setTag(R.id.product_item, item);
        // Without a brand the logo path is the empty string, and brand_d_img is passed to
        // GlideLoad along with it.
        String brand_logo = "";
        if (item.getBrand() != null) {
            brand_logo = item.getBrand().getBrand_logo();
        }
        GlideUtils.GlideLoad(context, brand_logo, R.mipmap.brand_d_img, (ImageView) helper.getView(R.id.product_img));


    }

    /**
     * 点击事件，按控件跳转到对应页面
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // Each product case reads the Product from the tag set in convert, and context is cast to
        // Activity wherever a result is wanted.
        switch (v.getId()) {
            //编辑产品
            case R.id.change_text:
                mProduct = (Product) v.getTag();
                intent = new Intent(context, EntryProductActivity.class);
                intent.putExtra("product", mProduct);
                ((Activity) context).startActivityForResult(intent, 2074);
                break;
            // Both web cases open ArticleDetailActivity with a fixed page address, a title
            // resource and isshow 1 under request code 300, then dismiss servicePop.
            case R.id.recycling:
                intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("url", "https://m.suhuishou.com/pages/category/index?catId=1");
                intent.putExtra("title", context.getString(R.string.recycle));
                intent.putExtra("isshow", 1);
                ((Activity) context).startActivityForResult(intent, 300);
                servicePop.dismiss();
                break;
            case R.id.service:
                intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("url", "https://m.jikexiu.com/zhida/repair");
                intent.putExtra("title", context.getString(R.string.service_str));
                intent.putExtra("isshow", 1);
                ((Activity) context).startActivityForResult(intent, 300);
                servicePop.dismiss();
                break;
            case R.id.to_complain:
                mProduct = (Product) v.getTag();
                intent = new Intent(context, FirstStepActivity.class);
                intent.putExtra("product", mProduct);
                context.startActivity(intent);
                break;
            //非vip且无进行中订单时跳转购买vip，否则进入找服务
            case R.id.to_shelf_life:
                mProduct = (Product) v.getTag();
                // Without a last order, status defaults to 3, so a non-VIP with no order is sent
                // to buy VIP, and only an order in status 0 or 1 lets a non-VIP through. For
                // example, a non-VIP with order status 2 reaches PurchaseVipActivity under request
                // 200, while status 1 continues to the service screen.
                int status = 3;
                if (mProduct.getLast_order() != null) {
                    status = mProduct.getLast_order().getStatus();
                }
                if (!isVip && status != 0 && status != 1) {
                    intent = new Intent(context, PurchaseVipActivity.class);
                    ((Activity) context).startActivityForResult(intent, 200);
                    return;
                }
                //找服务页面订单信息处理
                String order_on = null;
                // The order number is passed only for an order in progress (status 0 or 1);
                // otherwise the order_on extra is null.
                if ((mProduct.getLast_order() != null) && (mProduct.getLast_order().getStatus() == 0 || mProduct.getLast_order().getStatus() == 1)) {
                    order_on = mProduct.getLast_order().getOrder_no();
                }
                // The service screen receives the product wrapped in a NewProduct rather than the
                // Product itself.
                NewProduct newProduct = new NewProduct(mProduct);
                intent = new Intent(context, ProductServiceActivity.class);
                intent.putExtra("product", newProduct);
                intent.putExtra("order_on", order_on);
                ((Activity) context).startActivityForResult(intent, 200);
                break;
            case R.id.product_item:
                mProduct = (Product) v.getTag();
                intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("product", mProduct);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
