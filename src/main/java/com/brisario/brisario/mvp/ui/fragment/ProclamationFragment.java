/*
 * Shows one of four ranking lists, chosen by the integer "type" argument, and fills it from
 * presenter callbacks. Type 4 shows one list of Good items with a tab group that swaps between the
 * good and bad lists. Type 3 shows a RecyclerView backed by typesLis. Any other type shows a
 * selectable category column (typesLis) beside a ranked brand list (brandLis). For that last case,
 * a title request (isTitle true) fills the categories, auto-selects the first one and then
 * requests its brands with isTitle false.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.di.component.DaggerProclamationActivityComponent;
import com.brisario.brisario.di.module.ProclamationActivityModule;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.Aftermarket;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Good;
import com.brisario.brisario.mvp.model.entity.GoogBad;
import com.brisario.brisario.mvp.model.entity.Proclamation;
import com.brisario.brisario.mvp.model.entity.Proclamations;
import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.BlackListAdapter;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.adapter.HomeActivityAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Doubles as the click listener for category rows, so a tap on a category name reaches onClick
 * with the row's Proclamation as the view tag.
 */
public class ProclamationFragment extends BaseFragment<ProclamationActivityPresenter> implements ProclamationActivityContract.View, View.OnClickListener {


    @BindView(R.id.bang_list)
    ListView bangList;
    @BindView(R.id.good)
    RadioButton good;
    @BindView(R.id.bad)
    RadioButton bad;
    @BindView(R.id.group_layout)
    RadioGroup groupLayout;

    @BindView(R.id.good_bad_layout)
    RelativeLayout goodBadLayout;
    @BindView(R.id.brand_list)
    ListView brandList;
    @BindView(R.id.brand_bang)
    ListView brandBang;
    @BindView(R.id.brand_layout)
    RelativeLayout brandLayout;
    @BindView(R.id.black_list_recycler)
    RecyclerView blackListRecycler;
    @BindView(R.id.black_list)
    LinearLayout blackList;
    @BindView(R.id.date_from)
    TextView dateFrom;
    private Context context;
    /**
     * Shared list: the category adapter and the type-3 BlackListAdapter both wrap this same
     * instance, so Proclamation() only has to refill it and notify the adapter.
     */
    private List<Proclamation> typesLis;
    /**
     * Holds the type as a string ("1" to "4"), so the branches compare with equals rather than ==.
     */
    private String mType;
    private CommonViewAdapter<Proclamation> mTypeAdapter;
    private CommonViewAdapter<Proclamation> mbrandAdpter;
    private List<Good> goods;
    private CommonViewAdapter<Good> goodCommonViewAdapter;
    private BlackListAdapter blackListAdapter;
    private List<Proclamation> brandLis;
    /**
     * Indexed by row position 0 to 2, giving the top three rows an image in place of a rank
     * number.
     */
    private List<Integer> drawables = Arrays.asList(R.mipmap.list_first, R.mipmap.list_second, R.mipmap.list_third);
    /**
     * Indexed directly by Good.getFloatX(), so that value must be 0, 1 or 2 or the lookup throws.
     */
    private List<Integer> ups = Arrays.asList(R.mipmap.list_grade_flat, R.mipmap.list_grade_up, R.mipmap.list_grade_down);

    /**
     * The next two fields are created in initData only for type 4. They keep each tab's full data
     * so a tab switch can rebuild goods without a new request.
     */
    private List<Good> bads;
    private List<Good> saves;
    private HomeActivityAdapter activityAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerProclamationActivityComponent
                .builder()
                .appComponent(appComponent)
                .proclamationActivityModule(new ProclamationActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // getArguments() must be non-null. A missing "type" key reads as 0, giving "0", which
        // takes the same else branches as types 1 and 2.
        mType = getArguments().getInt("type") + "";
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.proclamation_fragment_layout, container, false);
    }

    /**
     * Sends the first request. Type 4 asks for the good/bad data. Every other type asks for titles
     * with id "0" and isTitle true, which leads into the Proclamation(...) callback.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (mType.equals("4")) {
            bads = new ArrayList<>();
            saves = new ArrayList<>();
            mPresenter.getGoodBad(mType, "0", true);
        } else if (mType.equals("3")) {
            mPresenter.Proclamation(mType, "0", true);
        } else {
            mPresenter.Proclamation(mType, "0", true);
        }

    }

    /**
     * Configures the bound views for the current type. It must run after ButterKnife binding and
     * before any callback, because the callbacks use the lists and adapters created here.
     */
    public void initView() {
        typesLis = new ArrayList<>();
        if (mType.equals("4")) {
            dateFrom.setText(getString(R.string.solve_from));
            goodBadLayout.setVisibility(View.VISIBLE);
            goods = new ArrayList<>();
            bangList.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.VISIBLE);
            goodCommonViewAdapter = new CommonViewAdapter<Good>(context, R.layout.bang_brand_item, goods) {
                @Override
                public void convert(ViewHolder holder, Good good, int position) {
                    Log.d("position", position + "");
                    holder.setText(R.id.brand_name, good.getName());
                    TextView rank = holder.getView(R.id.rank);
                    // The rank cell uses a medal image for positions 0 to 2 and a number
                    // otherwise. Position 4 shows "  5", padded so single digits line up with
                    // two-digit ranks, and position 9 shows "10".
                    if (position < 3) {
                        rank.setText("");
                        Drawable drawable = getResources().getDrawable(drawables.get(position));
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rank.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        int i = position + 1;
                        rank.setCompoundDrawables(null, null, null, null);
                        if (i >= 10) {
                            rank.setText(i + "");
                        } else {
                            rank.setText("  " + i);
                        }
                    }

                    GlideUtils.GlideLoad(context, good.getLogo(), 0, holder.getView(R.id.brand_img));
                    TextView up_down = holder.getView(R.id.up_down);
                    // A floatX of 0 shows the flat image with no number. A floatX of 1 or 2 shows
                    // float_value beside the image.
                    if (good.getFloatX() != 0) {
                        up_down.setText(good.getFloat_value() + "");
                    } else {
                        up_down.setText("");
                    }
                    Drawable drawable = getResources().getDrawable(ups.get(good.getFloatX()));
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    up_down.setCompoundDrawablePadding(10);
                    up_down.setCompoundDrawables(drawable, null, null, null);
                    // A floatX of 1 gets the up colour and 2 gets the down colour. A floatX of 0
                    // sets no colour here.
                    if (good.getFloatX() == 1) {
                        up_down.setTextColor(context.getResources().getColor(R.color.up));
                    } else if (good.getFloatX() == 2) {
                        up_down.setTextColor(context.getResources().getColor(R.color.down));
                    }
                }
            };
            bangList.setAdapter(goodCommonViewAdapter);
            // Rebuilds goods from the stored bads or saves on each tab change. Clearing first
            // keeps the two tabs' items from mixing.
            groupLayout.setOnCheckedChangeListener((group, checkedId) -> {
                goods.clear();
                switch (checkedId) {
                    case R.id.bad:
                        goods.addAll(bads);
                        break;
                    case R.id.good:
                        goods.addAll(saves);
                        break;
                }
                goodCommonViewAdapter.notifyDataSetChanged();
            });
        } else if ("3".equals(mType)) {
            blackList.setVisibility(View.VISIBLE);
            blackListRecycler.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
            // The adapter receives typesLis itself, so later changes to that list show up after
            // notifyDataSetChanged.
            blackListAdapter = new BlackListAdapter(context, R.layout.black_list_item, typesLis);
            blackListRecycler.setAdapter(blackListAdapter);
        } else {
            // Only the heading text differs between types 1 and 2. Any other value keeps the
            // layout's default text.
            if ("1".equals(mType)) {
                dateFrom.setText(getString(R.string.hot_from));
            } else if ("2".equals(mType)) {
                dateFrom.setText(getString(R.string.date_from));
            }
            brandLayout.setVisibility(View.VISIBLE);
            brandLis = new ArrayList<>();
            mTypeAdapter = new CommonViewAdapter<Proclamation>(context, R.layout.proclamation_type_item, typesLis) {
                @Override
                public void convert(ViewHolder holder, Proclamation proclamation, int position) {
                    holder.setText(R.id.type_name, proclamation.getName());
                    // The row's Proclamation is stored as the view tag because onClick reads it
                    // back from there to learn which category was tapped.
                    holder.setTag(R.id.type_name, proclamation);
                    holder.setRadioButtonChecked(R.id.type_name, proclamation.isSelect());
                    if (proclamation.isSelect()) {
                        holder.getConvertView().setBackground(context.getResources().getDrawable(R.drawable.proclamation_s_shape));
                    } else {
                        holder.getConvertView().setBackground(context.getResources().getDrawable(R.drawable.proclamation_n_shape));
                    }

                    if (proclamation.getLogo() != null) {
                        GlideUtils.GlideLoad(context, proclamation.getLogo(), 0, holder.getView(R.id.type_img));
                    }

                    holder.setOnClickListener(R.id.type_name, ProclamationFragment.this);
                }
            };
            brandList.setAdapter(mTypeAdapter);
            // Same rank layout as the type-4 list, but without the up/down column.
            mbrandAdpter = new CommonViewAdapter<Proclamation>(context, R.layout.bang_brand_item, brandLis) {
                @Override
                public void convert(ViewHolder holder, Proclamation proclamation, int position) {
                    holder.setText(R.id.brand_name, proclamation.getName());
                    TextView rank = holder.getView(R.id.rank);
                    if (position < 3) {
                        rank.setText("");
                        Drawable drawable = getResources().getDrawable(drawables.get(position));
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rank.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        int i = position + 1;
                        rank.setCompoundDrawables(null, null, null, null);
                        if (i >= 10) {
                            rank.setText(i + "");
                        } else {
                            rank.setText("  " + i);
                        }
                    }

                    GlideUtils.GlideLoad(context, proclamation.getLogo(), 0, holder.getView(R.id.brand_img));
                }
            };
        }

        // mbrandAdpter is created only in the last branch, so for types 3 and 4 this sets a null
        // adapter on the brand list.
        brandBang.setAdapter(mbrandAdpter);


    }

    /**
     * isTitle true means the data is the category list. isTitle false means the data is the brand
     * ranking for one category.
     */
    @Override
    public void Proclamation(BaseEntity<Proclamations> proclamations, boolean isTitle) {
        if (isTitle) {
            // Only a msg_type of 200 updates the lists. Any other value leaves them unchanged.
            if (proclamations.getMsg_type() == 200) {
                typesLis.clear();
                typesLis.addAll(proclamations.getData());
                // mTypeAdapter is null for type 3, which sends that case to the black-list adapter
                // instead.
                if (mTypeAdapter != null) {
                    if (typesLis.size() > 0) {
                        // Auto-selects the first category and immediately requests its brands. An
                        // empty category list clears the brand list so stale brands do not remain.
                        typesLis.get(0).setSelect(true);
                        mPresenter.Proclamation(typesLis.get(0).getType() + "", typesLis.get(0).getId() + "", false);
                    } else {
                        brandLis.clear();
                        mbrandAdpter.notifyDataSetChanged();
                    }

                    mTypeAdapter.notifyDataSetChanged();
                } else {
                    blackListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Brand data replaces brandLis without a msg_type check.
            brandLis.clear();
            brandLis.addAll(proclamations.getData());
            mbrandAdpter.notifyDataSetChanged();
        }
    }

    @Override
    public void getActivity(BaseEntity<Activitys> activity) {

    }

    /**
     * Builds name-only Proclamation entries from the response's good items into brandLis. No rank
     * image or logo is loaded here because no logo is copied.
     */
    @Override
    public void Aftermarket(BaseEntity<Aftermarket> aftermarket) {
        if (aftermarket.getMsg_type() == 200) {
            brandLis.clear();
            for (Aftermarket.GoodBean goodBean : aftermarket.getData().getGood()) {
                Proclamation proclamation = new Proclamation();
                proclamation.setName(goodBean.getName());
                brandLis.add(proclamation);
            }
            mbrandAdpter.notifyDataSetChanged();
        }
    }

    /**
     * Relies on goods being created in initView and on saves and bads being created in initData,
     * which happens for type 4 only.
     */
    @Override
    public void goodBad(BaseEntity<GoogBad> goodBadBaseEntity) {
        if (goodBadBaseEntity.getMsg_type() == 200) {
            // goods gets the items of the tab now checked; saves and bads are kept for switching
            // tabs. Each response appends to the existing contents.
            goods.addAll(bad != null && bad.isChecked() ? goodBadBaseEntity.getData().getBad() : goodBadBaseEntity.getData().getGood());
            saves.addAll(goodBadBaseEntity.getData().getGood());
            goodCommonViewAdapter.notifyDataSetChanged();
            bads.addAll(goodBadBaseEntity.getData().getBad());

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are nulled when
     * the view is torn down.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView(), which reads every @BindView field.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Marks as selected every category whose name equals the tapped one, clears the others, and
     * then fetches that category's brands with isTitle false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_name:
                Proclamation proclamation = (Proclamation) v.getTag();
                for (Proclamation typesLi : typesLis) {
                    // Matching is by name, so two categories with the same name would both be
                    // marked selected.
                    if (proclamation.getName().equals(typesLi.getName())) {
                        typesLi.setSelect(true);
                    } else {
                        typesLi.setSelect(false);
                    }
                }
                mTypeAdapter.notifyDataSetChanged();
                mPresenter.Proclamation(proclamation.getType() + "", proclamation.getId() + "", false);
                break;
        }
    }
}
