/*
 * Renders the product's rich description for the first pager tab. onViewCreated reads the goods
 * bean that GoodDetailAct put in the arguments under "info", then initEvent downloads the page at
 * its detail URL on a background thread and cuts out the body element. The text is passed as a
 * Message to a main-thread Handler, which renders it into textView as HTML, with images loaded
 * through MyImageGetter. onDestroy drops pending messages, and onDestroyView unbinds the views,
 * which the handler's null check relies on.
 */
package cn.drabevo.songyuhuahui.feature.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.beans.GoodsIdQueryBean;
import cn.drabevo.songyuhuahui.utils.MyImageGetter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GoodsDetailsFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.textView)
    TextView textView;
    private GoodsIdQueryBean info;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_good_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        info = (GoodsIdQueryBean) getArguments().getSerializable("info");
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any rendering message still queued from the download thread.
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The download can end after the view was unbound, e.g. when the screen is recreated.
            if (textView == null) return;
            textView.setText(Html.fromHtml(msg.obj.toString(), new MyImageGetter(mContext, textView), null));
        }
    };

    private void initEvent() {
        // Download the detail page off the main thread and render its body as HTML
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The detail URL comes from the bean. Any IOException is only printed, and
                    // textView keeps its layout content.
                    HttpURLConnection conn = (HttpURLConnection) new URL(info.getDetail()).openConnection();
                    Log.e("TAG", conn.getContent().toString());
                    InputStream in = conn.getInputStream();
                    int len = -1;
                    // Reads in 512 KB chunks until read returns -1. baos.toString decodes the
                    // bytes with the platform default charset.
                    byte[] buffer = new byte[1024 * 512];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    while ((len = in.read(buffer)) > -1) {
                        baos.write(buffer, 0, len);
                    }
                    in.close();
                    conn.disconnect();
                    String msg = baos.toString();
                    // Keeps only the body when both exact tags appear, so
                    // "<html><body><p>x</p></body></html>" becomes "<body><p>x</p></body>". A tag
                    // with attributes does not match, and then the whole document is rendered.
                    if(msg.contains("<body>") && msg.contains("</body>")){
                        msg = msg.substring(msg.indexOf("<body>") , msg.indexOf("</body>")+"</body>".length());
                    }
                    // No message is sent once the host activity is finishing. The cast requires
                    // mContext to be a BaseActivity.
                    if (!((BaseActivity) mContext).isFinishing()) {
                        Message message = Message.obtain();
                        message.obj = msg;
                        handler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        webview.destroy();
        super.onDestroyView();
        // unbind nulls the bound views, so a late handler message sees textView as null and
        // returns.
        unbinder.unbind();
    }
}
