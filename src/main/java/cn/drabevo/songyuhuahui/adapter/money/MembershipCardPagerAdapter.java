/*
 * Feeds a ViewPager with membership card pages, one per CardTypeBean.ListBean, and makes the pager
 * look endless when there are two or more cards. Page positions run up to Integer.MAX_VALUE and
 * are folded back onto the data with position % size, both in instantiateItem and in getItemData.
 * Each page is a freshly inflated view added to the container and returned as its own key, which
 * isViewFromObject and destroyItem rely on.
 */
package cn.drabevo.songyuhuahui.adapter.money;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.beans.CardTypeBean;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<CardTypeBean.ListBean> mData = new ArrayList<>();

    public MembershipCardPagerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so addAllData later also extends the caller's list.
     */
    public MembershipCardPagerAdapter(Context context, List<CardTypeBean.ListBean> list) {
        mContext = context;
        mData = list;
    }

    /**
     * A null list is ignored; any other list is appended and the pager refreshed.
     */
    public void addAllData(List<CardTypeBean.ListBean> mlist) {
        if (mlist != null) {
            mData.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    /**
     * With 3 cards the count is Integer.MAX_VALUE and page 7 maps to card 7 % 3 = 1; with 0 or 1
     * card the count is the real size, so no wrapping happens.
     */
    @Override
    public int getCount() {
        // 设置成最大，使用户看不到边界,当只有一张图片的时候会让他实现不循环
        return mData.size() <= 1 ? mData.size() : Integer.MAX_VALUE;
    }

    public CardTypeBean.ListBean getItemData(int position) {
        // Returns null when there are no cards, instead of failing on the modulo by zero.
        if (mData != null && mData.size() > 0 && mData.size() > position % mData.size()) {
            return mData.get(position % mData.size());
        } else {
            return null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each position gets a new view; nothing is recycled between pages.
        View view = View.inflate(mContext, R.layout.item_membership_card_vp, null);

        LinearLayout ll_item = view.findViewById(R.id.ll_item);

        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_quanyi = view.findViewById(R.id.tv_quanyi);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_money = view.findViewById(R.id.tv_money);

        tv_money.setText("" + mData.get(position % mData.size()).getPayment());

        // Type 1, 2 and 3 select the trial, monthly and quarterly texts and backgrounds; any other
        // type keeps the layout's default texts and background, with only the payment filled in.
        if (mData.get(position % mData.size()).getType()==1){
            tv_name.setText("VIP体验卡会员");
            tv_quanyi.setText("权益体验卡");
            tv_time.setText("使用时限：7天");
            ll_item.setBackgroundResource(R.drawable.icon_tiyan_ka_bg);
        }else if (mData.get(position % mData.size()).getType()==2){
            tv_name.setText("VIP月卡会员");
            tv_quanyi.setText("权益月卡");
            tv_time.setText("使用时限：1个月");
            ll_item.setBackgroundResource(R.drawable.icon_yue_ka_bg);
        }else if (mData.get(position % mData.size()).getType()==3){
            tv_name.setText("VIP季卡会员");
            tv_quanyi.setText("权益季卡");
            tv_time.setText("使用时限：1季度");
            ll_item.setBackgroundResource(R.drawable.icon_nian_ka_bg);
        }

        // The page must be in the container before it is returned, since the view itself is the
        // key compared in isViewFromObject.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view from instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }
}
