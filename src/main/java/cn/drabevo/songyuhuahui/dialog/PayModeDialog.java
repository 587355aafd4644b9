/*
 * Presents a full-width, animated popup that lets the user pick balance, WeChat or Alipay from a
 * radio group. It reports the pick to IName as a Chinese label and then closes itself. The
 * constructor can hide the balance option and preselect an option from a previous label. The check
 * listener is registered before the preselection runs, so a matching name triggers an immediate
 * IName callback during construction. The dismiss in that callback does nothing, because the
 * dialog is not showing yet.
 */
package cn.drabevo.songyuhuahui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.drabevo.songyuhuahui.R;

/**
*功能： 支付选择  
 */
public class PayModeDialog {
	
	 Context context;
	 Dialog dialog;

    RadioGroup rgPayType;
    RadioButton rb_balance;
    RadioButton rb_weixin;
    RadioButton rb_alipay;

   public PayModeDialog(Context context,boolean isGONE,String name,IName iName){
		this.context = context;
		dialog = new AlertDialog.Builder(context,R.style.dialogNoBg)
				.create();
		
		View view = LayoutInflater.from(context).inflate(R.layout.layout_membershipcard_pay_type, null);
       rgPayType = view.findViewById(R.id.rg_pay_type);
       rb_balance = view.findViewById(R.id.rb_balance);
       rb_weixin = view.findViewById(R.id.rb_weixin);
       rb_alipay = view.findViewById(R.id.rb_alipay);

		dialog = new Dialog(context,R.style.dialogNoBg);
		dialog.setContentView(view);
       Window window = dialog.getWindow();
       // 设置弹出的底部对话框的背景为透明色
       window.setBackgroundDrawableResource(android.R.color.transparent);
       // Applies the popup enter and exit animation defined by this style.
       window.setWindowAnimations(R.style.PopupAnimation); // 设置窗口弹出动画
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int displayWidth = dm.widthPixels;
		int heightPixels = dm.heightPixels;
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		// Full screen width, e.g. 1080 px on a 1080 px wide display.
		p.width = displayWidth; // 宽度
		// Tapping outside closes the dialog without any IName callback.
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setAttributes(p);

	   // Only hides the option; a name containing the balance label below still checks it.
	   if (isGONE){
           this.rb_balance.setVisibility(View.GONE);//余额
       }

       rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
               // Tapping the option that is already checked fires no change, so the dialog stays
               // open.
               switch (checkedId){
                   case R.id.rb_balance:
                       if (iName !=null){
                           iName.getName("余额");
                       }
                       break;
                   case R.id.rb_weixin:
                       if (iName !=null){
                           iName.getName("微信");
                       }
                       break;
                   case R.id.rb_alipay:
                       if (iName !=null){
                           iName.getName("支付宝");
                       }
                       break;
               }

               // Any change of selection closes the dialog, including an unknown id that sent no
               // callback.
               dismiss();

           }
       });

       // Matching uses contains, so a longer label such as "微信支付" still selects WeChat; balance is
       // tested first.
       if (name != null){
           if (name.contains("余额")){
               rb_balance.setChecked(true);
           }else if (name.contains("微信")){
               rb_weixin.setChecked(true);
           }else if (name.contains("支付宝")){
               rb_alipay.setChecked(true);
           }
       }
	}



	

	public void show() {
		dialog.show();
	}
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

    /**
     * Receives one of the three labels passed in onCheckedChanged.
     */
    public interface IName{
        void getName(String name);
    }
}
