/*
 * Shows a list of orders as RecyclerView rows, each with its goods in a nested list, a ship-from
 * label, a status label and one action panel chosen by order status. onBindViewHolder fills a
 * recycled ViewHolder from list at the given position. Only when an OnItemClickListener has been
 * set does it wire the panel buttons to payment, logistics, appraisal, cancel, delete and confirm
 * actions. Those actions use the OrderFragment passed in for context, toasts, activity launches
 * and subscriptions; server calls go through ApiFactory and report success on RxBus. The Alipay
 * path runs PayTask on a background thread and reads the result back through payHandler.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.CheckOrder;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.OrderItemBean;
import cn.drabevo.songyuhuahui.beans.OrderQueryList;
import cn.drabevo.songyuhuahui.feature.mine.AppraiseAct;
import cn.drabevo.songyuhuahui.feature.mine.LogisticsAct;
import cn.drabevo.songyuhuahui.feature.mine.OrderFragment;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.widget.RxBus;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    List<CheckOrder> checkList = new ArrayList<>();
    /**
     * Order rows backed by the caller's list, held without copying; getItemCount treats null as
     * empty, but onBindViewHolder indexes it directly.
     */
    private final List<OrderQueryList.ListBean> list;
    /**
     * Fragment hosting the list: it supplies the Context for dialogs and intents, the Activity for
     * PayTask, toasts, activity launches and the addSub() subscription holder.
     */
    private final OrderFragment view;
    /**
     * Listener for whole-row taps; it also gates all button wiring in onBindViewHolder, so it must
     * be set before rows are bound.
     */
    OnItemClickListener onItemClickListener;

    public OrderAdapter(List<OrderQueryList.ListBean> list, OrderFragment view) {
        this.list = list;
        this.view = view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates item_order with attachToRoot false because RecyclerView adds the row itself;
        // the holder's constructor then binds the views.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order
                , viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Sets text and visibility together so a recycled row never keeps the city or visibility left
     * by its previous order.
     */
    private void initCity(TextView fahuodi_text, String text, int visibility) {
        fahuodi_text.setText(text);
        fahuodi_text.setVisibility(visibility);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        List<OrderItemBean> orderItem = list.get(position).getOrderItem();
        // Each bind gives the nested goods list a fresh layout manager and a new GoodListsAdapter
        // over this order's items, passing the same item listener along.
        viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
        viewHolder.recyclerview.setAdapter(new GoodListsAdapter(orderItem, 1, onItemClickListener));
        // Maps city_id to the ship-from text: 1 gives Shanghai, 2 Kunming and 3 Guangzhou, with
        // all five labels getting the same text.
        if (list.get(position).getCity_id() == 1) {
            initCity(viewHolder.fahuodi_text, "发货地：上海", View.VISIBLE);
            initCity(viewHolder.fahuodi_text2, "发货地：上海", View.VISIBLE);
            initCity(viewHolder.fahuodi_text3, "发货地：上海", View.VISIBLE);
            initCity(viewHolder.fahuodi_text4, "发货地：上海", View.VISIBLE);
            initCity(viewHolder.fahuodi_text5, "发货地：上海", View.VISIBLE);
        } else if (list.get(position).getCity_id() == 2) {
            initCity(viewHolder.fahuodi_text, "发货地：昆明", View.VISIBLE);
            initCity(viewHolder.fahuodi_text2, "发货地：昆明", View.VISIBLE);
            initCity(viewHolder.fahuodi_text3, "发货地：昆明", View.VISIBLE);
            initCity(viewHolder.fahuodi_text4, "发货地：昆明", View.VISIBLE);
            initCity(viewHolder.fahuodi_text5, "发货地：昆明", View.VISIBLE);
        } else if (list.get(position).getCity_id() == 3) {
            initCity(viewHolder.fahuodi_text, "发货地：广州", View.VISIBLE);
            initCity(viewHolder.fahuodi_text2, "发货地：广州", View.VISIBLE);
            initCity(viewHolder.fahuodi_text3, "发货地：广州", View.VISIBLE);
            initCity(viewHolder.fahuodi_text4, "发货地：广州", View.VISIBLE);
            initCity(viewHolder.fahuodi_text5, "发货地：广州", View.VISIBLE);
        } else {
            // Any other city_id hides all five labels; the text is still set, so no stale city
            // remains in the recycled views.
            initCity(viewHolder.fahuodi_text, "发货地：广州", View.GONE);
            initCity(viewHolder.fahuodi_text2, "发货地：广州", View.GONE);
            initCity(viewHolder.fahuodi_text3, "发货地：广州", View.GONE);
            initCity(viewHolder.fahuodi_text4, "发货地：广州", View.GONE);
            initCity(viewHolder.fahuodi_text5, "发货地：广州", View.GONE);
        }
        viewHolder.tvOrder.setText("订单编号: " + list.get(position).getOrdersNum());
        // Hides all five action panels first because holders are recycled; the chain below then
        // shows at most one, and status -1 or an unknown status leaves every panel hidden.
        for (View panel : new View[]{viewHolder.llWaitPay, viewHolder.llWaitPut, viewHolder.llWaitAffrim, viewHolder.llDealAppraise, viewHolder.llDealClose}) {
            panel.setVisibility(View.GONE);
        }
        // Status codes: -1 closed, 0 awaiting payment, 1 awaiting shipment, 2 awaiting receipt, 3
        // awaiting review, 4 completed; each of 0 to 4 reveals its own panel.
        if (list.get(position).getOrdersStatus() == -1) {
            viewHolder.tvOrderStatus.setText("已关闭");
        } else if (list.get(position).getOrdersStatus() == 0) {
            viewHolder.tvOrderStatus.setText("待付款");
            viewHolder.llWaitPay.setVisibility(View.VISIBLE);
        } else if (list.get(position).getOrdersStatus() == 1) {
            viewHolder.tvOrderStatus.setText("待发货");
            viewHolder.llWaitPut.setVisibility(View.VISIBLE);
        } else if (list.get(position).getOrdersStatus() == 2) {
            viewHolder.tvOrderStatus.setText("待收货");
            viewHolder.llWaitAffrim.setVisibility(View.VISIBLE);
        } else if (list.get(position).getOrdersStatus() == 3) {
            viewHolder.tvOrderStatus.setText("待评价");
            viewHolder.llDealAppraise.setVisibility(View.VISIBLE);
        } else if (list.get(position).getOrdersStatus() == 4) {
            viewHolder.tvOrderStatus.setText("已完成");
            viewHolder.llDealClose.setVisibility(View.VISIBLE);
        }
        // Uses the number of OrderItemBean entries, so an order with three entries shows 共3件商品
        // 合计:.
        viewHolder.tvMany.setText("共" + list.get(position).getOrderItem().size() + "件商品 合计:");
        viewHolder.tvMuch.setText("¥" + list.get(position).getActualTotal());
        viewHolder.tvJifen.setText("购物积分" + list.get(position).getOfIntegralCount());
        // Without a listener, none of the buttons or row taps below are wired; with one, the new
        // listeners replace those set on the holder's previous bind.
        if (onItemClickListener != null) {
            viewHolder.tvDeletePay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; only the positive button calls cancelOrder,
                    // while the negative one just dismisses.
                    new AlertDialog.Builder(view.getContext())
                            .setMessage("确定要取消订单？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelOrder(position);
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            });

            viewHolder.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Payment type 1 goes to aliPay with the order's info string; any other value
                    // opens WXEntryActivity with that string as the to_empty extra.
                    if (list.get(position).getPayment() == 1) {
                        aliPay(list.get(position).getOrdersInfo());
                    } else {
                        //微信支付
                        Intent intent = new Intent(view.getContext(), WXEntryActivity.class);
                        intent.putExtra("to_empty", list.get(position).getOrdersInfo());
                        // Started from the fragment with request code 200, so the result comes
                        // back to the fragment's onActivityResult.
                        view.startActivityForResult(intent, 200);
                    }
                }
            });
            viewHolder.tvRemindPut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only shows a toast; no request is sent.
                    view.showToast("提醒成功");
                }
            });
            viewHolder.tvSeeLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens LogisticsAct with the express number as the num extra; tvLogistics
                    // below does the same from the review panel.
                    view.startActivity(new Intent(view.getContext(), LogisticsAct.class).putExtra("num", list.get(position).getExpressNumber()));
                }
            });
            viewHolder.tvAffrimGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirms receipt on the server directly, without a confirmation dialog.
                    affrimget(position);
                }
            });
            viewHolder.tvLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.startActivity(new Intent(view.getContext(), LogisticsAct.class).putExtra("num", list.get(position).getExpressNumber()));
                }
            });
            viewHolder.tvAppraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.startActivity(new Intent(view.getContext(), AppraiseAct.class).putExtra("orderid", list.get(position).getId()));
                }
            });
            viewHolder.tvDealClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete confirmation; in this dialog the positive button dismisses before
                    // deleteOrder starts its request.
                    new AlertDialog.Builder(view.getContext())
                            .setMessage("确定要删除订单吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    deleteOrder(position);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();

                }
            });
            // A second delete button with the same dialog and action as tvDealClose.
            viewHolder.tv_deal_close_pingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(view.getContext())
                            .setMessage("确定要删除订单吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    deleteOrder(position);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            });
            viewHolder.llBoby.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the adapter position captured when this row was bound.
                    onItemClickListener.onItemClick(v, position);
                }
            });
            // On ACTION_UP, a tap on the nested goods list triggers the row body's click, so the
            // tap also reaches onItemClick. Returning false leaves the touch unconsumed, so the
            // nested list still handles it itself.
            viewHolder.recyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        viewHolder.llBoby.performClick();
                    }
                    return false;
                }
            });
            viewHolder.recyclerview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onItemClickListener.onItemClick(v, position);

                }
            });
        }
    }

    /**
     * payV2 returns its result map synchronously, so the call runs on a new thread and the map is
     * handed to payHandler as message 1.
     */
    private void aliPay(final String sign) {
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(view.getActivity());
                Map<String, String> result = alipay.payV2(sign, true);
                // obtainMessage ties the message to payHandler, and sendMessage moves the handling
                // onto the looper thread payHandler was created on.
                Message msg = payHandler.obtainMessage();
                msg.what = 1;
                msg.obj = result;

                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRun);
        payThread.start();//开启支付宝支付的线程。
    }


    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that constructs the adapter; only what == 1 is handled.
     */
    private Handler payHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    // msg.obj is the map from payV2, and PayResult wraps it so resultStatus can be
                    // read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //付款成功:9000
                    String resultStatus = payResult.getResultStatus();

                    // resultStatus 9000 counts as success, which posts an orderclear event on
                    // RxBus and shows a success toast; any other status shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        RxBus.get().send(new Event("orderclear"));
                        view.showToast("支付成功");
                    } else {
                        view.showToast("支付失败");
                    }

                    break;
            }
        }

    };

    /**
     * Sends orderConfirm with the order id turned into a string and adds the subscription to the
     * fragment's addSub() holder. Results are observed on the main thread, and each next value
     * posts ORDER_CONFIRM on RxBus and shows a toast.
     */
    private void affrimget(int position) {
        view.addSub().
                add(ApiFactory.create().orderConfirm(list.get(position).getId() + "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyObserver<String>(view) {
                            @Override
                            public void next(String s) {
                                RxBus.get().send(new Event(Event.ORDER_CONFIRM));
                                view.showToast("欢迎再次购买！");
                            }
                        })
                );
    }

    /**
     * Same flow as affrimget, but it calls orderDelete; the success event is also ORDER_CONFIRM.
     */
    private void deleteOrder(int position) {
        view.addSub().
                add(ApiFactory.create().orderDelete(list.get(position).getId() + "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyObserver<String>(view) {
                            @Override
                            public void next(String s) {
                                RxBus.get().send(new Event(Event.ORDER_CONFIRM));
                                view.showToast("订单删除成功！");
                            }
                        })
                );
    }

    /**
     * Cancelling an unpaid order uses the same orderDelete request as deleteOrder; only the
     * success toast differs.
     */
    private void cancelOrder(int position) {
        view.addSub().
                add(ApiFactory.create().orderDelete(list.get(position).getId() + "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyObserver<String>(view) {
                            @Override
                            public void next(String s) {
                                RxBus.get().send(new Event(Event.ORDER_CONFIRM));
                                view.showToast("订单取消成功！");
                            }
                        })
                );
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fahuodi_text)
        TextView fahuodi_text;
        @BindView(R.id.fahuodi_text2)
        TextView fahuodi_text2;
        @BindView(R.id.fahuodi_text3)
        TextView fahuodi_text3;
        @BindView(R.id.fahuodi_text4)
        TextView fahuodi_text4;
        @BindView(R.id.fahuodi_text5)
        TextView fahuodi_text5;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_OrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.tv_many)
        TextView tvMany;
        @BindView(R.id.tv_much)
        TextView tvMuch;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;
        @BindView(R.id.tv_delete_pay)
        TextView tvDeletePay;
        @BindView(R.id.tv_Pay)
        TextView tvPay;
        @BindView(R.id.ll_wait_pay)
        LinearLayout llWaitPay;
        @BindView(R.id.tv_remind_put)
        TextView tvRemindPut;
        @BindView(R.id.ll_wait_put)
        LinearLayout llWaitPut;
        @BindView(R.id.tv_see_logistics)
        TextView tvSeeLogistics;
        @BindView(R.id.tv_affrim_get)
        TextView tvAffrimGet;
        @BindView(R.id.ll_wait_affrim)
        LinearLayout llWaitAffrim;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.tv_appraise)
        TextView tvAppraise;
        @BindView(R.id.ll_deal_appraise)
        LinearLayout llDealAppraise;
        @BindView(R.id.tv_deal_close)
        TextView tvDealClose;
        @BindView(R.id.tv_deal_close_pingjia)
        TextView tv_deal_close_pingjia;
        @BindView(R.id.ll_deal_close)
        LinearLayout llDealClose;
        @BindView(R.id.ll_boby)
        LinearLayout llBoby;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
