/*
 * Drives a four-tab list screen: a radio group picks what the presenter loads, an optional
 * horizontal type strip picks a subcategory, and a vertical list shows the entries. The presenter
 * answers through goodBad, Proclamation and getActivity. Each of these acts only on msg_type 200,
 * refills the list fields shared with the adapters and notifies them. Taps on the type strip come
 * back through onClick, which either swaps the locally held good/bad lists or asks the presenter
 * for the tapped type's entries. mPresenter must be injected by setupFragmentComponent and the
 * lists created by initData before any response arrives.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerProclamationActivityComponent;
import com.brisario.brisario.di.module.ProclamationActivityModule;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.entity.ActivityEntity;
import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.Aftermarket;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Good;
import com.brisario.brisario.mvp.model.entity.GoogBad;
import com.brisario.brisario.mvp.model.entity.Proclamation;
import com.brisario.brisario.mvp.model.entity.Proclamations;
import com.brisario.brisario.mvp.presenter.ProclamationActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.BikiniAdapter;
import com.brisario.brisario.mvp.ui.adapter.HomeActivityAdapter;
import com.brisario.brisario.mvp.ui.adapter.ProclamationAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProclamationTopicFragment extends BaseFragment<ProclamationActivityPresenter> implements ProclamationActivityContract.View, View.OnClickListener{

    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;
    @BindView(R.id.complain)
    RadioButton complain;
    @BindView(R.id.abundance)
    RadioButton abundance;
    @BindView(R.id.hot)
    RadioButton hot;
    @BindView(R.id.vote)
    RadioButton vote;

    /**
     * Created lazily by whichever callback first fills the type strip, then reused; it reports
     * item taps to this fragment.
     */
    ProclamationAdapter typeAdapter;
    @BindView(R.id.bikini_recycler)
    RecyclerView bikiniRecycler;
    @BindView(R.id.radio_layout)
    RadioGroup radioLayout;
    /**
     * Entries shown in bikiniRecycler for the good/bad, abundance and hot tabs; always refilled in
     * place with clear and addAll.
     */
    private List<Proclamation> binkiList;
    Unbinder unbinder;

    /**
     * Items of the horizontal type strip; after onClick only entries named like the tapped one are
     * checked.
     */
    private List<Proclamation> mProclamationList;
    BikiniAdapter bikiniadapter;
    /**
     * Results of the last goodBad response, kept so that switching between the two local tabs
     * needs no new request.
     */
    private List<Proclamation> goodBinkini,badBinkini;
    /**
     * Activity entries for the vote tab, shown through activityAdapter.
     */
    private List<ActivityEntity> datas;
    private Context context;
    private HomeActivityAdapter activityAdapter;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProclamationActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .proclamationActivityModule(new ProclamationActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_proclamation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every callback and onClick clears and refills these lists, so they must exist before the
        // first presenter response.
        mProclamationList = new ArrayList<>();
        binkiList = new ArrayList<>();
        goodBinkini = new ArrayList<>();
        badBinkini = new ArrayList<>();
        datas = new ArrayList<>();
    }
    public void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecycler.setLayoutManager(manager);
        // The listener is attached only after this call, so checking complain does not fire it;
        // the matching getGoodBad request is issued explicitly below.
        complain.setChecked(true);

        bikiniRecycler.setLayoutManager(new LinearLayoutManager(context));

        mPresenter.getGoodBad("4","0",true);
        // Each tab maps to one request: abundance loads type "1" and hot loads type "2" through
        // Proclamation with isType true, complain loads good/bad data, and vote loads the activity
        // list.
        radioLayout.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.abundance:
                    mPresenter.Proclamation("1","0",true);
                    break;

                case R.id.complain:
                    mPresenter.getGoodBad("4","0",true);
                    break;

                case R.id.hot:
                    mPresenter.Proclamation("2","0",true);
                    break;

                case R.id.vote:
                    mPresenter.getActivityList();
                    break;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void Aftermarket(BaseEntity<Aftermarket> data) {

    }

    @Override
    public void Proclamation(BaseEntity<Proclamations> data,boolean isType) {
        // Responses with any other msg_type leave the screen unchanged.
        if(data.getMsg_type() == 200){
            // isType true means the response holds the type strip itself; false means it holds the
            // entries of one type.
            if(isType){
                typeRecycler.setVisibility(View.VISIBLE);
                mProclamationList.clear();
                if(typeAdapter == null){
                    typeAdapter = new ProclamationAdapter(context,R.layout.proclantion_type_item,mProclamationList,this);
                }
                typeRecycler.setAdapter(typeAdapter);
                mProclamationList.addAll(data.getData());
                // The first type is checked and its entries are requested at once with isType
                // false, which re-enters this method through the else branch. An empty response
                // leaves the entry list as it was.
                if(mProclamationList.size()>0){
                    mProclamationList.get(0).setIscheck(true);
                    mPresenter.Proclamation(""+mProclamationList.get(0).getType(),""+mProclamationList.get(0).getId(),false);
                }
                typeAdapter.notifyDataSetChanged();
            }else{
                binkiList.clear();
                if(bikiniadapter == null){
                    bikiniadapter = new BikiniAdapter(context,R.layout.binki_item_layout,binkiList);
                }

                // The flag is reset before the scan so a value from an earlier list cannot carry
                // over, and any nonzero float value turns it on. For example, values 0 and 1.5
                // give true, while 0 and 0 give false.
                bikiniadapter.setUpDownShow(false);
                bikiniRecycler.setAdapter(bikiniadapter);
                binkiList.addAll(data.getData());
                for(Proclamation p:binkiList){
                    if(p.getFloat_value()!=0){
                        bikiniadapter.setUpDownShow(true);
                    }
                }
                bikiniadapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void goodBad(BaseEntity<GoogBad> data) {
        if(data.getMsg_type() == 200){
            Proclamation p;
            goodBinkini.clear();
            badBinkini.clear();
            // Good and bad entries are copied into Proclamation objects with name, logo and both
            // float fields, so both tabs can share the same entry adapter.
            for(Good good : data.getData().getGood()){
                p = new Proclamation();
                p.setName(good.getName());
                p.setLogo(good.getLogo());
                p.setFloat_value(good.getFloat_value());
                p.setFloatX(good.getFloatX());
                goodBinkini.add(p);
            }
            for(Good good : data.getData().getBad()){
                p = new Proclamation();
                p.setName(good.getName());
                p.setLogo(good.getLogo());
                p.setFloat_value(good.getFloat_value());
                p.setFloatX(good.getFloatX());
                badBinkini.add(p);
            }
            mProclamationList.clear();
            binkiList.clear();
            if(typeAdapter == null){
                typeAdapter = new ProclamationAdapter(context,R.layout.proclantion_type_item,mProclamationList,this);
            }
            typeRecycler.setAdapter(typeAdapter);
            // Two local tab entries, labelled from string resources, replace the server types; the
            // first is checked, and its list is the one shown.
            Proclamation pp = new Proclamation();
            pp.setIscheck(true);
            pp.setName(getString(R.string.better_enterprise));
            Proclamation pp1 = new Proclamation();
            pp1.setName(getString(R.string.poorer_company));
            mProclamationList.add(pp);
            mProclamationList.add(pp1);
            typeAdapter.notifyDataSetChanged();
            // A new BikiniAdapter is built on every good/bad response; the up/down flag is then
            // turned on only if some good entry has a nonzero float value.
            bikiniadapter = new BikiniAdapter(context,R.layout.binki_item_layout,binkiList);
            bikiniRecycler.setAdapter(bikiniadapter);
            binkiList.addAll(goodBinkini);
            for(Proclamation p2:binkiList){
                if(p2.getFloat_value()!=0){
                    bikiniadapter.setUpDownShow(true);
                }
            }
            bikiniadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getActivity(BaseEntity<Activitys> data) {
        if(data.getMsg_type() == 200) {
            datas.clear();
            // The vote tab has no subcategories, so the type strip is hidden; the isType branch of
            // Proclamation makes it visible again.
            typeRecycler.setVisibility(View.GONE);
            Activitys activitys = data.getData();
            ActivityEntity entity = null;
            // The last entry with is_show 4 wins and is moved to index 0. For example, is_show
            // values [1, 4, 2] become [4, 1, 2].
            for(ActivityEntity a:data.getData()){
               if(a.getIs_show() == 4){
                   entity = a;
               }
            }
            activitys.remove(entity);
            if(entity!=null){
                activitys.add(0,entity);
            }
            if (activityAdapter == null) {
                activityAdapter = new HomeActivityAdapter(context, R.layout.activty_item, datas);
            }
            datas.addAll(activitys);
            // The entry list switches to activityAdapter; goodBad and the Proclamation callback
            // put their own adapter back.
            bikiniRecycler.setAdapter(activityAdapter);
            activityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is cast to Proclamation, so every clickable type item must carry its entry as
        // the tag.
        Proclamation proclamation = (Proclamation) v.getTag();
        // Check state is matched by name, so every entry sharing the tapped name is checked and
        // all others are cleared.
        for(Proclamation p : mProclamationList){
            if(p.getName().equals(proclamation.getName())){
                p.setIscheck(true);
            }else{
                p.setIscheck(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
        // The two local tabs are recognised by their resource labels and served from goodBinkini
        // and badBinkini. Any other entry is a server type and triggers a request with isType
        // false.
        if(getString(R.string.better_enterprise).equals(proclamation.getName())){
            binkiList.clear();
            binkiList.addAll(goodBinkini);
            bikiniadapter.setUpDownShow(false);
            for(Proclamation p2:binkiList){
                if(p2.getFloat_value()!=0){
                    bikiniadapter.setUpDownShow(true);
                }
            }
            bikiniadapter.notifyDataSetChanged();
        }else if(getString(R.string.poorer_company).equals(proclamation.getName())){
            binkiList.clear();
            binkiList.addAll(badBinkini);
            bikiniadapter.setUpDownShow(false);
            for(Proclamation p2:binkiList){
                if(p2.getFloat_value()!=0){
                    bikiniadapter.setUpDownShow(true);
                }
            }
            bikiniadapter.notifyDataSetChanged();
        }else{
            mPresenter.Proclamation(""+proclamation.getType(),""+proclamation.getId(),false);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound before initView because initView uses the bound views and mPresenter.
        unbinder = ButterKnife.bind(this,root);
        initView();
        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone.
        unbinder.unbind();
    }
}
