/*
 * Callback that receives the clicked view and its position, the same shape as OnItemClickListener.
 */
package cn.drabevo.songyuhuahui.basic;

import android.view.View;

public interface OnDeleteClickListener {

    void onItemClick(View view, int position);
}
