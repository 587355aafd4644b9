package cn.drabevo.songyuhuahui.feature.home;

import cn.drabevo.songyuhuahui.feature.webview.CommonWebActivity;

/** A banner's web page: the "title" and "url" extras, shown like any web page. */
public class NewsAct extends CommonWebActivity {
}
