/*
 * Review screen for an order. It collects a text comment, a score from five star images, and up to
 * four photos. Photos come from PhotoPicker after a storage and camera permission request and are
 * added to mList, which GridPhotoAdapter displays. Each photo is then base64-encoded and uploaded
 * in changeIcon, and the URL that comes back is stored in urls under the photo's local path.
 * sendAppraise sends orderComment with the star score and the joined URLs, then posts
 * Event.ORDER_CONFIRM on RxBus and closes.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.FileBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.Base64Helper;
import cn.drabevo.songyuhuahui.utils.BitmapUtils;
import cn.drabevo.songyuhuahui.widget.RatingBar;
import cn.drabevo.songyuhuahui.widget.RxBus;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 评价
 */
public class AppraiseAct extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private GridPhotoAdapter adapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Local paths of the chosen photos, in display order; this same list object is handed to the
     * adapter.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private ArrayList<File> mFiles = new ArrayList<>();
    /**
     * Maps each local path to its uploaded URL. The LinkedHashMap keeps insertion order, which is
     * the order the uploads finished, and that becomes the order of URLs sent with the review.
     */
    private Map<String, String> urls=new LinkedHashMap<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvice_start)
    RatingBar rviceStart;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_star1)
    ImageView img_star1;
    @BindView(R.id.img_star2)
    ImageView img_star2;
    @BindView(R.id.img_star3)
    ImageView img_star3;
    @BindView(R.id.img_star4)
    ImageView img_star4;
    @BindView(R.id.img_star5)
    ImageView img_star5;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price_original)
    TextView tvPriceOriginal;
    @BindView(R.id.tv_price_vip)
    TextView tvPriceVip;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good_much)
    TextView tvGoodMuch;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;


    private RxPermissions mRxPermissions;

    /**
     * Order being reviewed, read from the intent in initEvent.
     */
    private int orderid;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_appraise);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("评价");
        initEvent();
    }

    private void initEvent() {
        initClick();
        // Falls back to 0 when the intent has no "orderid" extra; sendAppraise sends it as a
        // string.
        orderid=getIntent().getIntExtra("orderid",0);
        mRxPermissions = new RxPermissions(this);
        // The photo grid has four columns, matching the four-photo limit below.
        recyclerView.setLayoutManager(mGridLayoutManager = new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter = new GridPhotoAdapter(this, mList));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(10, 10, 10, 10);
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv:
                        // Only a tap at index mList.size(), one past the last chosen photo, starts
                        // picking; taps on existing photos do nothing here.
                        if (position == mList.size()) {
                            // Both permissions are requested together, and RxPermissions emits
                            // true only when every requested permission is granted.
                            mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                                // The count limits the total to four. For example,
                                                // with one photo already chosen the picker allows
                                                // three more.
                                                PhotoPicker.builder()
                                                        .setPhotoCount(4 - mList.size())
                                                        .setShowGif(false)
                                                        .setShowCamera(true)
                                                        .setPreviewEnabled(true)
                                                        .start(AppraiseAct.this, PhotoPicker.REQUEST_CODE);
                                            } else {
                                                showToast("应用无法获取打开相册的权限!");
                                            }
                                        }});
                        }
                        break;
                    case R.id.iv_delete:
                        mFiles.clear();
                        // mList.remove returns the removed path, and that path is used to drop its
                        // URL from urls, so a deleted photo isn't sent.
                        urls.remove(mList.remove(position));
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        rviceStart.setmClickable(false);
        rviceStart.setIsClick(true);
        rviceStart.setStar(5);
        rviceStart.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                mRatingCount = (int) ratingCount;
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAppraise();
            }
        });
    }

    private void initClick() {
        // All five star images start selected, matching the default starCount of 5.
        img_star1.setSelected(true);
        img_star2.setSelected(true);
        img_star3.setSelected(true);
        img_star4.setSelected(true);
        img_star5.setSelected(true);

        img_star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star selects itself and every star before it. Tapping the third sets
                // starCount to 3 with stars 1 to 3 lit.
                starCount = 1;
                img_star1.setSelected(true);
                img_star2.setSelected(false);
                img_star3.setSelected(false);
                img_star4.setSelected(false);
                img_star5.setSelected(false);
            }
        });
        img_star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starCount = 2;
                img_star1.setSelected(true);
                img_star2.setSelected(true);
                img_star3.setSelected(false);
                img_star4.setSelected(false);
                img_star5.setSelected(false);
            }
        });
        img_star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starCount = 3;
                img_star1.setSelected(true);
                img_star2.setSelected(true);
                img_star3.setSelected(true);
                img_star4.setSelected(false);
                img_star5.setSelected(false);
            }
        });
        img_star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starCount = 4;
                img_star1.setSelected(true);
                img_star2.setSelected(true);
                img_star3.setSelected(true);
                img_star4.setSelected(true);
                img_star5.setSelected(false);
            }
        });
        img_star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starCount = 5;
                img_star1.setSelected(true);
                img_star2.setSelected(true);
                img_star3.setSelected(true);
                img_star4.setSelected(true);
                img_star5.setSelected(true);
            }
        });
    }

    /**
     * Both counts start at 5, matching the five stars that initClick selects.
     */
    int mRatingCount = 5;
    int starCount = 5;


    /*提交评价*/
    private void sendAppraise(){
        String content=editContent.getText().toString().trim();
        // Only the text is required; a review with no photos and the default five stars can still
        // be sent.
        if(TextUtils.isEmpty(content)){
            showToast("请输入评论内容！");
        }else{
            // When urls holds two values the collection string is "[u1, u2]", and the substring
            // drops the brackets to send "u1, u2"; an empty map sends "".
            setLoading(true);
            // The score sent is starCount from the five star images, not mRatingCount from the
            // RatingBar.
            addSub().add(ApiFactory
                    .create()
                    .orderComment(SP.getId(this),""+orderid,starCount,urls.size()==0?"":urls.values().toString().substring(1,urls.values().toString().length()-1),content)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<String>(this){
                        @Override
                        public void next(String s) {
                            // ORDER_CONFIRM is posted before the toast and finish, so listeners
                            // learn the order changed.
                            RxBus.get().send(new Event(Event.ORDER_CONFIRM));
                            showToast("评价成功");
                            finish();
                        }

                    }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores other request codes, cancelled picks and results without data.
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // New paths are appended after existing ones, and each one is then uploaded by its
                // own changeIcon call, each with its own request.
                mList.addAll(photos);
                adapter.notifyDataSetChanged();
                for (int i=0;i<photos.size();i++){
                    changeIcon(photos.get(i));
                }
            }
        }

    }


    /**
     * Turns a local path into a file Uri, resolves it back to a path through BitmapUtils, reads
     * that file as base64, and uploads it; the response's URL is recorded against the original
     * path.
     */
    private void changeIcon(String url) {
        setLoading(true);
//        图片地址转化为Uri
        final Uri uri = Uri.fromFile(new File(url));
//        根据文件 地址转化为imagePath
        String imagePath = BitmapUtils.getPhotoPathFromContentUri(this, uri);
//        对应的图片路径,将图片转化为base64字符串
        String data = null;
        // An encoding exception is only printed; the upload call below still runs with data as it
        // was left.
        try {
            data = Base64Helper.encodeBase64File(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        addSub().add(ApiFactory
                .create()
                .uploadFile(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FileBean>(this) {
                    @Override
                    public void next(FileBean fileBean) {
                        // The path is checked again because the user may have deleted the photo
                        // while its upload was still running; this keeps URLs of removed photos
                        // out of urls.
                        if (mList.contains(url)) urls.put(url, fileBean.getUrl());
                    }
                }));
    }


}
