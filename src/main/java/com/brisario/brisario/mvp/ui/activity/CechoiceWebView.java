package com.brisario.brisario.mvp.ui.activity;

/**
 * Web page of a CE-choice / product article, opened with the article "id" (and "title"); it is
 * the general article page.
 */
public class CechoiceWebView extends com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity {
}
