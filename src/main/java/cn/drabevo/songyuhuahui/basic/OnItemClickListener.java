/*
 * Callback that receives a clicked view and its integer position.
 */
package cn.drabevo.songyuhuahui.basic;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
