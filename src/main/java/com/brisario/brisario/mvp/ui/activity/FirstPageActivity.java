/*
 * Holds the first-launch page until the user taps start. Preloaded data is taken in through a
 * sticky EventBus subscription registered in onCreate. On start it is re-posted as a sticky event
 * under MainActivity's tag before MainActivity is launched and this page closes.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.PreloadData;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * First-launch page. It keeps the data StartActivity preloaded (sticky, tag "FirstPageActivity")
 * and, on "start", hands it on to MainActivity as the home list data.
 */
public class FirstPageActivity extends BaseXfbActivity {
    private PreloadData preloadData;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_first_page;
    }

    /** No presenter, so nothing is injected. */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky registration delivers data that was posted before this activity existed, so the
        // subscriber gets it as soon as it registers.
        EventBus.getDefault().registerSticky(this);
        findViewById(R.id.start_btn).setOnClickListener(v -> {
            if (preloadData != null) {
                // Posting sticky lets MainActivity receive the data even though it is created
                // after the post. When nothing was preloaded no event is sent and MainActivity
                // starts without it.
                EventBus.getDefault().postSticky(preloadData, MainActivity.COMPLAIN_HOT_LIST_DATA);
            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    /**
     * The tag must match the one used when posting; events under other tags never reach this
     * method.
     */
    @Subscriber(tag = "FirstPageActivity")
    private void preloadData(PreloadData preloadData) {
        this.preloadData = preloadData;
    }
}
