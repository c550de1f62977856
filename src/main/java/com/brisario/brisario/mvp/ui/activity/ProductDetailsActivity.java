/*
 * Displays one product passed in through the launching intent: its name, its over_time date, its
 * property list and its pictures. It also starts CustomServiceActivity, the edit screen and a
 * full-screen image view. P reads the product, and onCreate loads the stored user before running
 * initViews, which fills the views only when the product is present. Taps on the guarantee text,
 * the edit button and each picture all go through onClick, while the other actions use annotated
 * handlers. If an edit screen started from here returns result 220, this activity passes 220 back
 * and closes.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.umcrash.R;
import com.brisario.brisario.app.utils.DateUtils;
import com.brisario.brisario.app.utils.ImageLoader;
import com.brisario.brisario.app.utils.ToastUtils;
import com.brisario.brisario.core.ui.adapter.PicAdapter;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.Propertie;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ProductDetailsActivity extends BaseXfbActivity implements View.OnClickListener {

    @BindView(2131296572)
    TextView buyGuaranteed;

    @BindView(2131296764)
    TextView detail;

    @BindView(2131296769)
    TextView detailValue;

    @BindView(2131296817)
    Button edProduct;

    @BindView(2131296968)
    TextView guaranteedTime;

    @BindView(2131297083)
    TextView isGuaranteed;
    /**
     * Read from the intent extra "product" in P. When the extra is absent it is null, and
     * initViews then leaves the text views and the grid unfilled.
     */
    private Product product;

    @BindView(2131297423)
    RelativeLayout productEdLayout;

    @BindView(2131297424)
    ComplainGridView productGridview;

    @BindView(2131297428)
    RelativeLayout productMsgLayout;

    @BindView(2131297429)
    TextView productName;
    private PicAdapter picAdapter;
    private UserLite user;
    /**
     * Loaded in initViews and indexed by picture explain codes in the adapter below, so it needs
     * at least four entries.
     */
    private String[] typeNames;

    @BindView(2131297793)
    TextView toolbarRight;

    @Override
    public void d0(com.jess.arms.a.a.a_2 appComponent) {
    }

    @Override
    public int i0(Bundle savedInstanceState) {
        return 2131493194;
    }

    @Override
    public void P(Bundle savedInstanceState) {
        this.product = getIntent().getParcelableExtra("product");
    }

    public void initViews() {
        this.typeNames = getResources().getStringArray(2130903043);
        this.toolbarRight.setTextColor(getResources().getColor(2131099938));
        this.edProduct.setOnClickListener(this);
        String names = "";
        if (this.product != null) {
            // A non-zero is_packets shows productMsgLayout and hides productEdLayout (VISIBLE is
            // 0, GONE is 8); zero does the reverse.
            if (this.product.getIs_packets() != 0) {
                this.productMsgLayout.setVisibility(0);
                this.productEdLayout.setVisibility(8);
            } else {
                this.productEdLayout.setVisibility(0);
                this.productMsgLayout.setVisibility(8);
            }
            if (this.product.getPic().size() != 0) {
                Uri.parse(this.product.getPic().get(0).getPic());
                this.product.getPic().get(0).getPic_remark();
                if (!"".equals(this.product.getPic().get(0).getIs_show())) {
                    this.product.getPic().get(0).getIs_show();
                }
            }
            List<Propertie> property = this.product.getProperty();
            String values = "";
            if (property.size() != 0) {
                for (int i = 0; i < property.size(); i++) {
                    // Values that are null or the text "null" are skipped. Each kept property gets
                    // a trailing newline unless it sits at the last index. So [Color=red, Size=2]
                    // gives "Color:\nSize:" and "red\n2", while [Color=red, Size=null] gives
                    // "Color:\n" and "red\n".
                    if (property.get(i).getPivot().getProperty_value() != null && !"null".equals(property.get(i).getPivot().getProperty_value())) {
                        if (i + 1 == property.size()) {
                            names += property.get(i).getName() + ":";
                            values = values + property.get(i).getPivot().getProperty_value();
                        } else {
                            names += property.get(i).getName() + ":\n";
                            values = values + property.get(i).getPivot().getProperty_value() + "\n";
                        }
                    }
                }
            } else {
                // With no properties at all, the edit layout is shown, overriding the choice made
                // from is_packets above.
                this.productMsgLayout.setVisibility(8);
                this.productEdLayout.setVisibility(0);
            }
            this.detail.setText(names);
            this.detailValue.setText(values);
            // The name is set only when the brand, the brand's name and the subtype are all
            // present.
            if (this.product.getBrand() != null && this.product.getBrand().getName() != null && this.product.getSubtype() != null) {
                this.productName.setText(String.format(getString(2131756021), this.product.getBrand().getName(), this.product.getSubtype().getName()));
            }
            // over_time is formatted with DateUtils.format and placed into a format string;
            // without it the view keeps its current text.
            if (this.product.getOver_time() != null) {
                this.guaranteedTime.setText(String.format(getString(2131756189), DateUtils.format(this.product.getOver_time())));
            }
        }
        // The grid gets an adapter only when both the product and its picture list are present.
        List<Pic> pic = this.product != null ? this.product.getPic() : null;
        if (pic != null) {
            this.picAdapter = new PicAdapter<Pic>(this, 2131493123, pic) {
                @Override
                public void convert(ViewHolder holder, Pic item, int position, View view) {
                    // Map the picture's explain code to its label
                    String explain;
                    int pic_explain = item.getPic_explain();
                    // Codes are not in array order: 1 uses index 1, 2 uses index 0, 3 uses index 2
                    // and 4 uses index 3. Any other code gets an empty label.
                    if (pic_explain == 1) {
                        explain = ProductDetailsActivity.this.typeNames[1];
                    } else if (pic_explain == 2) {
                        explain = ProductDetailsActivity.this.typeNames[0];
                    } else if (pic_explain == 3) {
                        explain = ProductDetailsActivity.this.typeNames[2];
                    } else {
                        explain = pic_explain != 4 ? "" : ProductDetailsActivity.this.typeNames[3];
                    }
                    holder.setText(2131297495, explain);
                    ImageLoader.load(ProductDetailsActivity.this, item.getPic(), 0, (ImageView) holder.getView(R.id.image));
                    holder.getView(2131296748).setVisibility(8);
                    // The Pic is stored under a keyed tag on the image so onClick can recover
                    // which picture was tapped; this activity handles clicks for every cell.
                    holder.getView(R.id.image).setTag(2131297030, item);
                    holder.getView(R.id.image).setOnClickListener(ProductDetailsActivity.this);
                }
            };
            this.productGridview.setAdapter(this.picAdapter);
        }
    }

    @OnClick(2131296697)
    public void Consult(View view) {
        Intent intent = new Intent(this, CustomServiceActivity.class);
        // The product id is sent as a string under "id".
        intent.putExtra("id", "" + this.product.getId());
        startActivity(intent);
    }

    @OnClick(2131296951)
    public void Gocomplain(View view) {
        // Users with an e-mail but no phone number are treated as overseas users
        if (this.user != null && !"".equals(this.user.getEmail()) && this.user.getEmail() != null && (this.user.getPhone() == null || "".equals(this.user.getPhone()))) {
            ToastUtils.show("sorry, this function is not available for overseas users");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 220 result from the edit screen is forwarded with the same code and this screen
        // closes, so its own caller can react as it would to the editor.
        if (220 == resultCode) {
            setResult(220);
            finish();
        }
    }

    @OnClick(2131297887)
    public void Update() {
        Intent intent = new Intent(this, EntryProductActivity.class);
        // Update and the edit-button branch of onClick start the same screen with the same product
        // and request code 200.
        intent.putExtra("product", this.product);
        startActivityForResult(intent, 200);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // The ids compared here are the ones bound to buyGuaranteed and edProduct. buyGuaranteed
        // shows a toast, edProduct opens the editor, the picture image opens ImageViewActivity,
        // and any other view is ignored.
        if (id != 2131296572) {
            if (id != 2131296817) {
                if (id == R.id.image) {
                    // Reads back the Pic stored by the adapter and sends its URL to
                    // ImageViewActivity with "ishead" set to true.
                    Pic pic = (Pic) view.getTag(2131297030);
                    Intent intent = new Intent(this, ImageViewActivity.class);
                    intent.putExtra("url", pic.getPic());
                    intent.putExtra("ishead", true);
                    startActivity(intent);
                    return;
                }
                return;
            }
            Intent intent2 = new Intent(this, EntryProductActivity.class);
            intent2.putExtra("product", this.product);
            startActivityForResult(intent2, 200);
            return;
        }
        ToastUtils.show(getString(2131755674));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Loaded before initViews and read only by Gocomplain in this class; when it is null the
        // complain check does nothing.
        this.user = DataSupport.findFirst(UserLite.class);
        // buyGuaranteed gets this activity as its listener before initViews runs, while edProduct
        // gets it inside initViews.
        this.buyGuaranteed.setOnClickListener(this);
        initViews();
    }
}
