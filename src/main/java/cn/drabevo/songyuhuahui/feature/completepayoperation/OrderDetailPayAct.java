/*
 * Shows one order's details and offers actions based on its status: cancel or pay while unpaid, or
 * a single button whose label and action follow the status. onCreate sets a shipping-origin label
 * from the "city" extra and calls getwuliu, which listens on RxBus for ORDER_CONFIRM to finish
 * this screen and loads the latest tracking entry for "num". It then calls initEvent, which
 * requests the detail. getDetail fills payment, ordersInfo, orderId and the button label, and the
 * pay, cancel and button handlers read these later; until the response arrives they hold 0 or
 * null. Payment goes through Alipay on a worker thread, with the result handled in payHandler, or
 * through WXEntryActivity with request code 200. Each success path broadcasts ORDER_CONFIRM.
 */
package cn.drabevo.songyuhuahui.feature.completepayoperation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.GoodListsAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.ExpInfo;
import cn.drabevo.songyuhuahui.beans.OrderDetail;
import cn.drabevo.songyuhuahui.beans.OrderItemBean;
import cn.drabevo.songyuhuahui.feature.mine.AppraiseAct;
import cn.drabevo.songyuhuahui.feature.mine.LogisticsAct;
import cn.drabevo.songyuhuahui.feature.mine.MyOrderAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.net.ApiFactory2;
import cn.drabevo.songyuhuahui.utils.MyUtils;
import cn.drabevo.songyuhuahui.widget.RxBus;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OrderDetailPayAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    List<OrderItemBean> list = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_much)
    TextView tvMuch;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_fjifen)
    TextView tvFjifen;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_time_wuliu)
    TextView tvTimeWuliu;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    /**
     * Order id from the intent; used for the detail request and passed to AppraiseAct.
     */
    private int id;
    private int payment;
    /**
     * Filled from the detail response; passed as the Alipay order string or as the "to_empty"
     * extra for WeChat.
     */
    private String ordersInfo;
    /**
     * Id taken from the detail response; deleteOrder and affrimget send it as a string.
     */
    private int orderId;
    /**
     * Tracking number from the intent; used for the expinfo query and passed to LogisticsAct.
     */
    private String num;


    /**
     * Created with no looper argument while the activity is built on the main thread, so
     * handleMessage runs there; it receives the what=1 message that aliPay posts from its worker
     * thread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only the status string "9000" counts as success. Any other value shows the
                // failure toast and leaves the screen open. On success the ORDER_CONFIRM event
                // also reaches this activity's own RxBus subscriber.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    RxBus.get().send(new Event(Event.ORDER_CONFIRM));
                    OrderDetailPayAct.this.finish();
                    showToast("支付成功");
                } else {
                    showToast("支付失败");
                }
            }
        }
    };
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    /**
     * Values 1, 2 and 3 pick a shipping-origin label below; any other value leaves tv_title_right
     * as it is in the layout.
     */
    private int city;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_detail);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // Index 2 selects the third tab of MyOrderActPayActivity, whose fragment argument
                // is "1" (position minus one).
                startActivity(new Intent(OrderDetailPayAct.this, MyOrderActPayActivity.class).putExtra("index", 2));
            }
        });
        tvTitle.setText("订单详情");
        num = getIntent().getStringExtra("num");
        city = getIntent().getIntExtra("city", 0);
        if (city == 1) {
            tv_title_right.setText("发货地：上海");
            tv_title_right.setVisibility(View.VISIBLE);
        } else if (city == 2) {
            tv_title_right.setText("发货地：昆明");
            tv_title_right.setVisibility(View.VISIBLE);
        } else if (city == 3) {
            tv_title_right.setText("发货地：广州");
            tv_title_right.setVisibility(View.VISIBLE);
        }
        getwuliu(num);
        initEvent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // As in the order list, a first press opens MyOrderActPayActivity at tab 2 and is
                // consumed, so this method does not finish the activity; held-key repeats go to
                // the superclass.
                if (event.getRepeatCount() == 0) {// 单次按下返回键，不是长按
                    startActivity(new Intent(this, MyOrderActPayActivity.class).putExtra("index", 2));
                    result = true;
                } else {// 长按动作
                    result = super.onKeyDown(keyCode, event);
                }
                break;
            default:

                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    private void getwuliu(String num) {
        // Fires for every ORDER_CONFIRM on the bus, including the ones this activity sends after
        // payment, deletion or confirmation, and finishes the screen. It is kept in addSub() with
        // the network subscriptions.
        Subscription subscription = RxBus.get().toObservable().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                if (o instanceof Event) {
                    Event event = (Event) o;
                    if (event.action == Event.ORDER_CONFIRM) {
                        finish();
                    }
                }
            }
        });
        addSub().add(subscription);
        setLoading(true);
        // The courier parameter is the same for every order; only num varies between queries.
        String kuaidi = "shunfeng";


        Subscription wuliuSubscription = ApiFactory2.create().expinfo("APPCODE " + "YOUR_APPCODE", kuaidi, num).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ExpInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ExpInfo expInfo) {
                // Only entry 0 of the returned data list is shown in the summary row; appending ""
                // converts the values to strings.
                tvAddr.setText(expInfo.getShowapi_res_body().getData().get(0).getContext() + "");
                tvTimeWuliu.setText(expInfo.getShowapi_res_body().getData().get(0).getTime() + "");
            }
        });
        addSub().add(wuliuSubscription);
    }

    private void initEvent() {
        id = getIntent().getIntExtra("id", 0);
        getDetail();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the same list instance that getDetail fills, so notifyDataSetChanged
        // there is enough to show the items. getDetail is called before this line, but its result
        // is delivered through observeOn(mainThread), so next runs later, after the adapter is
        // attached.
        recyclerView.setAdapter(new GoodListsAdapter(list, 2, null));
        llWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailPayAct.this.startActivity(new Intent(OrderDetailPayAct.this, LogisticsAct.class).putExtra("num", num));
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling uses the same deleteOrder request as the "删除订单" button, behind a
                // confirmation dialog.
                new AlertDialog.Builder(OrderDetailPayAct.this).setMessage("确定要取消订单？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteOrder();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 为支付宝，其余走微信支付
                if (payment == 1) {
                    aliPay(ordersInfo);
                } else {
                    // The result comes back to onActivityResult under request code 200.
                    Intent intent = new Intent(OrderDetailPayAct.this, WXEntryActivity.class);
                    intent.putExtra("to_empty", ordersInfo);
                    startActivityForResult(intent, 200);
                }
            }
        });
    }

    /**
     * Sets btn's action from the text next() gave it for the order's status.
     */
    private void setBtnListener() {
        // The label is set in getDetail just before this method is called. Statuses -1 and 4 both
        // give "删除订单". Status 0 and any unlisted status leave the label unchanged, and then no
        // listener is attached here.
        if (btn.getText().toString().equals("删除订单")) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(OrderDetailPayAct.this).setTitle("温馨提示").setMessage("确定要删除订单吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteOrder();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();

                }
            });
        } else if (btn.getText().toString().equals("立即评价")) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("立即评价");
                    // Passes the intent id, not orderId from the response.
                    startActivity(new Intent(OrderDetailPayAct.this, AppraiseAct.class).putExtra("orderid", id));
                }
            });
        } else if (btn.getText().toString().equals("提醒发货")) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only shows a toast; no request is sent.
                    showToast("提醒成功");
                }
            });
        } else if (btn.getText().toString().equals("确认收货")) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    affrimget();
                }
            });

        }
    }

    private void aliPay(String sign) {
        // payV2 is not called on the main thread; it runs on a new thread, and its result map is
        // handed to payHandler so the UI work happens on the main thread.
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(OrderDetailPayAct.this);
                Map<String, String> result = payTask.payV2(sign, true);
                Message msg = payHandler.obtainMessage();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread pay = new Thread(payRun);
        pay.start();
    }

    private void getDetail() {
        setLoading(true);
        // The spinner turned on here is turned off as the first step of next.
        addSub().add(ApiFactory.create().orderDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OrderDetail>(this) {
                    @Override
                    public void next(OrderDetail orderDetail) {
                        setLoading(false);
                        payment = orderDetail.getPayment();
                        ordersInfo = orderDetail.getOrdersInfo();
                        orderId = orderDetail.getId();
                        // getDetail runs once, from initEvent, so items are appended to a list
                        // that starts empty.
                        list.addAll(orderDetail.getOrderItem());
                        recyclerView.getAdapter().notifyDataSetChanged();
                        tvNamePhone.setText(orderDetail.getAddress().getAddr_name() + "  " + orderDetail.getAddress().getAddr_phone());
                        tvAddress.setText(orderDetail.getAddress().getAddr_province() + orderDetail.getAddress().getAddr_city() + orderDetail.getAddress().getAddr_area() + orderDetail.getAddress().getAddr_detail());
                        tvMuch.setText("¥" + orderDetail.getOrdersTotal());
                        tvOrderTime.setText(MyUtils.gettime(Long.valueOf(orderDetail.getCreatetime())));
                        tvOrderid.setText(orderDetail.getOrdersNum());
                        tvYouhuiquan.setText("¥" + orderDetail.getCouponsOfPrice());
                        tvFjifen.setText("-" + orderDetail.getOfIntegralCount() + "积分");
                        tvPrice.setText("¥" + orderDetail.getActualTotal());
                        // Points are a tenth of the paid total, rounded up. For example, 95 gives
                        // 95 / 10.0 = 9.5, ceil gives 10.0, and the text is "+10.0积分" because
                        // Math.ceil returns a double.
                        tvJifen.setText("+" + Math.ceil(orderDetail.getActualTotal() / 10.0) + "积分");
                        // Status 0 shows the cancel/pay bar instead of btn. Statuses 2 through 4
                        // also show the tracking row. Any other value changes neither tvType nor
                        // btn.
                        int status = orderDetail.getOrdersStatus();
                        if (status == -1) {
                            tvType.setText("已关闭");
                            btn.setVisibility(View.VISIBLE);
                            btn.setText("删除订单");
                        } else if (status == 0) {
                            tvType.setText("待付款");
                            llWaitPay.setVisibility(View.VISIBLE);
                        } else if (status == 1) {
                            tvType.setText("待发货");
                            btn.setVisibility(View.VISIBLE);
                            btn.setText("提醒发货");
                        } else if (status == 2) {
                            tvType.setText("待收货");
                            btn.setVisibility(View.VISIBLE);
                            llWuliu.setVisibility(View.VISIBLE);
                            btn.setText("确认收货");
                        } else if (status == 3) {
                            tvType.setText("待评价");
                            llWuliu.setVisibility(View.VISIBLE);
                            btn.setVisibility(View.VISIBLE);
                            btn.setText("立即评价");
                        } else if (status == 4) {
                            tvType.setText("已完成");
                            llWuliu.setVisibility(View.VISIBLE);
                            btn.setVisibility(View.VISIBLE);
                            btn.setText("删除订单");
                        }
                        // Must run after the label is set above, because it picks the action from
                        // btn's text.
                        setBtnListener();
                    }
                }));
    }

    private void deleteOrder() {
        setLoading(true);
        addSub().add(ApiFactory.create().orderDelete(orderId + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        // Finishing and then broadcasting ORDER_CONFIRM also lets other screens on
                        // the bus react; this activity's own subscriber calls finish again.
                        finish();
                        RxBus.get().send(new Event(Event.ORDER_CONFIRM));
                        showToast("订单删除成功！");
                    }
                }));
    }

    private void affrimget() {
        setLoading(true);
        addSub().add(ApiFactory.create().orderConfirm(orderId + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        finish();
                        // Same sequence as deleteOrder: finish, broadcast ORDER_CONFIRM, then show
                        // a toast.
                        RxBus.get().send(new Event(Event.ORDER_CONFIRM));
                        showToast("欢迎再次购买！");
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here & compares two booleans, so it acts like && apart from not short-circuiting. On
        // success the order list opened is MyOrderAct, not MyOrderActPayActivity.
        if (requestCode == 200 & resultCode == RESULT_OK) {
            // Broadcasts ORDER_CONFIRM before opening the order list; this activity's own
            // subscriber reacts to it as well.
            RxBus.get().send(new Event(Event.ORDER_CONFIRM));
            startActivity(new Intent(this, MyOrderAct.class));
            finish();
        }
    }
}
