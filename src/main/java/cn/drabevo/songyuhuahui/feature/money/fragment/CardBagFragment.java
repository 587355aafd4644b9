package cn.drabevo.songyuhuahui.feature.money.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.money.CardBagAdapter;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.KaoBaoBean;
import cn.drabevo.songyuhuahui.beans.KaoBaoNewBean;
import cn.drabevo.songyuhuahui.intentmanager.Intentmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the card bag: the cards of the "bean" argument whose status is the "status" argument
 * (1 未开通, 2 已开通, 3 已过期). A tap opens the card's description, from which it is bought.
 */
public class CardBagFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.money_list, container, false);
        int status = getArguments().getInt("status");
        KaoBaoNewBean bean = (KaoBaoNewBean) getArguments().getSerializable("bean");
        final List<KaoBaoBean.ListBean> list = new ArrayList<>();
        for (KaoBaoBean.ListBean card : bean.getList()) {
            if (card.getStatus() == status) {
                list.add(card);
            }
        }
        view.findViewById(R.id.empty_view).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        CardBagAdapter adapter = new CardBagAdapter(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The description pager opens on the card of this type: position 0 trial, 1 month, 2 quarter.
                Intentmanager.jumpToMembershipCardDescriptionAct(getContext(), new Intent().putExtra("position", list.get(position).getType() - 1));
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
