package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AnalysisActivityContract;

/**
 * Module of AnalysisFragment: the same view and model bindings as AnalysisActivityModule.
 */
@dagger.Module
public class AnalysisModule extends AnalysisActivityModule {
    public AnalysisModule(AnalysisActivityContract.View view) {
        super(view);
    }
}
