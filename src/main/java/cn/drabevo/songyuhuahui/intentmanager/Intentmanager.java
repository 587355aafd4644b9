/*
 * Static helpers that open particular screens. Each helper takes a caller's Context and Intent,
 * points the Intent at one activity class with setClass, then starts it through that Context. Any
 * extras the caller already put on the Intent reach the target screen unchanged. A null Context or
 * a null Intent makes the call do nothing, with no error or return value. setClass overwrites any
 * component set earlier, so an Intent reused across two helpers opens whichever screen the last
 * call chose.
 */
package cn.drabevo.songyuhuahui.intentmanager;

import android.content.Context;
import android.content.Intent;

import cn.drabevo.songyuhuahui.feature.car.BalancePayActivity;
import cn.drabevo.songyuhuahui.feature.login.AgreementAct;
import cn.drabevo.songyuhuahui.feature.money.BalanceActivity;
import cn.drabevo.songyuhuahui.feature.money.CardBagAct;
import cn.drabevo.songyuhuahui.feature.money.CardBagFragmentAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardDescriptionAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardSingleAct;
import cn.drabevo.songyuhuahui.feature.money.RechargeAct;
import cn.drabevo.songyuhuahui.feature.money.RechargeRecordAct;
import cn.drabevo.songyuhuahui.feature.webview.CommonWebActivity;

/**
 * Holds no state; every method is static and follows the same null-check, setClass, startActivity
 * pattern.
 */
public class Intentmanager {


    public static void jumpToCommonWebActivity(Context mContext, Intent mIntent) {
        // The empty branch is the null guard: with either argument missing the method just
        // returns.
        if (mContext == null || mIntent == null) {

        } else {
            // setClass changes the caller's own Intent object, so the caller sees the new
            // component after this returns.
            mIntent.setClass(mContext, CommonWebActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK on the Intent when mContext is not an
            // Activity; no helper here adds it, so callers passing a non-Activity context must set
            // it themselves.
            mContext.startActivity(mIntent);
        }
    }


    public static void jumpToAgreementAct(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            mIntent.setClass(mContext, AgreementAct.class);
            mContext.startActivity(mIntent);
        }
    }


    /**
     * 余额
     *
     * @param mContext
     * @param mIntent
     */
    public static void jumpToBalanceActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            // Same pattern as above; callers put the balance screen's extras on mIntent before
            // calling.
            mIntent.setClass(mContext, BalanceActivity.class);
            mContext.startActivity(mIntent);
        }
    }


    /**
     * 余额充值
     *
     * @param mContext
     * @param mIntent
     */
    public static void jumpToRechargeAct(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            // Opens the recharge screen with the caller's Intent and extras.
            mIntent.setClass(mContext, RechargeAct.class);
            mContext.startActivity(mIntent);
        }
    }


    /**
     * 充值记录
     *
     * @param mContext
     * @param mIntent
     */
    public static void jumpToRechargeRecordAct(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            mIntent.setClass(mContext, RechargeRecordAct.class);
            mContext.startActivity(mIntent);
        }
    }


    /**
     * 会员卡说明
     *
     * @param mContext
     * @param mIntent
     */
    public static void jumpToMembershipCardDescriptionAct(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            // The description screen and the single-card screen below are reached through separate
            // helpers, each with its own class.
            mIntent.setClass(mContext, MembershipCardDescriptionAct.class);
            mContext.startActivity(mIntent);
        }
    }


    /**
     * 会员卡
     *
     * @param mContext
     * @param mIntent
     */
    public static void jumpToMembershipCardSingleAct(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            mIntent.setClass(mContext, MembershipCardSingleAct.class);
            mContext.startActivity(mIntent);
        }
    }


    /**
     * 卡包
     *
     * @param mContext
     * @param mIntent
     */
    public static void jumpToCardBagAct(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            // CardBagAct and CardBagFragmentAct are different activity classes, each opened by its
            // own helper.
            mIntent.setClass(mContext, CardBagAct.class);
            mContext.startActivity(mIntent);
        }
    }


    public static void jumpToCardBagFragmentAct(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            mIntent.setClass(mContext, CardBagFragmentAct.class);
            mContext.startActivity(mIntent);
        }
    }




    /**
     * Opens BalancePayActivity; like every helper here it returns without starting anything when
     * either argument is null.
     */
    public static void jumpToBalancePayActivity(Context mContext, Intent mIntent) {
        if (mContext == null || mIntent == null) {

        } else {
            mIntent.setClass(mContext, BalancePayActivity.class);
            mContext.startActivity(mIntent);
        }
    }
}
