/*
 * Builds the profile tab. Each time the view is created or resumed, it loads the app version, then
 * the name, avatar and points from one server call, then the balance and membership tier from a
 * second call, and writes the results straight into the bound views. An event-bus subscription
 * updates the name and avatar when other screens publish changes, and the cached-data size is
 * measured once per view. Taps on the bound rows open order, settings, service and wallet screens.
 * The membership row's target depends on the label that the balance call set.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.ScoreCoupon;
import cn.drabevo.songyuhuahui.beans.UserBalanceBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.money.CardBagFragmentAct;
import cn.drabevo.songyuhuahui.intentmanager.Intentmanager;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.DataCleanManager;
import cn.drabevo.songyuhuahui.utils.EditTextUtil;
import cn.drabevo.songyuhuahui.widget.GlideCircleTransform;
import cn.drabevo.songyuhuahui.widget.RxBus;

import com.bumptech.glide.Glide;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MineFragment extends BaseFragment {


    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release the
     * view references; it is only meaningful between those two callbacks.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.ll_peisong)
    LinearLayout llPeisong;
    @BindView(R.id.ll_shouhuo)
    LinearLayout llShouhuo;
    @BindView(R.id.ll_lipei)
    LinearLayout llLipei;
    @BindView(R.id.ll_appraise)
    LinearLayout llAppraise;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_clean_much)
    TextView tvCleanMuch;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_avate)
    ImageView ivAvate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.ll_member)
    LinearLayout ll_member;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_problem)
    TextView tvProblem;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.frag_new_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here, after onCreateView has bound the views, so the response callbacks
        // can write into them.
        getinfo();
        initEvent();
    }

    /**
     * Last balance received from getMembershipCardInfo, kept as text; it stays null until that
     * call succeeds and is handed to the balance screen when the wallet row is tapped.
     */
    private String balance;

    private void getinfo() {

        // The version label needs an activity to reach the package manager; when the fragment is
        // detached the label is left as it was, while the network requests below still go out.
        if (getActivity() != null) {
            try {
                PackageManager manager = getActivity().getPackageManager();
                PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
                // Prefixes the manifest version name, so a versionName of 2.3.1 shows as V2.3.1; a
                // missing package is only logged.
                tvBanben.setText("V"+info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // The score/coupon response is observed on the main thread so the callback can set view
        // text directly; the subscription is registered through addSub like every other request
        // here.
        addSub().add(ApiFactory.create().scoreCoupon(SP.getId(getContext())).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new MyObserver<ScoreCoupon>(this) {
                    @Override
                    public void next(ScoreCoupon scoreCoupon) {
                        // Stores the gender from each response in SP under the key sex,
                        // overwriting any earlier value.
                        SP.put(getContext(),"sex",scoreCoupon.getSex());
                        String phone = (String) SP.get(getContext(), "phone", "");
                        // With no name set, the stored phone is shown masked: the pattern keeps
                        // the first three and last four digits of an eleven-digit run, so
                        // 12345678901 becomes 123****8901, and text without such a run passes
                        // through unchanged.
                        if(TextUtils.isEmpty(scoreCoupon.getName())){
                            tvName.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
                        }else {
                            tvName.setText(scoreCoupon.getName());
                        }
                        tvJifen.setText(scoreCoupon.getScore() + "");
                        // The avatar URL is saved only when non-empty, so an empty field does not
                        // overwrite a previously stored photo.
                        if (!TextUtils.isEmpty(scoreCoupon.getImg_url())) {
                            SP.put(getContext(), "photo", scoreCoupon.getImg_url());
                        }
                        // Only a null URL falls back to the placeholder drawable; either source is
                        // cropped to a circle by GlideCircleTransform.
                        Glide.with(getContext()).load(scoreCoupon.getImg_url() == null ? R.mipmap.ic_avatar_zw_new : scoreCoupon.getImg_url()).transform(new GlideCircleTransform(mContext)).into(ivAvate);
                    }
                }));
        // getinfo also runs from onResume, so the first display requests all of it twice.
        getMembershipCardInfo();
    }

    private void initEvent() {
        // NAME_REFRESH carries the new name in msg and UPDATA_IMG carries the avatar URL, with
        // null again meaning the placeholder; any other object on the bus is ignored.
        addSub().add(RxBus.get().toObservable()
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof Event) {
                            if (((Event) o).action == Event.NAME_REFRESH) {
                                tvName.setText(((Event) o).msg);
                            } else if (((Event) o).action == Event.UPDATA_IMG) {
                                Glide.with(getContext()).load(((Event) o).msg == null ? R.mipmap.ic_avatar_zw_new : ((Event) o).msg).transform(new GlideCircleTransform(mContext)).into(ivAvate);
                            }
                        }
                    }
                }));


        try {
            // The cache size is measured only when the view is created, not on resume; if
            // measuring throws, the label keeps its layout text.
            tvCleanMuch.setText(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One handler serves every id in the annotation; an id listed there without a matching case
     * below is silently ignored.
     */
    @OnClick({R.id.tv_order, R.id.ll_wait_pay, R.id.ll_shouhuo, R.id.ll_peisong, R.id.ll_appraise, R.id.ll_lipei, R.id.tv_share, R.id.tv_collect, R.id.tv_problem, R.id.tv_call, R.id.tv_feedback, R.id.tv_set, R.id.tv_clean, R.id.tv_clean_much, R.id.tv_record, R.id.ll_jifen, R.id.tv_about_us, R.id.ll_youhuiquan, R.id.ll_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order:
                // No extra means index 0, the all-orders tab; the rows below pass 1 to 4, which
                // MyOrderAct uses directly as the starting page of its five tabs.
                startActivity(new Intent(getContext(), MyOrderAct.class));
                break;
            case R.id.ll_peisong:
                startActivity(new Intent(getContext(), MyOrderAct.class).putExtra("index", 3));
                break;
            case R.id.ll_shouhuo:
                startActivity(new Intent(getContext(), MyOrderAct.class).putExtra("index", 2));
                break;
            case R.id.ll_appraise:
                startActivity(new Intent(getContext(), MyOrderAct.class).putExtra("index", 4));
                break;
            case R.id.ll_wait_pay:
                startActivity(new Intent(getContext(), MyOrderAct.class).putExtra("index", 1));
                break;
            case R.id.ll_lipei:

                // Opens an external web form through an implicit VIEW intent, so whichever browser
                // handles the URI shows it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://jinshuju.net/f/4elJf3");
                intent.setData(content_url);
                startActivity(intent);

                break;
            case R.id.tv_record:
                startActivity(new Intent(getContext(), RecordAct.class));
                break;
            case R.id.tv_clean:
            case R.id.tv_clean_much:
                // Both the clean label and the size label lead to the same confirmation dialog
                // before anything is deleted.
                final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setMessage("您确定清除缓存?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After clearing, the size is measured again, so the label shows what
                        // actually remains rather than assuming zero.
                        DataCleanManager.clearAllCache(getContext());
                        try {
                            tvCleanMuch.setText(DataCleanManager.getTotalCacheSize(getContext()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast("清除成功");
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                alertDialog.show();
                break;
            case R.id.tv_set:
                startActivity(new Intent(getContext(), UserInfoAct.class));
                break;
            case R.id.tv_share:
                startActivity(new Intent(getContext(), ShareAct.class));
                break;
            case R.id.tv_collect:
                startActivity(new Intent(getContext(), CollectAct.class));
                break;
            case R.id.tv_problem:
                startActivity(new Intent(getContext(), ShangchengAct.class));
                break;
            case R.id.tv_call:
                startActivity(new Intent(getContext(), KefuAct.class));
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(getContext(), FeedBackAct.class));
                break;
            case R.id.ll_jifen:
                startActivity(new Intent(getContext(), YouhuiquanAct.class));
                break;
            case R.id.ll_youhuiquan:
                // Passes the cached balance text, which is still null if the balance call has not
                // yet answered.
                Intentmanager.jumpToBalanceActivity(getContext(), new Intent()
                        .putExtra("balance", balance)
                );
                break;
            case R.id.ll_member:
                // The branch follows the label set by getMembershipCardInfo. The no-membership
                // label opens the card screen with request code 100 so that onActivityResult can
                // refresh the tier. Any other label, including the layout text before loading,
                // goes through Intentmanager without expecting a result.
                String member=EditTextUtil.getTextViewContent(tvMember);
                if("开通会员".equals(member)){
                    Intent intentCard = new Intent();
                    intentCard.setClass(getContext(), CardBagFragmentAct.class);
                    startActivityForResult(intentCard,100);
                }else {
                    Intentmanager.jumpToCardBagFragmentAct(getActivity(), new Intent());
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes name, points, membership label and balance each time the screen returns to
        // the foreground, so a user who has just logged in shows at once.
        getinfo();
    }

    /**
     * Membership label; besides showing the tier, its text is read back in onClick to choose how
     * the membership row navigates.
     */
    @BindView(R.id.tv_member)
    TextView tvMember;

    /**
     * Runs from getinfo, and again after the card screen returns with result 100.
     */
    private void getMembershipCardInfo() {
        addSub().add(ApiFactory.create().getUserInfo(SP.getId(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserBalanceBean>(this) {
                    @Override
                    public void next(UserBalanceBean balanceBean) {
                        if (balanceBean != null) {
                            // The balance is kept both as the field used for navigation and as the
                            // displayed text.
                            balance = balanceBean.getBalance() + "";
                            tvYouhuiquan.setText(balanceBean.getBalance()+"");
                            // Types 0 to 3 map to the four labels; any other value leaves the
                            // previous label in place.
                            if (balanceBean.getType() == 0) {
                                tvMember.setText("开通会员");
                            } else if (balanceBean.getType() == 1) {
                                tvMember.setText("体验卡");
                            } else if (balanceBean.getType() == 2) {
                                tvMember.setText("VIP月卡");
                            } else if (balanceBean.getType() == 3) {
                                tvMember.setText("VIP季卡");
                            }
                        }

                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes only when the card screen started from here with request 100 finishes with
        // result code 100; any other result leaves the label as it was.
        if (requestCode == 100 && resultCode == 100) {
            getMembershipCardInfo();
        }
    }
}
