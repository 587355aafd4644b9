/*
 * Builds the home screen: a carousel, four promotion tiles, a list of goods sections and a
 * two-column goods grid, with drop-down menus for choosing the city and the client type. Every
 * request made through ApiFactory reads "city_id" and "client" from SP, so a menu choice first
 * writes SP and then reissues the affected requests. onCreateView binds the views, and
 * onViewCreated then starts the city query, wires the listeners, stores defaults, sets the labels
 * and loads the index. Each subscription is registered through addSub(), and each result is
 * handled on the main thread by a MyObserver callback.
 */
package cn.drabevo.songyuhuahui.feature.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.HomeGoodAdapter;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.BannerQueryBean;
import cn.drabevo.songyuhuahui.beans.CityQuery;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.FlowerQueryBean;
import cn.drabevo.songyuhuahui.beans.IndexBean;
import cn.drabevo.songyuhuahui.beans.PreSaleDateNewBean;
import cn.drabevo.songyuhuahui.common.BannaerHolder;
import cn.drabevo.songyuhuahui.common.DialogHelper;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.dialog.CustomTimeDialog;
import cn.drabevo.songyuhuahui.dialog.DateChooseWheelViewDialog;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.more.SearchGoodAct;
import cn.drabevo.songyuhuahui.feature.news.ProblemAct;
import cn.drabevo.songyuhuahui.feature.zen.NewGoodsKindAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.BarUtil;
import cn.drabevo.songyuhuahui.utils.GlideRoundTransform;
import cn.drabevo.songyuhuahui.utils.PxUtil;
import cn.drabevo.songyuhuahui.widget.HomeItemLayout;
import cn.drabevo.songyuhuahui.widget.RcSwipeRefreshHelper;
import cn.drabevo.songyuhuahui.widget.RxBus;
import cn.drabevo.songyuhuahui.widget.ScaleTransform;
import cn.drabevo.songyuhuahui.widget.WelcomePopupwindow;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Auto-turning carousel. initEvent sets its height to half the screen width. onResume, onPause
     * and each banner load start or stop its turning.
     */
    @BindView(R.id.banner)
    ConvenientBanner banner;
    /**
     * Placeholder image inside iv_banner_layout. It is shown only when the banner query returns no
     * entries, and it gets the same height as the carousel.
     */
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_banner_layout)
    LinearLayout iv_banner_layout;
    @BindView(R.id.kefu_main)
    ImageButton kefu_main;
    @BindView(R.id.tv_ads)
    TextView tvAds;
    @BindView(R.id.tv_store)
    TextView tvStore;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private GridLayoutManager manager;

    private int page1;
    private int page_count;
    private RcSwipeRefreshHelper helper;
    @BindView(R.id.ll_rumen)
    LinearLayout llRumen;
    @BindView(R.id.ll_huacheng)
    LinearLayout llHuacheng;
    @BindView(R.id.ll_jinkou)
    LinearLayout llJinkou;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    /**
     * Backing list passed to the carousel. getBanner clears and refills this same list on every
     * load.
     */
    ArrayList<FlowerQueryBean.Banner> banners = new ArrayList<>();

    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar; //菜单

    @BindView(R.id.down_img)
    ImageView down_img;
    Unbinder unbinder;

    /**
     * Recreated by initPopMenu each time the city or store label is tapped, so it always holds the
     * adapter and listener for the current menuIndex.
     */
    private PopupWindow popMenu;
    private ListView popListView;
    private SimpleAdapter menuAdapter1, menuAdapter2;
    /**
     * menuData1 is rebuilt from the city query as rows with "id" and "name". menuData2 holds the
     * two fixed store types. Both adapters display only "name".
     */
    private ArrayList<Map<String, String>> menuData1, menuData2;  //下拉菜单数据集合
    private String cityName;
    private String currentSort;
    private int menuIndex; //标识点击的是哪一个下拉列表的子项，0表示点击城市，1表示点击门店类型
    private List<String> preSaleDateList;

    /**
     * Items shown in the two-column grid. The grid's click handler looks up the tapped item in
     * this list by its adapter position.
     */
    List<FlowerQueryBean.ListBean> list = new ArrayList<>();
    private HomeGoodAdapter adapter;
    private int limit = 100;
    /**
     * Set back to 1 on pull-to-refresh and incremented by the scroll listener when the grid
     * reaches its last item.
     */
    private int page = 1;

    private TextView ysTv;
    private ImageView ysIv;

    @BindView(R.id.tips)
    ImageView tips;

    /**
     * Inflates frag_home and binds the annotated fields. The Unbinder is kept so onDestroyView can
     * release the bindings. No bound field may be touched before this runs, so all wiring happens
     * in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_home, container, false);
        unbinder = butterknife.ButterKnife.bind(this, view);
        ysIv = view.findViewById(R.id.imageView);
        ysTv = view.findViewById(R.id.textView);
        return view;
    }

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.lv_main)
    ListView lvMain;

    @BindView(R.id.zen_img1)
    ImageView zenImg1;
    @BindView(R.id.zen_img2)
    ImageView zenImg2;
    @BindView(R.id.zen_img3)
    ImageView zenImg3;
    @BindView(R.id.zen_img4)
    ImageView zenImg4;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getCity runs first so the city rows can arrive before the user opens the city menu.
        // initEvent stores the defaults that initCity and initHomePage then read from SP.
        getCity();
        initEvent();
        initCity();
        initHomePage();
        // Once the tip has been tapped away, the "tips" flag is true and the tip stays hidden on
        // every later visit.
        if ((boolean) SP.get(getContext(), "tips", false)) {
            tips.setVisibility(View.GONE);
        }
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tips.setVisibility(View.GONE);
                SP.put(getContext(), "tips", true);
            }
        });

    }

    /**
     * Sets the city label from the stored city_id, which defaults to "1" when unset.
     */
    private void initCity() {
        /**
         * 根据城市设置顶部值
         */
        String city_id = (String) SP.get(mContext, "city_id", "1");
        // Only "1" and "2" have their own names. Any other id, including "3", shows 广州.
        if ("1".equals(city_id)) {
            tvAds.setText("上海");
        } else if ("2".equals(city_id)) {
            tvAds.setText("昆明");
        } else {
            tvAds.setText("广州");
        }
    }

    /**
     * Loads the index for the stored city and client and fills both the section list and the four
     * promotion tiles from that single response.
     */
    private void initHomePage() {
        // city_id is parsed as an int here, so it must hold a numeric string. The code only ever
        // stores "1", "2" or "3", and the default is "1".
        addSub().add(ApiFactory.create()
                .index(Integer.parseInt((String) SP.get(getContext(), "city_id", "1")), (String) SP.get(getContext(), "client", "c"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<IndexBean>(this) {
                    @Override
                    public void next(final IndexBean indexBean) {
                        // Anonymous adapter over indexBean's flower sections. It is replaced by a
                        // new adapter every time the index reloads, for example on refresh or a
                        // city change.
                        lvMain.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return indexBean.getFlower().size();
                            }

                            @Override
                            public Object getItem(int position) {
                                return indexBean.getFlower().get(position);
                            }

                            @Override
                            public long getItemId(int position) {
                                return position;
                            }

                            @Override
                            public View getView(final int position, View convertView, ViewGroup parent) {
                                // Each call inflates a new row, so the goods strip below is
                                // rebuilt from scratch for that position.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.index_item, null);
                                ImageView ban = view.findViewById(R.id.imageView);
                                LinearLayout indexLayout = view.findViewById(R.id.index_layout);

                                List<IndexBean.FlowerBean.GoodsListBean> goodsList = indexBean.getFlower().get(position).getGoodsList();
                                // A section with a null goods list shows only its header image.
                                // Otherwise the strip is cleared and gets one HomeItemLayout per
                                // good, in list order.
                                if (goodsList != null) {
                                    indexLayout.removeAllViews();
                                    for (int i = 0; i < goodsList.size(); i++) {
                                        HomeItemLayout item = new HomeItemLayout(mContext);
                                        item.setImg(indexBean.getFlower().get(position).getGoodsList().get(i).getImg_small());
                                        item.setImgClick(indexBean.getFlower().get(position).getGoodsList().get(i).getId());
                                        item.setTitle(indexBean.getFlower().get(position).getGoodsList().get(i).getName());
                                        // Prefixes the yen sign to the value from getPrice(), so a
                                        // price of 12.5 displays as "¥12.5".
                                        item.setPrice("¥" + indexBean.getFlower().get(position).getGoodsList().get(i).getPrice());
                                        item.setFormat(indexBean.getFlower().get(position).getGoodsList().get(i).getFormat());

                                        indexLayout.addView(item);

                                    }
                                }

                                Glide.with(mContext).load(indexBean.getFlower().get(position).getImg())
                                        .transform(new GlideRoundTransform(mContext)).into(ban);
                                // Tapping the section image asks MainActivity to open the goods
                                // page for that section's kind_id. This cast requires the fragment
                                // to be hosted by MainActivity.
                                ban.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ((MainActivity) mContext).goGoodMore(indexBean.getFlower().get(position).getKind_id());
                                    }
                                });
                                return view;
                            }
                        });

                        // The tiles are bound only when the response has exactly four banner
                        // entries. With any other count the tiles keep their previous images and
                        // click listeners.
                        if (indexBean.getBanner().size() == 4) {
                            /**
                             * 绑定图片
                             */
                            Glide.with(mContext).load(indexBean.getBanner().get(0).getImg()).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).into(zenImg1);
                            Glide.with(mContext).load(indexBean.getBanner().get(1).getImg()).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).into(zenImg2);
                            Glide.with(mContext).load(indexBean.getBanner().get(2).getImg()).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).into(zenImg3);
                            Glide.with(mContext).load(indexBean.getBanner().get(3).getImg()).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).into(zenImg4);

                            // Tile 1 checks for pre-sale dates before navigating. Tile 2 opens
                            // EveryNewAct. Tile 3 opens the goods page for banner 2's kind_id.
                            // Tile 4 opens NewEntryAct.
                            zenImg1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getSaleDate();
                                }
                            });
                            zenImg2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getContext(), EveryNewAct.class));
                                }
                            });
                            zenImg3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((MainActivity) mContext).goGoodMore(indexBean.getBanner().get(2).getKind_id());
                                }
                            });
                            zenImg4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getContext(), NewEntryAct.class));
                                }
                            });

                        }
                    }
                }));
    }


    /**
     * 获取yushou日期
     */
    private void getSaleDate() {
        // Queries pre-sale dates for the stored city. If any exist it opens NewGoodsKindAct in
        // type 2 with id 0; otherwise it shows a toast.
        addSub().add(ApiFactory.create().preSaleDateQuery((String) SP.get(mContext, "city_id", "1"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<PreSaleDateNewBean>(this) {
                    @Override
                    public void next(PreSaleDateNewBean bean) {
                        // A null bean, a null list and an empty list all lead to the same "no
                        // pre-sale date" toast. Only a non-empty list navigates.
                        if (bean != null) {
                            if (bean.getList() != null) {
                                if (bean.getList().size() != 0) {
                                    if (bean.getList().size() > 0) {
                                        startActivity(new Intent(getContext(), NewGoodsKindAct.class)
                                                .putExtra("type", 2).putExtra("id", 0));
                                    }
                                } else {
                                    showToast("暂无预售日期");
                                }
                            } else {
                                showToast("暂无预售日期");
                            }
                        } else {
                            showToast("暂无预售日期");
                        }
                    }
                }));
    }


    private void getCity() {
        // Replaced before the request, not cleared. Until the response arrives, the city menu
        // shows no rows. A refresh also drops the old rows before the new ones load.
        menuData1 = new ArrayList<>();
        addSub().add(ApiFactory.create().cityQuery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CityQuery>(this) {
                    @Override
                    public void next(CityQuery cityQuery) {
                        List<CityQuery.ListBean> list = cityQuery.getList();
                        int len = list.size();

                        // Each city becomes a row with its id as a string and its name. For
                        // example, a city with id 2 becomes a row whose "id" is "2".
                        for (int i = 0; i < len; i++) {
                            Map<String, String> cityRow = new HashMap<>();
                            cityRow.put("id", String.valueOf(list.get(i).getId()));
                            cityRow.put("name", list.get(i).getName());
                            menuData1.add(cityRow);
                        }

                    }
                }));

    }


    /**
     * Wires the grid, menus, search, refresh and entry buttons. It then starts the first banner
     * load, stores default client and city values, and sizes the carousel.
     */
    private void initEvent() {

        // 状态栏适配
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            View view = new View(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    BarUtil.getStatusBarHeight(getContext()));
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }

        // Two columns per row. The manager is kept in a field because the scroll listener asks it
        // for the last visible position.
        recyclerView.setLayoutManager(manager = new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter = new HomeGoodAdapter(list));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets 6dp on each side, so neighbouring cells sit 12dp apart and the
                // outer edges 6dp. At a density of 3 that is 18px per side and 36px between
                // columns.
                int space = PxUtil.dp2Px(6, view.getContext());
                outRect.top = space;
                outRect.bottom = space;
                outRect.right = space;
                outRect.left = space;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                // Opening a good's details requires a login. Without one, the login dialog is
                // shown instead.
                if (SP.getLogin(getContext()))
                    startActivity(new Intent(getContext(), GoodDetailAct.class)
                            .putExtra("id", list.get(point).getId()));
                else
                    DialogHelper.login(getContext());
            }
        });

        kefu_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getContext(), ProblemAct.class));
            }
        });
        /**
         * 地点更换
         */
        tvAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow turns from 0 to 180 degrees as the menu opens. The popup's dismiss
                // listener turns it back.
                ViewAnimator.animate(down_img)
                        .rotation(0, 180)
                        .duration(200)
                        .start();
                // menuIndex must be set before initPopMenu, because it picks the list weight and
                // the branch the item-click handler takes.
                menuIndex = 0;
                initPopMenu();
                popListView.setAdapter(menuAdapter1);
                // Anchored under the whole toolbar. The store menu below is anchored under its own
                // label.
                popMenu.showAsDropDown(llToolbar);
            }
        });

        /**
         * 门店 个人  or 花店
         */
        tvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuIndex = 1;
                initPopMenu();
                popListView.setAdapter(menuAdapter2);
                popMenu.showAsDropDown(tvStore);
            }
        });
        // 点击搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchGoodAct.class).
                        putExtra("type", 1));
            }
        });
        getBanner();

        getList();

        //        刷新功能
        helper = new RcSwipeRefreshHelper(refresh, recyclerView, manager, new RcSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getCity();
                getList();
                initHomePage();
                getBanner();

            }

            @Override
            public void onLoad() {

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only when scrolling stops with the grid's last item visible. It then
                // advances page and loads again, unless page1 has reached page_count or the
                // advanced page exceeds page_count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItem = manager.findLastVisibleItemPosition();
                    if (lastItem == manager.getItemCount() - 1) {
                        if (page1 >= page_count)
                            return;
                        page++;
                        if (page > page_count) {
                            return;
                        } else {
                            getList();
                        }
                    }
                }
            }
        });


        llRumen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewEntryAct.class));
            }
        });
        llHuacheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FlowerCityAct.class));
            }
        });
        llJinkou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), EveryNewAct.class));
            }
        });

        // An empty stored client becomes "b", shown as 花店. Any other stored value is written back
        // unchanged, with "b" shown as 花店 and anything else as 个人.
        String client = (String) SP.get(getContext(), "client", "");
        String city_id = (String) SP.get(getContext(), "city_id", "1");
        if (TextUtils.isEmpty(client)) {
            SP.put(getContext(), "client", "b");
            tvStore.setText("花店");
        } else {
            SP.put(getContext(), "client", client);
            tvStore.setText(client.equals("b") ? "花店" : "个人");
        }
        // An empty stored city becomes "1". Otherwise the label follows the same mapping as
        // initCity.
        if (TextUtils.isEmpty(city_id)) {
            SP.put(getContext(), "city_id", "1");
            tvAds.setText("上海");
        } else {
            SP.put(getContext(), "city_id", city_id);
            if ("1".equals(city_id)) {
                tvAds.setText("上海");
            } else if ("2".equals(city_id)) {
                tvAds.setText("昆明");
            } else {
                tvAds.setText("广州");
            }
        }
        /**
         * 高度自使用
         */
        int width = this.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, width / 4 * 2);
        banner.setLayoutParams(params);
        iv_banner_layout.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width / 4 * 2);
        ivBanner.setLayoutParams(params2);
    }


    private void getList() {

    }

    /**
     * Loads the carousel for the stored client and city. It refills banners, restarts or stops
     * turning, and swaps in the placeholder when the list is empty.
     */
    private void getBanner() {
        // The first load starts in initEvent before the default client "b" is stored, so it reads
        // that default.
        addSub().add(ApiFactory.create().getBannerQuery2((String) SP.get(getContext(), "client", "b"), Integer.parseInt((String) SP.get(getContext(), "city_id", "1")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BannerQueryBean>(this) {
                    @Override
                    public void next(BannerQueryBean bannerQueryBean) {
                        // Cleared on each result, so repeated loads from refresh, city or client
                        // changes replace the pages instead of adding to them.
                        banners.clear();
                        // The result is delivered through the main-thread scheduler after
                        // initEvent has assigned helper. The spinner is stopped only when the
                        // helper reports status 0.
                        if (helper.getCurrentStatus() == 0) {
                            refresh.setRefreshing(false);
                        }
                        for (int i = 0; i < bannerQueryBean.getList().size(); i++) {
                            banners.add(i, bannerQueryBean.getList().get(i));
                        }
                        banner.setPages(new CBViewHolderCreator<BannaerHolder>() {
                            @Override
                            public BannaerHolder createHolder() {
                                return new BannaerHolder();
                            }
                        }, banners).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageTransformer(new ScaleTransform());
                        // Keeps up to five pages on each side of the current page alive in the
                        // ViewPager, so swiping between nearby pages does not recreate them.
                        banner.getViewPager().setOffscreenPageLimit(5);
                        // A single banner does not turn. With two or more, the white and red
                        // indicators are set and the pages advance every 4000 ms.
                        if (banners.size() == 1) {
                            banner.stopTurning();

                        } else {
                            banner.setPageIndicator(new int[]{R.drawable.bg_banner_selected_white, R.drawable.bg_banner_selected_red});
                            banner.startTurning(4000);
                        }
                        // An empty result hides the carousel's content and shows the rounded,
                        // centre-cropped placeholder image instead.
                        if (banners.size() > 0) {
                            iv_banner_layout.setVisibility(View.GONE);

                        } else {
                            iv_banner_layout.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(R.mipmap.ic_banner_zw).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).into(ivBanner);
                        }
                    }
                }));
    }

    /**
     * Restarts turning at 3000 ms whenever the fragment resumes. The next banner result resets the
     * interval to 4000 ms, or stops turning for a single page.
     */
    @Override
    public void onResume() {
        super.onResume();
        banner.startTurning(3000);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Turning stops while the fragment is not in the foreground and restarts in onResume.
        banner.stopTurning();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound view fields here, so they must not be used after the view
        // is destroyed.
        unbinder.unbind();
    }

    /**
     * Builds a fresh popup holding a list for the current menuIndex, and fresh adapters over
     * menuData1 and menuData2. A choice writes SP, broadcasts the change on RxBus and reloads the
     * affected content.
     */
    private void initPopMenu() {
        // menuData2 is rebuilt on every open, while menuData1 keeps whatever getCity last loaded.
        initMenuData();
        View contentView = View.inflate(getContext(), R.layout.pop_down_list, null);
        popMenu = new PopupWindow(contentView, PxUtil.dp2Px(100, getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, outside touches can dismiss the popup. Being focusable,
        // it also takes key events such as back.
        popMenu.setOutsideTouchable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Turns the arrow back from 180 to 0 degrees whenever the popup closes, whether by
                // a choice, the bottom area or an outside touch.
                ViewAnimator.animate(down_img)
                        .rotation(180, 0)
                        .duration(200)
                        .start();
            }
        });
        popListView = contentView.findViewById(R.id.popwin_supplier_list_lv);
        // The city list is given a layout weight of 5 and the store list a weight of 3 within the
        // popup's LinearLayout.
        if (menuIndex == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 5);
            popListView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
            popListView.setLayoutParams(layoutParams);
        }
        // The area below the list acts as a close button.
        contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu.dismiss();
            }
        });

        menuAdapter1 = new SimpleAdapter(getContext(), menuData1,
                R.layout.item_listview_popwin,
                new String[]{"name"}, new int[]{R.id.listview_popwind_tv});
        menuAdapter2 = new SimpleAdapter(getContext(), menuData2,
                R.layout.item_listview_popwin,
                new String[]{"name"}, new int[]{R.id.listview_popwind_tv});

        // Created once per popup build and used only for the client-change welcome message.
        final WelcomePopupwindow window = new WelcomePopupwindow(getContext(), LayoutInflater.from(getContext()).inflate(R.layout.activity_main, null));
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popMenu.dismiss();
                // The city branch acts only when the chosen name differs from the current label.
                // It then stores city_id 1, 2 or 3, sends Event.CITY, updates MainActivity's
                // bottom buttons and reloads the index and banners. Choosing 昆明 while the label
                // shows 上海 stores "2".
                if (menuIndex == 0) {
                    cityName = menuData1.get(position).get("name");
                    if (cityName.equals("上海") && !tvAds.getText().toString().equals("上海")) {
                        SP.put(getContext(), "city_id", "1");
                        RxBus.get().send(new Event(Event.CITY, "1"));
                        ((MainActivity) mContext).setBotBtn();
                        getList();
                        initHomePage();
                        getBanner();
                    } else if (cityName.equals("昆明") && !tvAds.getText().toString().equals("昆明")) {
                        SP.put(getContext(), "city_id", "2");
                        RxBus.get().send(new Event(Event.CITY, "2"));
                        ((MainActivity) mContext).setBotBtn();
                        getList();
                        initHomePage();
                        getBanner();
                    } else if (cityName.equals("广州") && !tvAds.getText().toString().equals("广州")) {
                        SP.put(getContext(), "city_id", "3");
                        RxBus.get().send(new Event(Event.CITY, "3"));
                        ((MainActivity) mContext).setBotBtn();
                        getList();
                        initHomePage();
                        getBanner();
                    }
                    // Runs before the label is updated, so the welcome window appears only for an
                    // actual change. For example, it appears when picking 广州 while the label shows
                    // 上海.
                    if (!cityName.equals(tvAds.getText().toString())) {
                        WelcomePopupwindow cityWelcomeWindow = new WelcomePopupwindow(getContext(), LayoutInflater.from(getContext()).inflate(R.layout.frag_home, null));
                        cityWelcomeWindow.show(cityName);
                    }
                    // The label always takes the chosen name, even for a row that matches none of
                    // the three known names. In that case city_id stays unchanged.
                    tvAds.setText(cityName);
                } else if (menuIndex == 1) {
                    currentSort = menuData2.get(position).get("name");
                    if (currentSort.equals("花店") && !tvStore.getText().toString().equals("花店")) {
                        SP.put(getContext(), "client", "b");
                        RxBus.get().send(new Event(Event.CLIENT, "b"));
                        refresh.setRefreshing(true);
                        window.show("欢迎来到花店版");
                        getBanner();

                        getList();
                    } else if (currentSort.equals("个人") && !tvStore.getText().toString().equals("个人")) {
                        SP.put(getContext(), "client", "c");
                        RxBus.get().send(new Event(Event.CLIENT, "c"));
                        refresh.setRefreshing(true);
                        window.show("欢迎来到个人版");
                        getBanner();

                        getList();
                    }
                    // Updated after the comparison above. Choosing the current type again changes
                    // nothing.
                    tvStore.setText(currentSort);

                }
            }
        });
    }

    /**
     * Rebuilds the two fixed store-type rows. It is called from initPopMenu so menuAdapter2 always
     * has data, because nothing loads these rows from the network.
     */
    private void initMenuData() {
        menuData2 = new ArrayList<>();
        String[] menuStr2 = {"花店", "个人"};
        int len2 = menuStr2.length;
        for (int i = 0; i < len2; i++) {
            Map<String, String> storeRow = new HashMap<>();
            storeRow.put("name", menuStr2[i]);
            menuData2.add(storeRow);
        }
    }


    private void showDialog() {
        DateChooseWheelViewDialog endDateChooseDialog = new DateChooseWheelViewDialog(getActivity(),
                new DateChooseWheelViewDialog.DateChooseInterface() {
                    @Override
                    public void getDateTime(String time, boolean longTimeChecked) {
                        showToast(time);
                    }
                });
        endDateChooseDialog.setTimePickerGone(true);
        endDateChooseDialog.showDateChooseDialog();
    }

    private void showDialog(CustomTimeDialog.Builder builder) {
        Dialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (display.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    private void getPreSaleDate() {
    }
}
