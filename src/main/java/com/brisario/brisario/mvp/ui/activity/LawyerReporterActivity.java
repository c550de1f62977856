/*
 * Shows two fragment lists, CommListFragment and CaseListFragment, in one container, and switches
 * between them with a radio group. The int extra "TYPE" decides the first tab's label and is
 * passed on to both fragments in their arguments. onCreate must read that extra before initView
 * runs, since initView reads type. Both fragments are added once and then only shown or hidden, so
 * each keeps its state while the other tab is visible.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.fragment.CaseListFragment;
import com.brisario.brisario.mvp.ui.fragment.CommListFragment;

public class LawyerReporterActivity extends BaseXfbActivity {

    /**
     * Holds the value from the "TYPE" extra, which is 0 when the extra is absent. Only REPORT
     * changes anything in this class; other values, including LAWYER, keep the default label.
     */
    private int type;
    @BindView(R.id.lawyer)
    RadioButton lawyer;
    @BindView(R.id.anli)
    RadioButton anli;
    @BindView(R.id.lawyer_radiogroup)
    RadioGroup lawyerRadiogroup;
    @BindView(R.id.complaint_bom)
    ImageView complaintBom;
    @BindView(R.id.consultation_bom)
    ImageView consultationBom;
    @BindView(R.id.home_top_bom)
    LinearLayout homeTopBom;
    @BindView(R.id.lawyer_fragment_layout)
    FrameLayout lawyerFragmentLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This has to be read before initView, which uses type for the label and the fragment
        // arguments.
        type = getIntent().getIntExtra("TYPE", 0);
        initView();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout for this screen; the container and radio ids used below must exist
        // in it.
        return R.layout.lawyer_layout;
    }


    /**
     * These are the values a caller can pass as "TYPE".
     */
    public  static final int LAWYER = 0x01;
    public static final int REPORT = 0x02;
    public void initView() {
        // For REPORT, the first radio button takes the reporter text; otherwise it keeps its label
        // from the layout.
        if(type==REPORT){
            lawyer.setText(R.string.reporter);
        }
        // Each fragment gets its own Bundle with the same "type", so both lists see the mode the
        // activity was opened with.
        CommListFragment fragment1 =new CommListFragment();
        Bundle bundle1=new Bundle();
        bundle1.putInt("type",type);
        fragment1.setArguments(bundle1);
        CaseListFragment fragment2 =new CaseListFragment();
        Bundle bundle2=new Bundle();
        bundle2.putInt("type",type);
        fragment2.setArguments(bundle2);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored into the container from a previous instance are replaced by the new pair.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.lawyer_fragment_layout) {
                fragmentTransaction.remove(restored);
            }
        }
        fragmentTransaction.add(R.id.lawyer_fragment_layout,fragment1);
        fragmentTransaction.add(R.id.lawyer_fragment_layout,fragment2);
        // CommListFragment is visible first, to match the first radio button. Both fragments go
        // into the same container, so the hidden one keeps its view and data.
        fragmentTransaction.show(fragment1).hide(fragment2).commit();
        // Any checked id other than the first button's is treated as the second tab. The two
        // indicator images swap between top_s and null_icon to mark which tab is active.
        lawyerRadiogroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == lawyer.getId()) {
                getSupportFragmentManager().beginTransaction().show(fragment1).hide(fragment2).commit();
                complaintBom.setImageDrawable(getResources().getDrawable(R.mipmap.top_s));
                consultationBom.setImageDrawable(getResources().getDrawable(R.mipmap.null_icon));
            } else {
                getSupportFragmentManager().beginTransaction().show(fragment2).hide(fragment1).commit();
                complaintBom.setImageDrawable(getResources().getDrawable(R.mipmap.null_icon));
                consultationBom.setImageDrawable(getResources().getDrawable(R.mipmap.top_s));
            }

        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

}
