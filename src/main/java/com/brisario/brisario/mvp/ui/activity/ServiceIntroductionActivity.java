/*
 * Screen with a back button and an entry button; unlike the BaseXfbActivity screens it extends
 * AppCompatActivity and sets its own layout. Back finishes the activity. Entry starts
 * EntryProductActivity only when UserCheck.LoginCheck returns false; a true result leaves the
 * screen as it is.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.mvp.ui.activity.vip.EntryProductActivity;

public class ServiceIntroductionActivity extends AppCompatActivity {


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.entry_text)
    TextView entryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_introduct);
        // Binding must follow setContentView, since the views are looked up in that layout.
        ButterKnife.bind(this);

        back.setOnClickListener((v) -> {
            ServiceIntroductionActivity.this.finish();
        });


        entryText.setOnClickListener((v) -> {
            // The negation means the product screen opens only on a false result from LoginCheck.
            if (!UserCheck.LoginCheck(ServiceIntroductionActivity.this)) {
                startActivity(new Intent(ServiceIntroductionActivity.this, EntryProductActivity.class));
            }
        });
    }
}
